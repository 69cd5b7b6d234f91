/*
 * A single placeholder list item that shows the skeleton layout for the order list, with a fixed
 * id and key.
 */
package ru.dratevik.app.other.order.myorders.adapter

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

data object OrderHistorySkeleton : BaseAdapterData {
    /**
     * The id comes from this object's class name, so every use of the skeleton shares one id and
     * one key.
     */
    override val id: String = OrderHistorySkeleton::class.qualifiedName.orEmpty()

    override val type: Int = R.layout.skeleton_my_orders

    override val key: String
        get() = id
}
