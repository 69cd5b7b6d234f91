/*
 * Opens the product bundle selection dialog by passing the info to its interactor, inside a
 * coroutine on the view model's scope.
 */
package ru.dratevik.app.favorit

import kotlinx.coroutines.launch
import ru.dratevik.app.common.android.framework.navigation.common.BundleInfoForDialog

/**
 * Открыть диалог выбора наборов продуктов
 */
fun FavoriteProductsViewModel.openBundleDialog(info: BundleInfoForDialog) {
    coroutineScope.launch {
        openBundleDialogInteractor.get().openBundleDialog(info)
    }
}
