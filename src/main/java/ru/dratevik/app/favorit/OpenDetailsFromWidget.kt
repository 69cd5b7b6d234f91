/*
 * Opens a product's details page from a widget card action by converting the action into the
 * details info that the shared details interactor takes.
 */
package ru.dratevik.app.favorit

import kotlinx.coroutines.launch
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toDetailsScreenOpeningProductInfo
import ru.dratevik.uikit.card.OpenWidgetProductAction

/**
 * Открыть страницу товара
 */
fun FavoriteProductsViewModel.openDetails(info: OpenWidgetProductAction) {
    coroutineScope.launch {
        openDetailsInteractor.get().openDetails(info.toDetailsScreenOpeningProductInfo())
    }
}
