/*
 * Binds the fragment_dialog_yandex_error_auth layout, a LinearLayout with one required button, by
 * inflating it and resolving the button in bind.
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

public final class FragmentDialogYandexErrorAuthBinding implements ViewBinding {
    public final Button button;

    public final LinearLayout root;

    public FragmentDialogYandexErrorAuthBinding(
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
     * The view is inflated unattached and added to parent only when asked. A true flag with a null
     * parent fails on addView.
     */
    public static FragmentDialogYandexErrorAuthBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dialog_yandex_error_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDialogYandexErrorAuthBinding bind(View rootView) {
        // The same id feeds both the lookup and the resource name in the error.
        int id = R.id.button;
        Button button = ViewBindings.findChildViewById(rootView, id);
        if (button == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast assumes a LinearLayout root.
        return new FragmentDialogYandexErrorAuthBinding((LinearLayout) rootView, button);
    }
}
