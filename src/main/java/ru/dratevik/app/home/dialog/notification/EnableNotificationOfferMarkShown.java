/*
 * A no-argument Kotlin callback that marks the offer dialog's view model as loaded by calling
 * setLoaded(true) and then returns Unit, so it can be passed wherever a Function0 is expected.
 */
package ru.dratevik.app.home.dialog.notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EnableNotificationOfferMarkShown implements Function0 {
    public final EnableNotificationOfferBottomSheetDialog dialog;

    public EnableNotificationOfferMarkShown(EnableNotificationOfferBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        dialog.getViewModel().setLoaded(true);
        return Unit.INSTANCE;
    }
}
