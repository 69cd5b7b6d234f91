/*
 * Binds a WatchedViewModel call to a no-argument function: variant 0 invokes onEmptyActionClick
 * and any other variant invokes reload.
 */
package ru.dratevik.app.catalog.watched.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.dratevik.app.catalog.watched.WatchedViewModel;

public final class WatchedViewModelAction implements Function0 {
    public final int variant;
    public final WatchedViewModel viewModel;

    public WatchedViewModelAction(WatchedViewModel watchedViewModel, int variant) {
        this.variant = variant;
        this.viewModel = watchedViewModel;
    }

    @Override
    public final Object invoke() {
        // Any value other than 0, for example 1 or 3, falls through to reload, so a new variant
        // needs its own case placed before default.
        switch (this.variant) {
            case 0:
                this.viewModel.onEmptyActionClick();
                return Unit.INSTANCE;
            default:
                this.viewModel.reload();
                return Unit.INSTANCE;
        }
    }
}
