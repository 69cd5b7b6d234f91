/*
 * Passes bundle dialog info to the interactor's openBundleDialog and suspends until that call
 * returns.
 */
package ru.dratevik.app.catalog.promolist.eventTab

import ru.dratevik.app.common.android.framework.navigation.common.BundleInfoForDialog

suspend fun EventTabViewModel.performOpenBundleDialog(dialog: BundleInfoForDialog) {
    openBundleDialogInteractor.get()
        .openBundleDialog(dialog)
}
