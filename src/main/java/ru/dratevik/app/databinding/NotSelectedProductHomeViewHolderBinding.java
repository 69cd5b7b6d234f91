/*
 * Binds the sheet_left_btn button and info_button image of the
 * not_selected_product_home_view_holder layout to typed fields. An instance is built only after
 * bind has found both views under a LinearLayout root; otherwise bind throws a
 * NullPointerException naming the missing id.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class NotSelectedProductHomeViewHolderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button sheetLeftBtn;
    public final ImageView infoButton;

    private NotSelectedProductHomeViewHolderBinding(LinearLayout rootView, Button sheetLeftBtn, ImageView infoButton) {
        this.rootView = rootView;
        this.sheetLeftBtn = sheetLeftBtn;
        this.infoButton = infoButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static NotSelectedProductHomeViewHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflate is called with attach set to false so that root is the layout's own top view, which
     * bind casts and searches; addView then attaches it when requested. A null parent with
     * attachToParent true fails at addView.
     */
    public static NotSelectedProductHomeViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.not_selected_product_home_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NotSelectedProductHomeViewHolderBinding bind(View rootView) {
        int id;
        // Lookups run in field order and stop at the first miss. If both views are absent, the
        // error names sheet_left_btn, because info_button is never looked up.
        missingId: {
            id = R.id.sheet_left_btn;
            Button sheetLeftBtn = ViewBindings.findChildViewById(rootView, id);
            if (sheetLeftBtn == null) {
                break missingId;
            }
            // findChildViewById searches the subtrees of rootView's children, not rootView itself,
            // so a root that happened to carry this id would not count.
            id = R.id.info_button;
            ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
            if (infoButton == null) {
                break missingId;
            }
            return new NotSelectedProductHomeViewHolderBinding((LinearLayout) rootView, sheetLeftBtn, infoButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
