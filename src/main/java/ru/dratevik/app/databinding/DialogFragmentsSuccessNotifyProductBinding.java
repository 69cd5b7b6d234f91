package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a root LinearLayout and its single button. Neither reference is checked for null when
 * stored.
 */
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
}
