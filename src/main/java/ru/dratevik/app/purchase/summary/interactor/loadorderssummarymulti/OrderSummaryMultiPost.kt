/*
 * Immutable data for a multi-order purchase summary: a list of per-order entries, an optional
 * overall total, and flags, points and lists that fall back to false, zero, null or empty when not
 * given.
 */
package ru.dratevik.app.purchase.summary.interactor.loadorderssummarymulti

import ru.dratevik.app.other.order.myorders.interactor.cancellationreasons.CancellationReason
import ru.dratevik.app.purchase.summary.facade.present.Present
import ru.dratevik.app.purchase.summary.interactor.loadordersummary.Product
import ru.dratevik.app.purchase.summary.interactor.loadordersummary.ReceivingGoods

/**
 * Only orders, total and recipientPhone have no default, so every construction must pass them;
 * total may still be null.
 */
data class OrderSummaryMultiPost(
    val orders: List<Order>,
    val total: Total?,
    val showYouCouldGetPoints: Boolean = false,
    val youCouldGetPoints: Double = 0.0,
    val showRateAppDialog: Boolean = false,
    val recipientPhone: String,
    val productsInBasket: List<Product> = listOf(),
    val isShowNotificationWarning: Boolean = false,
    val present: Present? = null,
    val isHealthCityBannerVisible: Boolean = false,
    val cancellationReasons: List<CancellationReason> = listOf(),
) {
    /**
     * orderNumber and error may be null, and isError is stored on its own rather than derived from
     * error.
     */
    data class Order(
        val orderNumber: String?,
        val price: Double,
        val receiving: ReceivingGoods,
        val products: ArrayList<Product>,
        val canBeCancel: Boolean,
        val error: String?,
        val isError: Boolean,
    )

    /**
     * Only bonusOut has a default of 0.0, so bonusIn must always be passed, and by name whenever
     * bonusOut is left out.
     */
    data class Total(
        val totalAmount: Double,
        val amount: Double,
        val priceProducts: Double,
        val discount: Double,
        val courierPrice: Double,
        val countProducts: Int,
        val bonusOut: Double = 0.0,
        val bonusIn: Double,
    ) {
        companion object
    }
}
