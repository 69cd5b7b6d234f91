/*
 * Binds the base_bottom_sheet_orange layout: a LinearLayout root with a title, a message and two
 * buttons. inflate builds the tree and passes it to bind. bind looks up title, message,
 * first_button and second_button, in that order, through nested checks, and returns an instance
 * only when all four are found. The constructor here is public and does no checks, so an instance
 * built directly holds whatever views the caller passes.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dratevik.app.R;

public final class BaseBottomSheetOrangeBinding implements ViewBinding {
    public final LinearLayout root;

    public final TextView title;

    public final TextView message;

    public final Button firstButton;

    public final Button secondButton;

    public BaseBottomSheetOrangeBinding(
            LinearLayout rootView,
            TextView title,
            TextView message,
            Button firstButton,
            Button secondButton
    ) {
        this.root = rootView;
        this.title = title;
        this.message = message;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static BaseBottomSheetOrangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseBottomSheetOrangeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params to the inflater. The tree is added to it just below
        // when attachToParent is true, so parent must then be non-null.
        View root = inflater.inflate(R.layout.base_bottom_sheet_orange, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BaseBottomSheetOrangeBinding bind(View view) {
        // id is overwritten before each lookup, so when a nested check fails it holds the ID of
        // that missing view. For example, title and message found but first_button absent leaves
        // id as R.id.first_button for the message below.
        int id = R.id.title;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title != null) {
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(view, id);
            if (message != null) {
                id = R.id.first_button;
                Button firstButton = ViewBindings.findChildViewById(view, id);
                if (firstButton != null) {
                    id = R.id.second_button;
                    Button secondButton = ViewBindings.findChildViewById(view, id);
                    if (secondButton != null) {
                        return new BaseBottomSheetOrangeBinding((LinearLayout) view, title, message, firstButton, secondButton);
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns id into its
        // package:type/entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
