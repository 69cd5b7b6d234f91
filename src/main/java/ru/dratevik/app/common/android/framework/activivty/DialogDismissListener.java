/*
 * Dismiss listener shared by two kinds of owner, chosen by listenerId: on dismiss it clears the
 * open flag on either a BaseSearchActivity or a BaseBottomSheetDialog.
 */
package ru.dratevik.app.common.android.framework.activivty;

import android.content.DialogInterface;

import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Selects how target is cast when the dialog closes.
     */
    public final int listenerId;
    public final Object target;

    public DialogDismissListener(int listenerId, Object target) {
        this.listenerId = listenerId;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        // Id 0 treats the target as a BaseSearchActivity, and any other id treats it as a
        // BaseBottomSheetDialog, so the target passed in must match its id or the cast throws
        // ClassCastException.
        switch (this.listenerId) {
            case 0:
                ((BaseSearchActivity) this.target).isDialogOpened = false;
                return;
            default:
                ((BaseBottomSheetDialog) this.target).isOpened = false;
                return;
        }
    }
}
