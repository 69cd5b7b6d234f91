package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the NestedScrollView root and its one button. getRoot returns that root, and both are
 * stored as given without null checks.
 */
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
}
