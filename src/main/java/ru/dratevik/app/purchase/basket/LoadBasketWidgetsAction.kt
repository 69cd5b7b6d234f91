/*
 * Decides what the basket widget block shows: it sets LOADING, fetches related and free-delivery
 * products, then publishes either EMPTY or a BasketWidgetState of simple product cards tagged as
 * related products. Related products are shown only when a checked receive type has a zero amount
 * and the related list is non-empty.
 */
package ru.dratevik.app.purchase.basket

import kotlinx.collections.immutable.toImmutableList
import ru.dratevik.app.catalog.common.event.CollectionType
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductCardSimple
import ru.dratevik.app.purchase.basket.adapter.model.BasketWidgetState
import ru.dratevik.app.purchase.basket.interactor.stepcard.StepCardData
import ru.dratevik.app.purchase.basket.interactor.widget.BasketWidgetInteractorImpl

context(model: BasketFragmentViewModel)
internal suspend fun loadBasketWidgetsAction(stepData: StepCardData) {
    // Есть выбранный способ получения с нулевой суммой
    val needToPickAddress = stepData.receiveTypeInfo.any { it.isChecked && it.amount == 0.0 }

    model.widgetChannel.value = BasketWidgetState.LOADING

    val states = (model.basketWidgetInteractor as BasketWidgetInteractorImpl).invoke()

    // Скрываем весь блок, если ничего не пришло
    if (states.relatedProductsInCart.isEmpty() && states.freeDeliveryProducts.isEmpty()) {
        model.widgetChannel.value = BasketWidgetState.EMPTY
        return
    }

    // Связанные товары показываются только вместе с needToPickAddress
    val isRelatedState = needToPickAddress && states.relatedProductsInCart.isNotEmpty()
    // Example: a checked receive type at 0.0 with two related products yields two related cards,
    // while at 150.0 the free-delivery list is used instead.
    val products      = if (isRelatedState) {
        states.relatedProductsInCart
    } else {
        states.freeDeliveryProducts
    }

    // This is empty only when related products arrived but are not shown and no free-delivery
    // products arrived.
    model.widgetChannel.value = if (products.isEmpty()) {
        BasketWidgetState.EMPTY
    } else {
        BasketWidgetState(
            isRelatedState,
            products.map { product ->
                ProductCardSimple(
                    model.productCardParams,
                    false,
                    product,
                    collectionType = CollectionType.RELATED_PRODUCTS,
                )
            }.toImmutableList(),
        )
    }
}
