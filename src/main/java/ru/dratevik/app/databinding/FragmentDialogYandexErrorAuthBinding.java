package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a root LinearLayout with a single button. Both are stored as passed, without null checks.
 */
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
}
