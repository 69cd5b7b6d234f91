/*
 * A single shared list entry for the empty-history row; its type selects the empty layout, and its
 * id and key are the object's simple class name.
 */
package ru.dratevik.app.other.discountpoints

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

object DiscountPointsHistoryEmptyData : BaseAdapterData {
    override val type: Int
        get() = R.layout.empty_discount_points_history_item

    override val id: String
        get() = DiscountPointsHistoryEmptyData::class.simpleName.toString()

    override val key: String
        get() = id

}
