package ru.dratevik.app.purchase.summary

import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryData
import ru.dratevik.app.purchase.summary.interactor.repeatOrder.RepeatOrderAndOpenBasketInteractorBase

internal suspend fun OrderSummaryViewModel.handleRepeatOrder() {
    // Only id, name and quantity carry over from each product; every other OrderProduct field is
    // null. An order with no products sends an empty list.
    val currentOrder = currentOrder()
    (repeatOrderInteractor as RepeatOrderAndOpenBasketInteractorBase).invoke(
        currentOrder
            .products
            .map { product ->
                OrdersHistoryData.OrderProduct(
                    xmlId = product.xmlId,
                    newCode = null,
                    recipe = null,
                    totalPrice = null,
                    totalPriceOld = null,
                    price = null,
                    priceOld = null,
                    pictureSrc = null,
                    newRecipe = null,
                    name = product.name,
                    priceTypeId = null,
                    quantity = product.quantity,
                )
            },
    )
}
