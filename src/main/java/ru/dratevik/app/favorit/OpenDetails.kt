/*
 * Opens a product's details page by passing the info to the details interactor, inside a coroutine
 * on the view model's scope.
 */
package ru.dratevik.app.favorit

import kotlinx.coroutines.launch
import ru.dratevik.app.common.interactor.product.opendetails.DetailsScreenOpeningProductInfo

/**
 * Открыть страницу товара
 */
fun FavoriteProductsViewModel.openDetails(info: DetailsScreenOpeningProductInfo) {
    coroutineScope.launch {
        openDetailsInteractor.get().openDetails(info)
    }
}
