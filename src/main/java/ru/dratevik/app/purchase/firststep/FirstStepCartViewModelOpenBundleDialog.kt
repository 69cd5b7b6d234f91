/*
 * Passes the bundle info unchanged to openBundleDialog of the bundle dialog interactor.
 */
package ru.dratevik.app.purchase.firststep

import ru.dratevik.app.common.android.framework.navigation.common.BundleInfoForDialog

internal suspend fun FirstStepCartViewModel.openBundleDialog(bundleInfo: BundleInfoForDialog) {
    openBundleDialogInteractor.get().openBundleDialog(bundleInfo)
}
