/*
 * Suspending contract for opening the bundle products dialog from a BundleInfoForDialog.
 */
package ru.dratevik.app.common.interactor.product.openbundledialog

import ru.dratevik.app.common.android.framework.navigation.common.BundleInfoForDialog

interface OpenBundleDialogInteractor {
    suspend fun openBundleDialog(
        info: BundleInfoForDialog,
    )
}
