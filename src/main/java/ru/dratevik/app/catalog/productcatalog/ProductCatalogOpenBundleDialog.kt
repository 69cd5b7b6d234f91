/*
 * Hands the bundle info unchanged to the bundle-dialog interactor, which performs the opening.
 */
package ru.dratevik.app.catalog.productcatalog

import ru.dratevik.app.common.android.framework.navigation.common.BundleInfoForDialog

internal suspend fun ProductCatalogViewModel.openBundleDialog(productInfo: BundleInfoForDialog) {
    openBundleDialogInteractor.get().openBundleDialog(productInfo)
}
