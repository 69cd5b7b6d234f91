/*
 * Binds item_layout_product_cards_bundle_item, a LinearLayout root holding an image and a name
 * view. inflate builds the tree and hands it to bind, which looks up product_image and then
 * product_name. bind returns the binding only if both are found; otherwise it throws a
 * NullPointerException with the missing id's resource name.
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
import ru.dratevik.app.R;

public final class ItemLayoutProductCardsBundleItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView productImage;
    public final TextView productName;

    /**
     * The constructor is private, so bind, directly or through inflate, is the only way to obtain
     * an instance, and every instance has passed both lookups.
     */
    private ItemLayoutProductCardsBundleItemBinding(LinearLayout rootView, ImageView productImage, TextView productName) {
        this.rootView = rootView;
        this.productImage = productImage;
        this.productName = productName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemLayoutProductCardsBundleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLayoutProductCardsBundleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout parameters here; attachment happens in the next step, and
        // asking to attach with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_layout_product_cards_bundle_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLayoutProductCardsBundleItemBinding bind(View rootView) {
        int id;
        // id is set before each lookup so that the error path knows which one failed. For example,
        // with product_image present and product_name absent, the break leaves id equal to
        // R.id.product_name.
        missingId: {
            id = R.id.product_image;
            ImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }
            id = R.id.product_name;
            TextView productName = ViewBindings.findChildViewById(rootView, id);
            if (productName == null) {
                break missingId;
            }
            // The root must be a LinearLayout; any other root type fails this cast.
            return new ItemLayoutProductCardsBundleItemBinding((LinearLayout) rootView, productImage, productName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
