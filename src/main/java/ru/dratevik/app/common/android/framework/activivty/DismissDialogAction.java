/*
 * Kotlin no-argument callback that dismisses a bottom-sheet dialog and returns Unit, so Java code
 * can supply it where Kotlin expects a () -> Unit function. Every actionId, including unknown
 * ones, ends in the same dismiss call. The id only picks which switch branch runs.
 */
package ru.dratevik.app.common.android.framework.activivty;

import androidx.appcompat.app.AppCompatDialog;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog;

public final class DismissDialogAction implements Function0 {
    /**
     * Branch selector: the owner constructor fixes it at 5, and the other constructor takes it
     * from the caller.
     */
    public final int actionId;
    public final BaseBottomSheetDialog dialog;

    /**
     * The owner argument is not stored. Only the dialog is kept, and the id is set to 5.
     */
    public DismissDialogAction(Object owner, BaseBottomSheetDialog baseBottomSheetDialog) {
        this.actionId = 5;
        this.dialog = baseBottomSheetDialog;
    }

    public DismissDialogAction(BaseBottomSheetDialog baseBottomSheetDialog, int actionId) {
        this.actionId = actionId;
        this.dialog = baseBottomSheetDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Held as AppCompatDialog because only dismiss() is called. The assignment compiles only
        // because BaseBottomSheetDialog is an AppCompatDialog subtype.
        AppCompatDialog dialog = this.dialog;
        switch (this.actionId) {
            case 0: {
                int stable = BaseSearchActivity.$stable;
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            case 1:
                dialog.dismiss();
                return Unit.INSTANCE;
            case 2:
                dialog.dismiss();
                return Unit.INSTANCE;
            case 3:
                dialog.dismiss();
                return Unit.INSTANCE;
            case 4:
                dialog.dismiss();
                return Unit.INSTANCE;
            case 5: {
                Unit unit = Unit.INSTANCE;
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            case 6:
                dialog.dismiss();
                return Unit.INSTANCE;
            case 7:
                dialog.dismiss();
                return Unit.INSTANCE;
            case 8:
                dialog.dismiss();
                return Unit.INSTANCE;
            case 9:
                dialog.dismiss();
                return Unit.INSTANCE;
            case 10:
                dialog.dismiss();
                return Unit.INSTANCE;
            case 11:
                dialog.dismiss();
                return Unit.INSTANCE;
            // Ids outside 0 to 11 land here and still dismiss, so every id closes the dialog and
            // returns Unit.
            default:
                dialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
