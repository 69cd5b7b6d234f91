/*
 * Binds a LinearLayout root to seven views: TextViews title, name, price and newAddUsp, an
 * ImageView picture, a Button repeatButton and a ProgressBar repeatProgress. bind looks them up in
 * field order and builds the instance only after all seven are found, reporting the first one
 * missing in that sequence. The inflate overloads create the tree from
 * expired_in_stock_selected_product_view_holder and pass it to bind.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class ExpiredInStockSelectedProductViewHolderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView title;
    public final ImageView picture;
    public final TextView name;
    public final TextView price;
    public final Button repeatButton;
    public final ProgressBar repeatProgress;
    public final TextView newAddUsp;

    /**
     * Private, so bind is the only way to obtain an instance, and every field is therefore
     * non-null.
     */
    private ExpiredInStockSelectedProductViewHolderBinding(LinearLayout rootView, TextView title, ImageView picture, TextView name, TextView price, Button repeatButton, ProgressBar repeatProgress, TextView newAddUsp) {
        this.rootView = rootView;
        this.title = title;
        this.picture = picture;
        this.name = name;
        this.price = price;
        this.repeatButton = repeatButton;
        this.repeatProgress = repeatProgress;
        this.newAddUsp = newAddUsp;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ExpiredInStockSelectedProductViewHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent with attachToParent false lets the root's layout_ attributes resolve
     * against that parent while leaving the adding to the caller.
     */
    public static ExpiredInStockSelectedProductViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.expired_in_stock_selected_product_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExpiredInStockSelectedProductViewHolderBinding bind(View rootView) {
        int id;
        // All seven lookups share one exit: whichever fails first breaks out with id left at its
        // resource id. For a root lacking both price and new_add_usp, only price is named.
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
            id = R.id.repeat_button;
            Button repeatButton = ViewBindings.findChildViewById(rootView, id);
            if (repeatButton == null) {
                break missingId;
            }
            id = R.id.repeat_progress;
            ProgressBar repeatProgress = ViewBindings.findChildViewById(rootView, id);
            if (repeatProgress == null) {
                break missingId;
            }
            id = R.id.new_add_usp;
            TextView newAddUsp = ViewBindings.findChildViewById(rootView, id);
            if (newAddUsp == null) {
                break missingId;
            }
            // Reached only after all seven lookups succeed; the root itself must be a
            // LinearLayout.
            return new ExpiredInStockSelectedProductViewHolderBinding((LinearLayout) rootView, title, picture, name, price, repeatButton, repeatProgress, newAddUsp);
        }
        // getResourceName converts the stored int id into a readable package:id/name string for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
