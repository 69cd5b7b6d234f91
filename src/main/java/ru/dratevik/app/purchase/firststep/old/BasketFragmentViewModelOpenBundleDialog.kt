/*
 * Opens the bundle dialog by passing bundleInfo to the interactor obtained through get(). The cast
 * throws if that interactor is not an OpenBundleDialogInteractorBase.
 */
package ru.dratevik.app.purchase.firststep.old

import ru.dratevik.app.common.android.framework.navigation.common.BundleInfoForDialog
import ru.dratevik.app.common.interactor.product.openbundledialog.OpenBundleDialogInteractorBase

internal suspend fun BasketFragmentViewModel.openBundleDialog(bundleInfo: BundleInfoForDialog) {
    (openBundleDialogInteractor.get() as OpenBundleDialogInteractorBase).openBundleDialog(bundleInfo)
}
