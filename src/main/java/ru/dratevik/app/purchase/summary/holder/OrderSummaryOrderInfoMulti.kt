/*
 * Describes one order in a multi-order purchase summary. It holds the raw order fields plus
 * display values derived once at construction: the order number text, the payment flags, the
 * status icon and the detail line. Equality compares the raw fields but not the two callbacks, and
 * hashCode mixes only three of those fields. Two items that differ only in their callbacks
 * therefore compare equal.
 */
package ru.dratevik.app.purchase.summary.holder

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.hidable.Hidable
import ru.dratevik.uikit.model.BaseAdapterData

data class OrderSummaryOrderInfoMulti(
    val position: String,

    val orderNumber: String?,
    val deliveryDate: String,
    val totalAmount: Hidable<String>,

    val isAvailableCardPay: Boolean,
    val isAvailableCashPay: Boolean,
    val isAvailableInPharmacyPay: Boolean,

    val productCount: String,
    val products: ArrayList<ProductData>,
    val isShowCancelOrder: Boolean,

    val error: String?,
    val isError: Boolean,

    val showAllProducts: (String) -> Unit,
    val cancelOrder: (String) -> Unit
) : BaseAdapterData {
    val layoutResId = R.layout.item_layout_summary_multi_info
    /**
     * This is the class's simple name, so every instance has the same id and key whatever its
     * position or order number.
     */
    val stableId = OrderSummaryOrderInfoMulti::class.simpleName.orEmpty()
    override val type: Int get() = layoutResId
    override val id: String get() = stableId
    override val key: String get() = id

    // Визуальные данные для отображения
    val orderNumberText = if (isError) "" else (orderNumber ?: "")
    /**
     * Pharmacy payment hides both the card and cash options: card true with pharmacy true gives
     * false.
     */
    val cardPayAvailable = isAvailableCardPay && !isAvailableInPharmacyPay
    val cashPayAvailable = isAvailableCashPay && !isAvailableInPharmacyPay
    val iconResId =
        if (isError) R.drawable.ic_order_warning else R.drawable.ic_check_fill
    val noError = !isError
    val detailText =
        if (isError) error else deliveryDate

    /**
     * Игнорируем слушатели, важны только визуальные данные.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OrderSummaryOrderInfoMulti

        // isError and isAvailableInPharmacyPay are compared as well.
        if (isError != other.isError) return false
        if (isAvailableInPharmacyPay != other.isAvailableInPharmacyPay) return false
        if (position != other.position) return false
        if (orderNumber != other.orderNumber) return false
        if (deliveryDate != other.deliveryDate) return false
        if (totalAmount != other.totalAmount) return false
        if (isAvailableCardPay != other.isAvailableCardPay) return false
        if (isAvailableCashPay != other.isAvailableCashPay) return false
        if (productCount != other.productCount) return false
        // ArrayList equality compares the products element by element, in order.
        if (products != other.products) return false
        if (isShowCancelOrder != other.isShowCancelOrder) return false
        // The derived display values are not compared, but they come only from the fields checked
        // above, so equal items render alike.
        if (error != other.error) return false

        return true
    }

    /**
     * Игнорируем слушатели, важны только визуальные данные.
     */
    override fun hashCode(): Int {
        var result = orderNumber?.hashCode() ?: 0
        result += deliveryDate.hashCode()
        result += productCount.hashCode()
        return result
    }

    override fun toString(): String =
        "OrderSummaryOrderInfoMulti(isPayment=true, position=$position, orderNumber=$orderNumber, " +
            "deliveryDate=$deliveryDate, totalAmount=$totalAmount, isAvailableCardPay=$isAvailableCardPay, " +
            "isAvailableCashPay=$isAvailableCashPay, isAvailableInPharmacyPay=$isAvailableInPharmacyPay, " +
            "productCount=$productCount, products=$products, isShowCancelOrder=$isShowCancelOrder, " +
            "error=$error, isError=$isError, showAllProducts=$showAllProducts, cancelOrder=$cancelOrder)"
}
