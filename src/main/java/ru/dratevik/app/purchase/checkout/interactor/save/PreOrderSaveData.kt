/*
 * Holds one saved order as a Parcelable value so it can travel through a saved-state argument: ids
 * and status, receive and payment details, pharmacy or delivery address, price totals, product
 * lines and an error flag. The nested product class and the PaymentType and PaymentStatus enums
 * travel inside it. EMPTY is what OrderSummaryViewModel.currentOrder returns when the argument is
 * missing, so readers get an order with no ids and no products instead of null. The summary reads
 * paymentType and paymentStatus for its pay-error state and price label.
 */
package ru.dratevik.app.purchase.checkout.interactor.save

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.common.entity.Phone
import ru.dratevik.app.common.interactor.product.common.module.Badge
import ru.dratevik.app.common.model.enums.OrderReceiveType

/**
 * One saved order as the save-orders request returns it; handed from checkout to the payment and
 * order summary screens as the "ORDER_SUMMARY" argument.
 */
@Parcelize
data class PreOrderSaveData(
    val orderId: String?,
    val orderHash: String?,
    val state: String?,
    val orderNumber: String?,
    val receiveDate: String?,
    val receiveType: OrderReceiveType,
    val expireDate: String?,
    val paymentType: PaymentType,
    val availablePaymentTypes: List<PaymentType>,
    val canBeCancel: Boolean,
    val paymentUrl: String?,
    val paid: Boolean?,
    val returnUrl: String?,
    val transaction: String?,
    val paymentStatus: PaymentStatus,
    val pharmacyLogo: String?,
    val pharmacyName: String,
    val pharmacyAddress: String,
    val pharmacySchedule: String,
    val pharmacyPhones: List<Phone>,
    val pharmacyCoordinates: Coordinates?,
    val isCard: Boolean,
    val isCash: Boolean,
    val deliveryAddress: String,
    val entrance: String?,
    val apartment: String?,
    val floor: String?,
    val recipientPhone: String?,
    val recipientName: String?,
    val comment: String?,
    val productsCount: Int,
    val productsPrice: Double,
    val discountPrice: Double,
    val deliveryPrice: Double?,
    val totalPrice: Double?,
    val bonus: Double,
    val products: List<PreOrderSaveProduct>,
    val error: String?,
    val isError: Boolean,
) : Parcelable {

    @Parcelize
    data class PreOrderSaveProduct(
        val xmlId: String,
        val priceTypeId: Int,
        val name: String?,
        val price: Double?,
        val quantity: Int?,
        val originalPrice: Double?,
        val isPrescription: Boolean,
        val imageUrl: String?,
        val isBundle: Boolean,
        val url: String,
        val badges: List<Badge>,
        val typeId: Int? = null,
    ) : Parcelable

    enum class PaymentType {
        Online, Card, Cash, Pharmacy, Unknown;

        /** Paid online, before the order is received. */
        fun isOnline(): Boolean = this == Online

        /**
         * True for exactly the same entry as isOnline; the summary uses isPrepaid to detect a
         * payment error and isOnline for the price label and the online-pay flag.
         */
        fun isPrepaid(): Boolean = this == Online
    }

    enum class PaymentStatus {
        /**
         * A pay error is shown only for Error with a prepaid type, the paid label needs Success
         * with Online, and EMPTY starts at NotReceived.
         */
        Error, Waiting, Success, Unknown, NotReceived
    }

    companion object {
        val EMPTY = PreOrderSaveData(
            orderId = null, orderHash = null, state = null, orderNumber = null, receiveDate = null,
            receiveType = OrderReceiveType.pickup, expireDate = null, paymentType = PaymentType.Unknown,
            availablePaymentTypes = listOf(), canBeCancel = false, paymentUrl = null, paid = null,
            returnUrl = null, transaction = null, paymentStatus = PaymentStatus.NotReceived,
            pharmacyLogo = null, pharmacyName = "", pharmacyAddress = "", pharmacySchedule = "",
            pharmacyPhones = listOf(), pharmacyCoordinates = null, isCard = false, isCash = false,
            deliveryAddress = "", entrance = null, apartment = null, floor = null, recipientPhone = null,
            recipientName = null, comment = null, productsCount = 0, productsPrice = 0.0,
            discountPrice = 0.0, deliveryPrice = null, totalPrice = null, bonus = 0.0,
            products = listOf(), error = null, isError = false,
        )
    }
}
