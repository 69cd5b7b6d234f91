/*
 * Binds the dialog_fragments_success_notify_product layout, a LinearLayout with one required
 * button, first through inflate and then through bind.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dratevik.app.R;

public final class DialogFragmentsSuccessNotifyProductBinding implements ViewBinding {
    public final Button button;

    public final LinearLayout root;

    public DialogFragmentsSuccessNotifyProductBinding(
            LinearLayout rootView,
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
     * Callers always pass parent and attachToParent here. parent may be null only when
     * attachToParent is false, because addView is called on it otherwise.
     */
    public static DialogFragmentsSuccessNotifyProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_fragments_success_notify_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogFragmentsSuccessNotifyProductBinding bind(View rootView) {
        // The ID is read twice, once for the lookup and once for the error text, so both always
        // name R.id.button.
        Button button = ViewBindings.findChildViewById(rootView, R.id.button);
        if (button == null) {
            String missingId = rootView.getResources().getResourceName(R.id.button);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new DialogFragmentsSuccessNotifyProductBinding((LinearLayout) rootView, button);
    }
}
