/*
 * An immutable request for a cart-service pre-order. The card id, region code, receive type and
 * loyalty choice are always required. The pickup store, payment method, delivery slot, tariff,
 * discounts, comment and address may each be null.
 */
package ru.dratevik.app.purchase.checkout.interactor.verification

import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.common.model.enums.PaymentMethod
import ru.dratevik.app.purchase.address.list.interactor.address.UserAddressResult

data class CartPreOrderServiceRequest(
    val cardId: String,
    val regionCode: String,
    val pharmacyInfo: PickupStoreCheckout?,
    val paymentMethod: PaymentMethod?,
    val date: String?,
    val time: String?,
    val tariffId: Int?,
    val orderReceiveType: OrderReceiveType,
    val selectedLoyalty: LoyaltyCheckout,
    val comment: String?,
    val cardMnogoru: String?,
    val points: Int?,
    val promoCode: String?,
    val userAddress: UserAddressResult?,
    val isPayInPharmacy: Boolean
)
