/*
 * Click listener for a bottom-sheet dialog that forwards a click to one of the dialog's two
 * optional button callbacks, chosen by mode.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class BottomSheetButtonClickListener
implements View.OnClickListener {
    public final int mode;
    public final BaseBottomSheetDialog dialog;

    public BottomSheetButtonClickListener(BaseBottomSheetDialog baseBottomSheetDialog, int mode) {
        this.mode = mode;
        this.dialog = baseBottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 calls onFirstButtonClick, and any other value, not only 1, calls
        // onSecondButtonClick. The callback is read at click time, so one set after the listener
        // is attached still fires; a null callback makes the click do nothing.
        switch (this.mode) {
            case 0: {
                Function0 onButtonClick = this.dialog.onFirstButtonClick;
                if (onButtonClick == null) return;
                onButtonClick.invoke();
                return;
            }
            default: {
                Function0 onButtonClick = this.dialog.onSecondButtonClick;
                if (onButtonClick == null) return;
                onButtonClick.invoke();
                return;
            }
        }
    }
}
