/*
 * Converts a widget card's add action into BasketAdditionProductInfo, adds it through the basket
 * interactor and shows the result toast, without touching interestFlow or interestIndexEvents.
 */
package ru.dratevik.app.catalog.productcatalog

import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toBasketAdditionProductInfo
import ru.dratevik.uikit.card.AddBasketWidgetProductAction

suspend fun addSimpleBasketProduct(
    addBasketProductInfo: AddBasketWidgetProductAction,
    viewModel: ProductCatalogViewModel
) {
    val basketProductInfo = addBasketProductInfo.toBasketAdditionProductInfo()
    val addedProductResult = viewModel.addBasketProductInteractor.get().addProduct(basketProductInfo)
    viewModel.emitToast(addedProductResult)
}
