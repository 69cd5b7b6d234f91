/*
 * An immutable set of checkout choices passed to OrderVerificationInteractor.invoke. It names the
 * pharmacy by id rather than by pickup object. It has no card id, region code or isPayInPharmacy,
 * and adds the isUpdate and isRefresh flags.
 */
package ru.dratevik.app.purchase.checkout.interactor.verification

import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.common.model.enums.PaymentMethod
import ru.dratevik.app.purchase.address.list.interactor.address.UserAddressResult

data class ConfirmOrder(
    val selectPharmacyId: String?,
    val paymentMethod: PaymentMethod?,
    val date: String?,
    val time: String?,
    val tariffId: Int?,
    val orderReceiveType: OrderReceiveType,
    val comment: String?,
    val selectedLoyalty: LoyaltyCheckout,
    val cardMnogoru: String?,
    val points: Int?,
    val promoCode: String?,
    val userAddress: UserAddressResult?,
    val isUpdate: Boolean,
    val isRefresh: Boolean
)
