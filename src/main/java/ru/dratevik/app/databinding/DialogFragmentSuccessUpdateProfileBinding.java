package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a root LinearLayout with one button. Both references are stored as given, with no null
 * checks.
 */
public final class DialogFragmentSuccessUpdateProfileBinding implements ViewBinding {
    public final Button button;

    public final LinearLayout root;

    public DialogFragmentSuccessUpdateProfileBinding(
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
