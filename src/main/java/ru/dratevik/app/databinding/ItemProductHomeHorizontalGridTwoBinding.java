/*
 * Binds the item_product_home_horizontal_grid_two layout, a LinearLayout that holds two product
 * cells and a separator view. Each cell is wrapped by ItemProductHomeHorizontalGridBinding.bind,
 * so the left and right fields are nested bindings rather than raw views. Both inflate overloads
 * end in bind, which checks the left cell, then the right cell, then the separator, and throws
 * naming the first one absent.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class ItemProductHomeHorizontalGridTwoBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Built by binding the child view found under this root rather than by inflating a new layout,
     * so it wraps views inside this item.
     */
    public final ItemProductHomeHorizontalGridBinding leftProduct;
    public final ItemProductHomeHorizontalGridBinding rightProduct;
    public final View lineBetweenProduct;

    private ItemProductHomeHorizontalGridTwoBinding(LinearLayout rootView, ItemProductHomeHorizontalGridBinding leftProduct, ItemProductHomeHorizontalGridBinding rightProduct, View lineBetweenProduct) {
        this.rootView = rootView;
        this.leftProduct = leftProduct;
        this.rightProduct = rightProduct;
        this.lineBetweenProduct = lineBetweenProduct;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemProductHomeHorizontalGridTwoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemProductHomeHorizontalGridTwoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the item root itself is returned. parent, when given, only
        // supplies layout params until the addView below, and it must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_product_home_horizontal_grid_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemProductHomeHorizontalGridTwoBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.left_product;
            View leftProductView = ViewBindings.findChildViewById(rootView, id);
            if (leftProductView == null) {
                break missingId;
            }
            // The nested bind runs before right_product is looked up, so a failure inside the left
            // cell surfaces from there and the right cell is never checked.
            ItemProductHomeHorizontalGridBinding leftProduct = ItemProductHomeHorizontalGridBinding.bind(leftProductView);
            id = R.id.right_product;
            View rightProductView = ViewBindings.findChildViewById(rootView, id);
            if (rightProductView == null) {
                break missingId;
            }
            ItemProductHomeHorizontalGridBinding rightProduct = ItemProductHomeHorizontalGridBinding.bind(rightProductView);
            id = R.id.line_between_product;
            View lineBetweenProduct = ViewBindings.findChildViewById(rootView, id);
            if (lineBetweenProduct == null) {
                break missingId;
            }
            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new ItemProductHomeHorizontalGridTwoBinding((LinearLayout) rootView, leftProduct, rightProduct, lineBetweenProduct);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
