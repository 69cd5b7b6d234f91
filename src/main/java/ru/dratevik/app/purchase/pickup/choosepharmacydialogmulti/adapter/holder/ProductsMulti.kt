/*
 * Row model for one product in the multi-pickup list. Its type is the item layout id, so rows map
 * to ItemProductMultiViewHolder.
 */
package ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti.adapter.holder

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

internal data class ProductsMulti(
    val isAvailable: Boolean,
    val imgScr: String,
    val totalPrice: Double,
    val totalPriceOld: Double?,
    val productCount: Int,
    val isDiscounts: Boolean,
) : BaseAdapterData {
    override val type: Int
        get() = layoutId
    /**
     * Id and key are the class name, so every instance shares the same key.
     */
    override val id: String = ProductsMulti::class.simpleName.orEmpty()

    override val key: String
        get() = id

    val layoutId: Int = R.layout.item_choose_product_multi
    val hasMultipleItems: Boolean
        get() = productCount > 1

}
