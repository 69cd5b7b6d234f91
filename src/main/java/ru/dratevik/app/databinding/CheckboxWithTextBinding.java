/*
 * Binds the checkbox_with_text layout, whose check_box view is an ImageView rather than a
 * CheckBox, together with a text view and an info image. Both inflate overloads end in bind, which
 * looks the three children up in order and throws naming the first one missing.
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

public final class CheckboxWithTextBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Typed as ImageView, so it has no checked state of its own; any such state has to be kept by
     * the caller.
     */
    public final ImageView checkBox;
    public final TextView text;
    public final ImageView info;

    private CheckboxWithTextBinding(LinearLayout rootView, ImageView checkBox, TextView text, ImageView info) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.text = text;
        this.info = info;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CheckboxWithTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CheckboxWithTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind gets this layout's root; a true attachToParent then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.checkbox_with_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CheckboxWithTextBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.check_box;
            ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }
            // The view with id text must be a TextView; another type here throws
            // ClassCastException rather than the missing-view error.
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            id = R.id.info;
            ImageView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }
            return new CheckboxWithTextBinding((LinearLayout) rootView, checkBox, text, info);
        }
        // Example: a layout with check_box and text but no info breaks at the last lookup, and the
        // message names info.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
