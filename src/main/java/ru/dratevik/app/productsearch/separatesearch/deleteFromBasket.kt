/*
 * Removes a hinted product from the basket, then shows a success message.
 */
package ru.dratevik.app.productsearch.separatesearch

import ru.dratevik.app.R
import ru.dratevik.app.productsearch.separatesearch.interactor.SearchHintsResult

internal suspend fun SeparateSearchViewModel.deleteFromBasket(item: SearchHintsResult.HintItem) {
    // Null price type id falls back to 1.
    basketItemInteractor.get().deleteBasketItem(
        item.priceTypeId ?: 1,
        item.xmlId ?: "",
    )
    emitMessageRes(R.string.product_delete_successfully)
}
