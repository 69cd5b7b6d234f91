/*
 * Carries the price summary of an order for the basket detailing holder: the item, discount,
 * courier and total prices, bonus points and item count. It also holds flags that are derived once
 * at construction. Equality and hashing are written out by hand across all seven constructor
 * fields.
 */
package ru.dratevik.app.purchase.basket.adapter.model

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

class DetailingOrderData(
    val itemsPrice: Double?,
    val discount: Double?,
    val points: Int,
    val totalPrice: Double?,
    val courierPrice: Double?,
    val itemsCount: Int,
    val needTotalPrefix: Boolean
) : BaseAdapterData {

    val hasCourierPrice = courierPrice!! > 0
    /**
     * Points show only when they are positive and no total prefix is needed. For example, 50
     * points with needTotalPrefix true stay hidden.
     */
    val showPoints = points > 0 && !needTotalPrefix
    val hasDiscount = discount!! > 0

    override val id: String = DetailingOrderData::class.simpleName.toString()
    override val key: String = id

    override val layoutId: Int = R.layout.holder_current_basket_screen_detailing

    /**
     * A null price adds 0. Each step multiplies the running value by 31 before adding the next
     * field, so the field order changes the result.
     */
    override fun hashCode(): Int {
        var result = itemsPrice?.hashCode() ?: 0
        result = 31 * result + (discount?.hashCode() ?: 0)
        result = 31 * result + points
        result = 31 * result + (totalPrice?.hashCode() ?: 0)
        result = 31 * result + (courierPrice?.hashCode() ?: 0)
        result = 31 * result + itemsCount
        result = 31 * result + needTotalPrefix.hashCode()
        return result
    }

    override fun toString(): String {
        return "DetailingOrderData(itemsPrice=$itemsPrice, discount=$discount, points=$points, " +
                "totalPrice=$totalPrice, courierPrice=$courierPrice, itemsCount=$itemsCount, " +
                "needTotalPrefix=$needTotalPrefix)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DetailingOrderData) return false

        if (itemsPrice != other.itemsPrice) return false
        if (discount != other.discount) return false
        if (points != other.points) return false
        if (totalPrice != other.totalPrice) return false
        if (courierPrice != other.courierPrice) return false
        if (itemsCount != other.itemsCount) return false
        if (needTotalPrefix != other.needTotalPrefix) return false

        return true
    }
}
