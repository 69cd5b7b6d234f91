/*
 * Placeholder item whose adapter type is the products-and-total skeleton layout id, with id and
 * key both equal to MyOrderDetailsProduct's simple class name.
 */
package ru.dratevik.app.other.order.orderdetail.adapter.viewholder

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

class SkeletonMyOrderDetailsProductAndTotal : BaseAdapterData {
    override val type: Int get() = layoutId

    override val id: String get() = typeId

    /**
     * Every instance yields the same key.
     */
    override val key: String get() = id

    private val typeId = MyOrderDetailsProduct::class.simpleName.toString()
    private val layoutId = R.layout.skeleton_my_order_details_products_and_total
}
