/*
 * Placeholder for the order detailing block. It uses DetailingOrderData's class name as its id and
 * key, so both items carry the same values.
 */
package ru.dratevik.app.purchase.basket.adapter.model

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

object SkeletonDetailingOrder : BaseAdapterData {
    override val id: String = DetailingOrderData::class.simpleName.toString()
    override val key: String = id

    override val layoutId = R.layout.holder_current_basket_screen_detailing_skeleton
}
