/*
 * Pairs the cart-related and free-delivery product lists shown with the basket.
 */
package ru.dratevik.app.purchase.basket.interactor.widget

data class BasketWidgetResult(
    val relatedProductsInCart: List<ProductsByWidgetTypeData>,
    val freeDeliveryProducts: List<ProductsByWidgetTypeData>,
)
