/*
 * Holds the display-ready strings and color resource for one points history row, with id serving
 * as both the diff identity and the key. equals and hashCode cover all eight constructor values,
 * so a change in any displayed field makes two rows differ.
 */
package ru.dratevik.app.other.discountpoints

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

class DiscountPointsHistoryAdapterData(
    val pointsDiffColor: Int,
    val pointsDiff: String,
    val header: String,
    val date: String,
    val order: String?,
    val balance: String?,
    val actionDate: String?,
    override val id: String
) : BaseAdapterData {
    /**
     * Matches the adapter's fallback branch, which inflates this same layout.
     */
    override val type: Int
        get() = R.layout.item_discount_points_history

    override val key: String
        get() = id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiscountPointsHistoryAdapterData) return false

        if (pointsDiff != other.pointsDiff) return false
        if (pointsDiffColor != other.pointsDiffColor) return false
        if (header != other.header) return false
        if (date != other.date) return false
        if (order != other.order) return false
        if (balance != other.balance) return false
        if (actionDate != other.actionDate) return false
        if (id != other.id) return false

        return true
    }

    /**
     * Combines the same eight fields that equals compares, using 31 as the multiplier and 0 for a
     * null optional. The diff callback compares rows by this value.
     */
    override fun hashCode(): Int {
        var result = pointsDiff.hashCode()
        result = 31 * result + pointsDiffColor
        result = 31 * result + header.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + (order?.hashCode() ?: 0)
        result = 31 * result + (balance?.hashCode() ?: 0)
        result = 31 * result + (actionDate?.hashCode() ?: 0)
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "DiscountPointsHistoryAdapterData(pointsDiff=$pointsDiff, pointsDiffColor=$pointsDiffColor, header=$header, date=$date, order=$order, balance=$balance, actionDate=$actionDate, id=$id)"
    }
}
