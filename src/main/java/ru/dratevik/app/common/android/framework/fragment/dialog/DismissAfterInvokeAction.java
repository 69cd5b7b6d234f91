/*
 * Action for a BaseBottomSheetDialog that runs a given function, then dismisses the dialog and
 * returns Unit. Every mode, 0 through 7 and any other value, performs the same two steps, so mode
 * does not change the result.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAfterInvokeAction
implements Function0 {
    /**
     * Only selects a case label; because all branches are identical, any int, including a negative
     * one, behaves the same way.
     */
    public final int mode;
    public final Function0 function;
    public final BaseBottomSheetDialog dialog;

    /**
     * function must be non-null. invoke() calls it without checking and would throw
     * NullPointerException.
     */
    public DismissAfterInvokeAction(Function0 function, BaseBottomSheetDialog baseBottomSheetDialog, int mode) {
        this.mode = mode;
        this.function = function;
        this.dialog = baseBottomSheetDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // The function runs before dismiss, so it still sees the dialog showing. If the
                // function throws, dismiss is skipped and the dialog stays open.
                this.function.invoke();
                this.dialog.dismiss();
                return Unit.INSTANCE;
            }
            case 1: {
                this.function.invoke();
                this.dialog.dismiss();
                return Unit.INSTANCE;
            }
            case 2: {
                this.function.invoke();
                this.dialog.dismiss();
                return Unit.INSTANCE;
            }
            case 3: {
                this.function.invoke();
                this.dialog.dismiss();
                return Unit.INSTANCE;
            }
            case 4: {
                this.function.invoke();
                this.dialog.dismiss();
                return Unit.INSTANCE;
            }
            case 5: {
                this.function.invoke();
                this.dialog.dismiss();
                return Unit.INSTANCE;
            }
            case 6: {
                this.function.invoke();
                this.dialog.dismiss();
                return Unit.INSTANCE;
            }
            case 7: {
                this.function.invoke();
                this.dialog.dismiss();
                return Unit.INSTANCE;
            }
            default: {
                this.function.invoke();
                this.dialog.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
