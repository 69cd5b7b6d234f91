/*
 * Passes bundle dialog info from the discounts screen straight to the bundle dialog interactor.
 */
package ru.dratevik.app.catalog.discounts

import ru.dratevik.app.common.android.framework.navigation.common.BundleInfoForDialog

suspend fun DiscountViewModel.openBundleDialog(dialog: BundleInfoForDialog) {
    openBundleDialogInteractor.get().openBundleDialog(dialog)
}
