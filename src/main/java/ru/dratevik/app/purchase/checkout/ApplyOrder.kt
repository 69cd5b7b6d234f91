/*
 * Builds a save-order request from the checkout view model's current field values, submits it
 * through the save-order interactor, then sets the description of the order stored under "current"
 * in the Get4Click SDK. The loading flag is raised before the request is built and cleared only
 * after the SDK step.
 */
package ru.dratevik.app.purchase.checkout

import ru.dallavex.sdk.Get4ClickSDK
import ru.dallavex.sdk.models.Order
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.common.model.enums.PaymentMethod
import ru.dratevik.app.purchase.address.list.interactor.address.UserAddressResult
import ru.dratevik.app.purchase.checkout.interactor.save.SaveOrderRequest
import ru.dratevik.app.purchase.checkout.interactor.verification.LoyaltyCheckout
import ru.dratevik.app.purchase.checkout.interactor.verification.SelectPharmacyOrderData
import timber.log.Timber

@Suppress("UNCHECKED_CAST")
internal suspend fun CheckoutViewModel.applyOrder() {
    setLoading(true)

    // Each value is read and cast when this runs; the casts to non-null types (receive type,
    // loyalty type, and the recipient fields while ticked) throw if the stored value is null.
    val request = SaveOrderRequest(
        (selectPharmacyData.get() as SelectPharmacyOrderData?)?.pharmacyId,
        paymentMethod.get() as PaymentMethod?,
        pickupCode.get() as String?,
        deliveryComment.get() as String?,
        timeSlot.get() as Int?,
        comment.get() as String?,
        orderReceiveType.get() as OrderReceiveType,
        addressError.get() as String?,
        currentAttemptCount(),
        if (useSavedMnogoRu.get()) mnogoRuCard.get() as String? else null,
        addressData.get() as UserAddressResult?,
        attemptCount.get(),
        // The typed recipient goes only while «another recipient» is ticked; else the account holder
        if (saveRecipient.get()) recipientPhone.get() as String else "",
        if (saveRecipient.get()) recipientName.get() as String else "",
        loyaltyType.get() as LoyaltyCheckout
    )

    saveOrder.get().invoke(request)

    presentBannerFacade.get()
    val promoCode = addressError.get() as String?
    // Attaches the promo code to the current Get4Click order
    try {
        // A missing "current" entry makes !! throw, and a wrong type fails the cast; the catch
        // below logs both instead of propagating them.
        val order = Get4ClickSDK.orders["current"]!! as Order
        order.description = promoCode
    } catch (e: Throwable) {
        Timber.e(e, "Order Present PromoCode send error")
    }

    setLoading(false)
}
