/*
 * Dismiss listener that calls the given function whenever the dialog is dismissed, with every mode
 * doing the same thing.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DismissCallback
implements DialogInterface.OnDismissListener {
    public final int mode;
    public final Function0 function;

    /**
     * function must be non-null, because onDismiss calls it without checking.
     */
    public DismissCallback(int mode, Function0 function) {
        this.mode = mode;
        this.function = function;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Both branches are identical, so any mode value gives the same behaviour, and the
        // DialogInterface argument is not used.
        switch (this.mode) {
            case 0: {
                this.function.invoke();
                return;
            }
            default: {
                this.function.invoke();
                return;
            }
        }
    }
}
