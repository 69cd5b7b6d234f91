/*
 * Opens the bundle dialog by emitting a DialogBundleProductsNavAction on the opener's shared flow.
 * The opener must be a BundleDialogOpenerBase, because any other implementation fails the cast
 * with ClassCastException.
 */
package ru.dratevik.app.common.interactor.product.openbundledialog

import ru.dratevik.app.common.android.framework.navigation.common.BundleInfoForDialog
import ru.dratevik.app.common.android.framework.navigation.common.DialogBundleProductsNavAction
import ru.dratevik.app.common.interactor.product.openbundledialog.router.BundleDialogOpenerBase

class OpenBundleDialogInteractorBase(
    val bundleDialogOpener: BundleDialogOpener,
) : OpenBundleDialogInteractor {

    override suspend fun openBundleDialog(
        info: BundleInfoForDialog,
    ) {
        (bundleDialogOpener as BundleDialogOpenerBase).navActionFlow.emit(DialogBundleProductsNavAction(info))
    }
}
