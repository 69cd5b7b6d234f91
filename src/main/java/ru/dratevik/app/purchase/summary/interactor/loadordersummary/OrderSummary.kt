/*
 * Holds one order's summary as an immutable data class: its number, payment type and status,
 * monetary amounts, how the goods are received, and product lists. It also carries flags, a
 * present and cancellation reasons that can be left out.
 */
package ru.dratevik.app.purchase.summary.interactor.loadordersummary

import ru.dratevik.app.other.order.myorders.interactor.cancellationreasons.CancellationReason
import ru.dratevik.app.purchase.checkout.interactor.save.PreOrderSaveData
import ru.dratevik.app.purchase.summary.facade.present.Present

/**
 * Every field after bonusIn has a default (false, 0.0, empty list or null), so a caller can build
 * a summary without them and add them later with copy; orderNumber may be null.
 */
data class OrderSummary(
    val orderNumber: String?,
    val paymentType: PreOrderSaveData.PaymentType,
    val paymentStatus: PreOrderSaveData.PaymentStatus,
    val price: Double,
    val receiving: ReceivingGoods,
    val products: List<Product>,
    val canBeCancel: Boolean,
    val productCount: Int,
    val productPrice: Double,
    val deliveryPrice: Double,
    val discount: Double,
    val bonusOut: Double,
    val totalPrice: Double,
    val bonusIn: Double,
    val showYouCouldGetPoints: Boolean = false,
    val youCouldGetPoints: Double = 0.0,
    val showRateAppDialog: Boolean = false,
    val productsInBasket: List<Product> = listOf(),

    val isShowNotificationWarning: Boolean = false,
    val present: Present? = null,
    val isHealthCityBannerVisible: Boolean = false,
    val cancellationReasons: List<CancellationReason> = listOf()
)
