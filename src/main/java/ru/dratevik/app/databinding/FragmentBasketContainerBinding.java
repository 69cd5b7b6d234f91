/*
 * Binds the fragment_basket_container layout, a FrameLayout with no required children. bind only
 * checks for a null root and casts it.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import ru.dratevik.app.R;

public final class FragmentBasketContainerBinding implements ViewBinding {
    public final FrameLayout root;

    public FragmentBasketContainerBinding(FrameLayout rootView) {
        this.root = rootView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static FragmentBasketContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBasketContainerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_basket_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBasketContainerBinding bind(@NonNull View rootView) {
        // Without this check the cast would pass null through and the binding would hold a null
        // root. Instead it throws NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root must be a FrameLayout, or the cast throws ClassCastException.
        return new FragmentBasketContainerBinding((FrameLayout) rootView);
    }
}
