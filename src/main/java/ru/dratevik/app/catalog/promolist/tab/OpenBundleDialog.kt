/*
 * Passes bundle info to the interactor returned by openBundleDialogInteractor.get(), which is
 * called anew on every invocation.
 */
package ru.dratevik.app.catalog.promolist.tab

import ru.dratevik.app.common.android.framework.navigation.common.BundleInfoForDialog

/**
 * Hands bundleInfo to the interactor unchanged.
 */
suspend fun PromoTabViewModel.openBundleDialog(bundleInfo: BundleInfoForDialog) {
    openBundleDialogInteractor.get()
        .openBundleDialog(bundleInfo)
}
