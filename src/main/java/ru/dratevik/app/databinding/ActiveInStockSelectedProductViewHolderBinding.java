/*
 * Binds the selected in-stock product row to typed fields: a title, picture, name, price, old
 * price and add-to-basket button under a LinearLayout root. Inflate creates the view and passes it
 * to bind, which looks up each child by id in field order. The binding is built only when all six
 * are found; otherwise bind throws, naming the first missing id. Callers then read the public
 * fields instead of searching the tree themselves.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.dratevik.app.R;

public final class ActiveInStockSelectedProductViewHolderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView title;
    public final ImageView picture;
    public final TextView name;
    public final TextView price;
    public final TextView oldPrice;
    public final MaterialButton btnAddBasket;

    private ActiveInStockSelectedProductViewHolderBinding(LinearLayout rootView, TextView title, ImageView picture, TextView name, TextView price, TextView oldPrice, MaterialButton btnAddBasket) {
        this.rootView = rootView;
        this.title = title;
        this.picture = picture;
        this.name = name;
        this.price = price;
        this.oldPrice = oldPrice;
        this.btnAddBasket = btnAddBasket;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActiveInStockSelectedProductViewHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActiveInStockSelectedProductViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached, so the parent only lends layout params; it is added
        // afterwards only when attachToParent is set, which needs a non-null parent.
        View root = inflater.inflate(R.layout.active_in_stock_selected_product_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActiveInStockSelectedProductViewHolderBinding bind(View rootView) {
        int id;
        // The labelled block sends every failed lookup to one error path; id always holds the id
        // last searched for, so the message names the first missing view.
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.picture;
            ImageView picture = ViewBindings.findChildViewById(rootView, id);
            if (picture == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }
            id = R.id.old_price;
            TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
            if (oldPrice == null) {
                break missingId;
            }
            id = R.id.btn_add_basket;
            MaterialButton btnAddBasket = ViewBindings.findChildViewById(rootView, id);
            if (btnAddBasket == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so the layout's root element must be of that type.
            return new ActiveInStockSelectedProductViewHolderBinding((LinearLayout) rootView, title, picture, name, price, oldPrice, btnAddBasket);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
