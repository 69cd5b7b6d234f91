/*
 * Placeholder for a basket line. It shares its id and key with ProductBasketData by using that
 * class name.
 */
package ru.dratevik.app.purchase.basket.adapter.model

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

object SkeletonItemBasketItem : BaseAdapterData {

    override val id: String = ProductBasketData::class.simpleName.toString()
    override val key: String = id

    override val layoutId = R.layout.holder_basket_item_v3_skeleton
}
