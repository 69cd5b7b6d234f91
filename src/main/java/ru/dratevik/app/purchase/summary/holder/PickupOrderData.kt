/*
 * Holds what one pickup-order row of the purchase summary shows, plus three callbacks the row
 * fires. The view holder reads the flags and text to set visibility and content. The adapter
 * matches rows to layouts through key, id and type. Equality is hand-written so only displayed
 * content decides whether the row changed.
 */
package ru.dratevik.app.purchase.summary.holder

import java.util.Objects
import ru.dratevik.app.R
import ru.dratevik.app.purchase.summary.OrderIcon
import ru.dratevik.uikit.model.BaseAdapterData

data class PickupOrderData(
    val orderIcon: OrderIcon,
    val orderNumber: String,
    val isOnlinePay: Boolean,
    val isPayError: Boolean,
    val orderTitle: CharSequence,
    val pickupDate: String,
    val priceLabel: Int,
    val price: String,
    val isAvailableCardPay: Boolean,
    val isAvailableCashPay: Boolean,
    val isInPharmacyPay: Boolean,
    val productCount: String,
    val products: ArrayList<ProductData>,
    val isShowCancelOrder: Boolean,
    val repeatOrder: () -> Unit,
    val showAllProducts: (String) -> Unit,
    val cancelOrder: (String) -> Unit
) : BaseAdapterData {
    /**
     * This is the same string for every instance, so key and id never tell two pickup orders
     * apart. A change between them shows up only through equals.
     */
    val dataId = PickupOrderData::class.simpleName.toString()
    override val key get() = dataId
    override val id get() = dataId
    override val type get() = R.layout.purchase_summary_item_pickup_order
    /**
     * Computed once from isOnlinePay at construction and left out of equals and hashCode, since it
     * adds no new state.
     */
    val isNotOnlinePay = !isOnlinePay

    /**
     * Leaves out repeatOrder, showAllProducts and cancelOrder, so two items with equal content
     * count as equal even when built with fresh lambdas.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PickupOrderData) return false
        return other.orderIcon == orderIcon &&
            other.orderNumber == orderNumber &&
            other.isOnlinePay == isOnlinePay &&
            other.isPayError == isPayError &&
            other.orderTitle == orderTitle &&
            other.pickupDate == pickupDate &&
            other.priceLabel == priceLabel &&
            other.price == price &&
            other.isAvailableCardPay == isAvailableCardPay &&
            other.isAvailableCashPay == isAvailableCashPay &&
            other.isInPharmacyPay == isInPharmacyPay &&
            other.productCount == productCount &&
            other.products == products &&
            other.isShowCancelOrder == isShowCancelOrder
    }

    /**
     * Hashes exactly the fields equals compares, so equal items always get equal hashes.
     */
    override fun hashCode(): Int = Objects.hash(
        orderIcon,
        orderNumber,
        isOnlinePay,
        isPayError,
        orderTitle,
        pickupDate,
        priceLabel,
        price,
        isAvailableCardPay,
        isAvailableCashPay,
        isInPharmacyPay,
        productCount,
        products,
        isShowCancelOrder
    )
}
