package ru.dratevik.app.other.discountpoints

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

object DiscountPointsHistoryEmptyData : BaseAdapterData {
    override val type: Int
        get() = R.layout.empty_discount_points_history_item

    override fun getId(): String {
        // Its id is the class name, so it stays stable across list updates.
        return DiscountPointsHistoryEmptyData::class.simpleName.toString()
    }

    override fun getKey(): String {
        return getId()
    }

}
