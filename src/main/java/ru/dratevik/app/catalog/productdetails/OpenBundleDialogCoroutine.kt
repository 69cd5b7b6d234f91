/*
 * Hands the bundle info given at construction to the view model's bundle-dialog interactor,
 * resolved through get() on each invoke.
 */
package ru.dratevik.app.catalog.productdetails

import ru.dratevik.app.common.android.framework.navigation.common.BundleInfoForDialog

internal class OpenBundleDialogCoroutine(
    private val viewModel: ProductDetailsViewModel,
    private val bundleInfo: BundleInfoForDialog,
) {

    suspend operator fun invoke() {
        viewModel.openBundleDialogInteractor.get().openBundleDialog(bundleInfo)
    }
}
