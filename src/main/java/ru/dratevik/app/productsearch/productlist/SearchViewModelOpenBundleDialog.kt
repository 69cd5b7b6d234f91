/*
 * Suspending callable that passes its stored bundle info to the model's bundle-dialog interactor,
 * fetched via get() on each call.
 */
package ru.dratevik.app.productsearch.productlist

import ru.dratevik.app.common.android.framework.navigation.common.BundleInfoForDialog

class SearchViewModelOpenBundleDialog(private val model: SearchViewModel, private val dialog: BundleInfoForDialog) {
    suspend operator fun invoke() {
        model.openBundleDialogInteractor.get().openBundleDialog(bundleInfoForDialog = dialog)
    }
}
