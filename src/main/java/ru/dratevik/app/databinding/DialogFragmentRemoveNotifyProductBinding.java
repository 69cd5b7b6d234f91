/*
 * Binds a LinearLayout root to its two buttons, sheetLeftBtn and sheetRightBtn, keeping them in
 * final fields for the binding's lifetime. Callers either inflate the layout through one of the
 * two inflate overloads, both of which end in bind, or pass an existing view straight to bind.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class DialogFragmentRemoveNotifyProductBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Both buttons are non-null once construction succeeds, since bind only calls the private
     * constructor after each lookup has returned a view.
     */
    public final Button sheetLeftBtn;
    public final Button sheetRightBtn;

    private DialogFragmentRemoveNotifyProductBinding(LinearLayout rootView, Button sheetLeftBtn, Button sheetRightBtn) {
        this.rootView = rootView;
        this.sheetLeftBtn = sheetLeftBtn;
        this.sheetRightBtn = sheetRightBtn;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogFragmentRemoveNotifyProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogFragmentRemoveNotifyProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_fragment_remove_notify_product, parent, false);
        // If attachToParent is true and parent is null, this call fails with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The left button is looked up first, so a missing sheet_left_btn is the one reported even
     * when sheet_right_btn is missing too; the block exits before the second lookup.
     */
    public static DialogFragmentRemoveNotifyProductBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.sheet_left_btn;
            Button sheetLeftBtn = ViewBindings.findChildViewById(rootView, id);
            if (sheetLeftBtn == null) {
                break missingId;
            }
            id = R.id.sheet_right_btn;
            Button sheetRightBtn = ViewBindings.findChildViewById(rootView, id);
            if (sheetRightBtn == null) {
                break missingId;
            }
            return new DialogFragmentRemoveNotifyProductBinding((LinearLayout) rootView, sheetLeftBtn, sheetRightBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
