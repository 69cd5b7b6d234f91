/*
 * Holds a LinearLayout root with two TextViews, tvMinOrder and tvDiff, an ImageView btnClose and a
 * Button btnCatalog. bind resolves them in that order under the ids tv_min_order, tv_diff,
 * btn_close and btn_catalog, and builds the instance only when all four exist. Both inflate
 * overloads feed their new tree into bind.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class DialogMinOrderAmountBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvMinOrder;
    public final TextView tvDiff;
    /**
     * Typed as ImageView, not Button, both here and in bind. These types must match the view class
     * declared in the layout, or the assignment in bind fails with ClassCastException.
     */
    public final ImageView btnClose;
    public final Button btnCatalog;

    private DialogMinOrderAmountBinding(LinearLayout rootView, TextView tvMinOrder, TextView tvDiff, ImageView btnClose, Button btnCatalog) {
        this.rootView = rootView;
        this.tvMinOrder = tvMinOrder;
        this.tvDiff = tvDiff;
        this.btnClose = btnClose;
        this.btnCatalog = btnCatalog;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogMinOrderAmountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogMinOrderAmountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_min_order_amount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogMinOrderAmountBinding bind(View rootView) {
        int id;
        // Each step overwrites id before its lookup, so after a break id names the first of the
        // four views that was not found.
        missingId: {
            id = R.id.tv_min_order;
            TextView tvMinOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvMinOrder == null) {
                break missingId;
            }
            id = R.id.tv_diff;
            TextView tvDiff = ViewBindings.findChildViewById(rootView, id);
            if (tvDiff == null) {
                break missingId;
            }
            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.btn_catalog;
            Button btnCatalog = ViewBindings.findChildViewById(rootView, id);
            if (btnCatalog == null) {
                break missingId;
            }
            return new DialogMinOrderAmountBinding((LinearLayout) rootView, tvMinOrder, tvDiff, btnClose, btnCatalog);
        }
        // Example: if tv_diff is missing, the lookup of tv_min_order has already succeeded, id is
        // R.id.tv_diff, and the message ends with package:id/tv_diff.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
