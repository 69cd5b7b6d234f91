/*
 * Binds the about_selected_product_dialog_fragment layout. inflate builds the view tree, and bind
 * finds the required button and wraps it together with the NestedScrollView root. A missing button
 * fails at once with a NullPointerException that names the resource.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dratevik.app.R;

public final class AboutSelectedProductDialogFragmentBinding implements ViewBinding {
    public final Button button;

    public final NestedScrollView root;

    public AboutSelectedProductDialogFragmentBinding(
            NestedScrollView rootView,
            Button button2
    ) {
        this.root = rootView;
        this.button = button2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Inflates with attachToParent false so the inflater returns the layout root itself, then adds
     * it by hand. When attachToParent is true, parent must be non-null.
     */
    public static AboutSelectedProductDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.about_selected_product_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AboutSelectedProductDialogFragmentBinding bind(View rootView) {
        Button button = ViewBindings.findChildViewById(rootView, R.id.button);
        if (button == null) {
            // getResourceName turns the numeric ID into its package:type/name string for the error
            // message.
            String missingId = rootView.getResources().getResourceName(R.id.button);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Assumes the layout root is a NestedScrollView; any other root type fails with
        // ClassCastException.
        return new AboutSelectedProductDialogFragmentBinding((NestedScrollView) rootView, button);
    }
}
