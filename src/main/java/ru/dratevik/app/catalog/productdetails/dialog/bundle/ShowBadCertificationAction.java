/*
 * Turns the view model's showMessageBadCertification call into a no-argument Kotlin function that
 * returns Unit, so it can be passed anywhere a Function0 callback is expected.
 */
package ru.dratevik.app.catalog.productdetails.dialog.bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowBadCertificationAction implements Function0 {
    public final BundleProductInfoDialogViewModel viewModel;

    public ShowBadCertificationAction(BundleProductInfoDialogViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.viewModel.showMessageBadCertification();
        return Unit.INSTANCE;
    }
}
