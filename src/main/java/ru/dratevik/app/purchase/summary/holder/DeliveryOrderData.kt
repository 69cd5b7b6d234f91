/*
 * Describes one delivery order card in the purchase summary list. It carries the order number,
 * icon, title and date, the payment error and method flags, the price, and the product count and
 * list. It also has a cancel-visibility flag and callbacks to repeat the order, show all products
 * or cancel.
 */
package ru.dratevik.app.purchase.summary.holder

import java.util.Objects

import ru.dratevik.app.R
import ru.dratevik.app.purchase.summary.OrderIcon
import ru.dratevik.uikit.model.BaseAdapterData

data class DeliveryOrderData(
    val orderIcon: OrderIcon,
    val orderNumber: String,
    val isPayError: Boolean,
    val orderTitle: CharSequence,
    val deliveryDate: String,

    val priceLabel: Int,
    val price: String,
    val isCardPay: Boolean,
    val isCashPay: Boolean,

    val productCount: String,
    val products: ArrayList<ProductData>,

    val isShowCancelOrder: Boolean,

    val repeatOrder: () -> Unit,
    val showAllProducts: (orderNumber: String) -> Unit,
    val cancelOrder: (String) -> Unit,
) : BaseAdapterData {

    /**
     * The id is the class name, so all order cards share one id and one key.
     */
    override val id: String = DeliveryOrderData::class.simpleName.toString()

    override val type: Int
        get() = R.layout.purchase_summary_item_delivery_order

    override val key: String
        get() = id

    // Callbacks are left out of comparison and hashing
    override fun equals(other: Any?): Boolean =
        this === other || other is DeliveryOrderData &&
            other.orderIcon === orderIcon &&
            other.orderNumber == orderNumber &&
            other.isPayError == isPayError &&
            other.orderTitle == orderTitle &&
            other.deliveryDate == deliveryDate &&
            other.priceLabel == priceLabel &&
            other.price == price &&
            other.isCardPay == isCardPay &&
            other.isCashPay == isCashPay &&
            other.productCount == productCount &&
            other.products == products &&
            other.isShowCancelOrder == isShowCancelOrder

    /**
     * This hashes the same twelve fields that equals compares. orderIcon is matched by identity in
     * equals but hashed with its own hashCode. products is an ArrayList, so it is compared and
     * hashed element by element through ProductData.
     */
    override fun hashCode(): Int = Objects.hash(
        orderIcon,
        orderNumber,
        isPayError,
        orderTitle,
        deliveryDate,
        priceLabel,
        price,
        isCardPay,
        isCashPay,
        productCount,
        products,
        isShowCancelOrder,
    )
}
