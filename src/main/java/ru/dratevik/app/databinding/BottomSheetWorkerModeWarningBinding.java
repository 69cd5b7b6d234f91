package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a root LinearLayout with its single button. Both references are kept as passed, unchecked.
 */
public final class BottomSheetWorkerModeWarningBinding implements ViewBinding {
    public final Button button;

    public final LinearLayout root;

    public BottomSheetWorkerModeWarningBinding(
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
