/*
 * Holds the values shown in the order details summary card as one adapter item, along with three
 * click callbacks. The view holder in this package reads the fields and wires the callbacks. The
 * `type` getter returns the card's layout resource, which lets the adapter match this item to the
 * holder built for that layout. Equality and hashing compare only the displayed values, not the
 * callbacks, so a fresh instance with new lambdas but unchanged content counts as the same data.
 */
package ru.dratevik.app.other.order.orderdetail.adapter.viewholder

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import java.util.Objects
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.hidable.Hidable
import ru.dratevik.uikit.model.BaseAdapterData

class MyOrderDetailsDeliveryInfo(
    val isVisibleReadyToPickUp: Boolean,
    val orderNumber: String,
    val isAvailableRepeatPay: Boolean,
    val paymentExpirationDate: String,
    val address: String,
    val recipientName: String,
    val paymentMethodText: String,
    @DrawableRes val paymentMethodDrawableRes: Int,
    val drugstoreDeliveryDateText: Hidable<String>,
    val orderInsertDate: String,
    val statusText: String,
    @ColorRes val statusColorRes: Int,
    @DrawableRes val statusIconRes: Int,
    val comment: Hidable<String>,
    val countProduct: String,
    val metroText: Hidable<String>,
    val deliveryTypeText: String,
    @DrawableRes val deliveryTypeIcon: Int,
    val openMap: () -> Unit,
    val copyOrderId: () -> Unit,
    val openRepeatPay: () -> Unit
) : BaseAdapterData {

    /**
     * Built from the class's simple name, so every instance has the same id. Two of these items in
     * one list therefore cannot be told apart by id or key.
     */
    override val id: String = MyOrderDetailsDeliveryInfo::class.simpleName.orEmpty()

    /**
     * The same layout id is passed to `GeneralViewHolderConstructor` in the view holder's
     * `createConstructor`, which ties this data to that holder.
     */
    private val layoutRes: Int = R.layout.item_layout_order_details_full_info


    /**
     * Mirrors `id`, so the key is also shared by every instance.
     */
    override val key: String get() = id

    /**
     * Computed on each read but always returns the fixed layout id.
     */
    override val type: Int get() {
        return layoutRes
    }

    /**
     * Compares the eighteen data fields one by one and returns false at the first mismatch. The
     * class check rejects subclasses and null. `openMap`, `copyOrderId` and `openRepeatPay` are
     * not compared, because lambdas created anew for each build would never match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MyOrderDetailsDeliveryInfo

        if (isVisibleReadyToPickUp != other.isVisibleReadyToPickUp) return false
        if (orderNumber != other.orderNumber) return false
        if (isAvailableRepeatPay != other.isAvailableRepeatPay) return false
        if (paymentExpirationDate != other.paymentExpirationDate) return false
        if (address != other.address) return false
        if (recipientName != other.recipientName) return false
        if (paymentMethodText != other.paymentMethodText) return false
        if (paymentMethodDrawableRes != other.paymentMethodDrawableRes) return false
        if (drugstoreDeliveryDateText != other.drugstoreDeliveryDateText) return false
        if (orderInsertDate != other.orderInsertDate) return false
        if (statusText != other.statusText) return false
        if (statusColorRes != other.statusColorRes) return false
        if (statusIconRes != other.statusIconRes) return false
        if (comment != other.comment) return false
        if (countProduct != other.countProduct) return false
        if (metroText != other.metroText) return false
        if (deliveryTypeText != other.deliveryTypeText) return false
        if (deliveryTypeIcon != other.deliveryTypeIcon) return false

        return true
    }

    /**
     * Combines the data fields through `Objects.hash`, which boxes the primitives. The callbacks
     * are left out, matching `equals`.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            isVisibleReadyToPickUp, orderNumber, isAvailableRepeatPay, paymentExpirationDate, address, recipientName,
            paymentMethodText, paymentMethodDrawableRes, drugstoreDeliveryDateText, orderInsertDate, statusText,
            statusColorRes, statusIconRes, countProduct, metroText, deliveryTypeText, deliveryTypeIcon
        )
    }

    /**
     * Includes the callbacks, which print only their default object text.
     */
    override fun toString(): String {
        return "MyOrderDetailsDeliveryInfo(isVisibleReadyToPickUp=$isVisibleReadyToPickUp, orderNumber=$orderNumber, " +
            "isAvailableRepeatPay=$isAvailableRepeatPay, paymentExpirationDate=$paymentExpirationDate, " +
            "address=$address, recipientName=$recipientName, paymentMethodText=$paymentMethodText, " +
            "paymentMethodDrawableRes=$paymentMethodDrawableRes, drugstoreDeliveryDateText=$drugstoreDeliveryDateText, " +
            "orderInsertDate=$orderInsertDate, statusText=$statusText, statusColorRes=$statusColorRes, " +
            "statusIconRes=$statusIconRes, comment=$comment, countProduct=$countProduct, metroText=$metroText, " +
            "deliveryTypeText=$deliveryTypeText, deliveryTypeIcon=$deliveryTypeIcon, openMap=$openMap, " +
            "copyOrderId=$copyOrderId, openRepeatPay=$openRepeatPay)"
    }
}
