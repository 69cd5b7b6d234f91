/*
 * Forwards the bundle dialog info to the interactor from openBundleDialogInteractor.get() and runs
 * it with unsafeRun.
 */
package ru.dratevik.app.purchase.basket

import ru.dratevik.app.common.android.framework.navigation.common.BundleInfoForDialog

/**
 * Открыть диалог с набором
 */
private suspend fun BasketFragmentViewModel.openBundleDialog(dialog: BundleInfoForDialog) {
    openBundleDialogInteractor.get().unsafeRun(dialog)
}
