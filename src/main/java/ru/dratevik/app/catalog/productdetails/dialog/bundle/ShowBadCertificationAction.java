package ru.dratevik.app.catalog.productdetails.dialog.bundle;

import callbacks.LaunchCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each invoke builds a new block and launches it, so calling this twice launches twice. It always
 * returns Unit.
 */
public final class ShowBadCertificationAction implements Function0 {
    public final BundleProductInfoDialogViewModel viewModel;

    public ShowBadCertificationAction(BundleProductInfoDialogViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        final BundleProductInfoDialogViewModel viewModel = this.viewModel;
        BundleProductInfoDialogViewModel$showMessageBadCertification$1 block = new BundleProductInfoDialogViewModel$showMessageBadCertification$1(viewModel, null);
        viewModel.launch(new LaunchCallback(11), block);
        return Unit.INSTANCE;
    }
}
