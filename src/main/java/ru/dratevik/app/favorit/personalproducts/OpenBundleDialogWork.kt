/*
 * Forwards a bundle dialog request to the open-bundle-dialog interactor. The interactor is fetched
 * with get() and must be an OpenBundleDialogInteractorBase for the cast to succeed.
 */
package ru.dratevik.app.favorit.personalproducts

import ru.dratevik.app.common.android.framework.navigation.common.BundleInfoForDialog
import ru.dratevik.app.common.interactor.product.openbundledialog.OpenBundleDialogInteractorBase

suspend fun PersonalProductsViewModel.openBundleDialogWork(
    info: BundleInfoForDialog
) {
    (openBundleDialogInteractor.get() as OpenBundleDialogInteractorBase)
        .openBundleDialog(info)
}
