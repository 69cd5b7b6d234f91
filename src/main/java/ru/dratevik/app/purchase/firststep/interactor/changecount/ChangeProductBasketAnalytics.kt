/*
 * Contract for reporting basket changes: adding a product, removing it, or changing its count.
 * Each call carries the product's xmlId, name and category.
 */
package ru.dratevik.app.purchase.firststep.interactor.changecount

import ru.dratevik.app.common.model.enums.ProductCountState

interface ChangeProductBasketAnalytics {

    /**
     * price and origPrice are nullable, so implementations must accept a missing price.
     */
    fun addToCart(
        xmlId: String,
        price: Double?,
        countNew: Int,
        categoryLevel4: String,
        name: String,
        isBundle: Boolean,
        origPrice: Double?
    )

    /**
     * Unlike addToCart, takes no count or bundle flag.
     */
    fun removeFromCart(
        xmlId: String,
        price: Double?,
        categoryLevel4: String,
        name: String,
        origPrice: Double?
    )

    /**
     * countState and countNew describe the new quantity.
     */
    fun changeCountItem(
        countState: ProductCountState,
        xmlId: String,
        price: Double?,
        origPrice: Double?,
        name: String,
        categoryLevel4: String,
        countNew: Int
    )
}
