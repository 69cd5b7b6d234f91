/*
 * Collects everything checkout needs to save orders: pharmacy, payment method, receive type, promo
 * code, loyalty choice, points and delivery options. The secondary constructor takes flat values
 * (date, time, tariff, comment, address, recipient phone and name) and nests them into
 * DeliveryOptionRequest and RecipientRequest. The recipient then offers name and phone copies that
 * are null when they fail their checks.
 */
package ru.dratevik.app.purchase.checkout.interactor.save

import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.common.model.enums.PaymentMethod
import ru.dratevik.app.common.model.formatters.phone.isValidPhoneNumber
import ru.dratevik.app.purchase.address.list.interactor.address.UserAddressResult
import ru.dratevik.app.purchase.checkout.interactor.verification.LoyaltyCheckout

/**
 * Запрос на сохранение заказов
 */
data class SaveOrderRequest(
    val selectedPharmacyId: String?,
    // Способ оплаты
    val paymentMethod: PaymentMethod?,
    val deliveryOptions: DeliveryOptionRequest,
    val orderReceiveType: OrderReceiveType,
    val promoCode: String?,
    val selectedLoyalty: LoyaltyCheckout,
    val points: Int?,
    val cardMnogoru: String?,
    val totalPoints: Int
) {

    // Собирает параметры доставки и получателя в DeliveryOptionRequest
    constructor(
        selectedPharmacyId: String?,
        paymentMethod: PaymentMethod?,
        date: String?,
        time: String?,
        tariffId: Int?,
        comment: String?,
        orderReceiveType: OrderReceiveType,
        promoCode: String?,
        points: Int?,
        cardMnogoru: String?,
        userAddress: UserAddressResult?,
        totalPoints: Int,
        recipientPhone: String,
        recipientName: String,
        selectedLoyalty: LoyaltyCheckout,
    ) : this(
        selectedPharmacyId = selectedPharmacyId,
        paymentMethod = paymentMethod,
        deliveryOptions = DeliveryOptionRequest(
            date = date,
            time = time,
            tariffId = tariffId,
            comment = comment,
            userAddress = userAddress,
            recipient = DeliveryOptionRequest.RecipientRequest(
                recipientPhone = recipientPhone,
                recipientName = recipientName,
            ),
        ),
        orderReceiveType = orderReceiveType,
        promoCode = promoCode,
        selectedLoyalty = selectedLoyalty,
        points = points,
        cardMnogoru = cardMnogoru,
        totalPoints = totalPoints,
    )

    /**
     * Every field except the recipient may be null. For example, the address stays null when no
     * user address was given.
     */
    data class DeliveryOptionRequest(
        val date: String?,
        val time: String?,
        val tariffId: Int?,
        val comment: String?,
        val userAddress: UserAddressResult?,
        val recipient: RecipientRequest,
    ) {
        // Keeps the raw phone and name. The derived OrNull values sit in the class body, so they
        // take no part in equals, hashCode, copy or toString.
        data class RecipientRequest(
            val recipientPhone: String,
            val recipientName: String,
        ) {
            /**
             * Kept only when longer than two characters: "Al" (length 2) gives null, while "Ann"
             * (length 3) is kept. Three spaces also pass, since only the length is checked.
             */
            val recipientNameOrNull = recipientName
                .takeIf { it.length > 2 }

            /**
             * The raw phone is kept only when isValidPhoneNumber accepts it; otherwise this is
             * null.
             */
            val recipientPhoneOrNull = recipientPhone
                .takeIf { isValidPhoneNumber(recipientPhone) }
        }
    }
}
