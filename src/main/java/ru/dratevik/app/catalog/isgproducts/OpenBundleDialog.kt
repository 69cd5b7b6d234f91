/*
 * Forwards a bundle dialog request from the ISG product view model to its bundle-dialog
 * interactor.
 */
package ru.dratevik.app.catalog.isgproducts

import ru.dratevik.app.common.android.framework.navigation.common.BundleInfoForDialog

internal suspend fun ProductISGViewModel.openBundleDialog(dialog: BundleInfoForDialog) {
    openBundleDialogInteractor.get().openBundleDialog(dialog)
}
