/*
 * Holds the data for one row in the order history list: preformatted texts, color and icon
 * resource ids, flags, the order total, and four callbacks that each take an order id string. As
 * BaseAdapterData it exposes an id, a key and a view type. Equality and hashing are written by
 * hand and cover only the displayed data fields.
 */
package ru.dratevik.app.other.order.myorders.adapter

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import java.util.Objects
import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

data class OrderHistorySimple(
    val orderId: String,
    val productCountText: String,
    val statusText: String,
    @ColorRes val statusColorRes: Int,
    @DrawableRes val statusIconRes: Int,
    val isReadyToPickUp: Boolean,
    val infoText: String,
    val paymentMethodText: String,
    @DrawableRes val paymentMethodDrawableRes: Int,
    val isPickup: Boolean,
    val totalAmount: Double,
    val isOrderPaid: Boolean,
    val isCancellationAvailable: Boolean,
    val isAvailableRepeatPay: Boolean,
    val paymentExpirationDate: String,
    val openMap: (String) -> Unit,
    val openOrderDetails: (String) -> Unit,
    val closeOrder: (String) -> Unit,
    val repeatPayOrder: (String) -> Unit,
) : BaseAdapterData {

    /**
     * The id is the order id, and key returns that same id, so an order keeps one identity across
     * list rebuilds even when its shown fields change.
     */
    override val id: String = orderId

    /**
     * The view type is the layout resource id of the order row, so every item of this class
     * reports the same type.
     */
    override val type: Int
        get() = R.layout.item_my_order

    override val key: String
        get() = id

    // isOrderPaid and the callbacks are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OrderHistorySimple

        // The lambdas are left out, so two items built with new callback instances still compare
        // equal when all compared fields match.
        if (orderId != other.orderId) return false
        if (productCountText != other.productCountText) return false
        if (statusText != other.statusText) return false
        if (statusColorRes != other.statusColorRes) return false
        if (statusIconRes != other.statusIconRes) return false
        if (isReadyToPickUp != other.isReadyToPickUp) return false
        if (infoText != other.infoText) return false
        if (paymentMethodText != other.paymentMethodText) return false
        if (paymentMethodDrawableRes != other.paymentMethodDrawableRes) return false
        if (isPickup != other.isPickup) return false
        if (totalAmount != other.totalAmount) return false
        if (isCancellationAvailable != other.isCancellationAvailable) return false
        if (isAvailableRepeatPay != other.isAvailableRepeatPay) return false
        if (paymentExpirationDate != other.paymentExpirationDate) return false

        return true
    }

    /**
     * Hashes the same fourteen fields that equals compares, and likewise leaves out isOrderPaid
     * and the callbacks.
     */
    override fun hashCode(): Int = Objects.hash(
        orderId,
        productCountText,
        statusText,
        statusColorRes,
        statusIconRes,
        isReadyToPickUp,
        infoText,
        paymentMethodText,
        paymentMethodDrawableRes,
        isPickup,
        totalAmount,
        isCancellationAvailable,
        isAvailableRepeatPay,
        paymentExpirationDate,
    )
}
