package ru.dratevik.app.catalog.promolist.tab

import ru.dratevik.app.common.android.framework.navigation.common.BundleInfoForDialog

/**
 * A null bundleInfo is passed through to the interactor unchanged.
 */
suspend fun PromoTabViewModel.openBundleDialog(bundleInfo: BundleInfoForDialog?) {
    openBundleDialogInteractor.get()
        .openBundleDialog(bundleInfo)
}
