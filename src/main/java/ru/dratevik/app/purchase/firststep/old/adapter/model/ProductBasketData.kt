/*
 * Describes one basket product row and derives price flags and a row alpha, which is dimmed to 0.3
 * when an unavailable message is present.
 */
package ru.dratevik.app.purchase.firststep.old.adapter.model

import ru.dratevik.app.R
import ru.dratevik.app.purchase.firststep.old.adapter.holder.ProductActionClickListener
import ru.dratevik.app.purchase.firststep.old.interactor.stepcard.BasketItemStepCard
import ru.dratevik.uikit.model.BaseAdapterData

data class ProductBasketData(
    val itemInfo: BasketItemStepCard,
    val productActionClickListener: ProductActionClickListener,
    val skeletonPrice: Boolean
) : BaseAdapterData {

    override val id: String = ProductBasketData::class.simpleName.orEmpty()

    override val key: String get() = id

    override val type: Int = R.layout.item_layout_basket_item_product

    /**
     * A null price counts as 0.0, so an item with stock but no price is not priced.
     */
    val isPriced = itemInfo.maxQuantity > 0 && (itemInfo.price ?: 0.0) > 0

    /**
     * Needs an old total that is set, non-zero and unlike the current total, plus positive
     * discounts, where null discounts count as 0.
     */
    val hasOldPrice get() = itemInfo.totalPriceOld != null && itemInfo.totalPriceOld != 0.0 && itemInfo.totalPriceOld != itemInfo.totalPrice && (itemInfo.discounts ?: 0.0) > 0

    val alpha
        get() = if (!itemInfo.unavailableMessage.isNullOrEmpty()) {
            0.3f
        } else {
            1f
        }
}
