/*
 * Wraps one basket line card with its click listener and a flag for drawing the price as a
 * skeleton, and derives display rules from the card.
 */
package ru.dratevik.app.purchase.basket.adapter.model

import ru.dratevik.app.R
import ru.dratevik.app.purchase.basket.adapter.holder.ProductActionClickListener
import ru.dratevik.app.purchase.basket.interactor.stepcard.BasketItemStepCard
import ru.dratevik.uikit.model.BaseAdapterData

data class ProductBasketData(
    val itemInfo: BasketItemStepCard,
    val productActionClickListener: ProductActionClickListener,
    val skeletonPrice: Boolean
) : BaseAdapterData {

    override val id: String = ProductBasketData::class.simpleName.toString()
    override val key: String = id

    /**
     * A null price counts as 0.0, so such an item never shows a discount.
     */
    val showDiscount = itemInfo.maxQuantity > 0 && itemInfo.price ?: 0.0 > 0 && !itemInfo.isOutOfStock


    val priceAlpha: Float
        get() = if (itemInfo.unavailableMessage.isNullOrEmpty()) 1f else 0.3f


    /**
     * For example, totalPriceOld 500, totalPrice 400 and discounts 100 give true. A null or zero
     * old price, or equal prices, give false.
     */
    fun hasDiscount(): Boolean {
        return itemInfo.run {
            totalPriceOld != null && totalPriceOld != 0.0 && totalPriceOld != totalPrice && (discounts ?: 0.0) > 0.0
        }
    }

    override val layoutId = R.layout.holder_basket_item_v3
}
