/*
 * Forwards bundle dialog details unchanged to the interactor's openBundleDialog call.
 */
package ru.dratevik.app.home

import ru.dratevik.app.common.android.framework.navigation.common.BundleInfoForDialog

suspend fun HomeViewModel.runBundleDialog(dialogInfo: BundleInfoForDialog) {
    openBundleDialogInteractor.get().openBundleDialog(dialogInfo)
}
