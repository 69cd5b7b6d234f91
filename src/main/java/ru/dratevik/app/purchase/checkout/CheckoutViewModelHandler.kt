/*
 * Turns checkout screen input into CheckoutViewModel updates. kind picks the branch, and argument
 * is cast to the type that branch expects (String, LoyaltyCheckout or Boolean), so a wrong type
 * throws ClassCastException. Text branches store the value, rewrite the matching rows of
 * itemsState and then call updateSubmitEnabled. Loyalty branches change flags on the model, log a
 * metrics click, then call showOrderInfoSkeleton before loadData. Branches 0, 5 and the last one
 * turn one of hasAttempts and useSavedMnogoRu off when they turn the other on.
 */
package ru.dratevik.app.purchase.checkout

import app.callbacks.HandlerDispatchFunction
import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.common.model.formatters.phone.isValidPhoneNumber
import ru.dratevik.app.purchase.checkout.adapter.holder.LoyaltyCheckoutData
import ru.dratevik.app.purchase.checkout.adapter.loyalty.model.CheckOutLoyaltyPoints
import ru.dratevik.app.purchase.checkout.adapter.model.LoyaltyOrderData
import ru.dratevik.app.purchase.checkout.adapter.model.RecipientOrderData
import ru.dratevik.app.purchase.checkout.interactor.verification.LoyaltyCheckout

/**
 * Обработчики событий [CheckoutViewModel] с аргументом; [kind] выбирает обработчик.
 */
class CheckoutViewModelHandler(
    val model: CheckoutViewModel,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            0 -> {
                val value = argument as String
                model.hideKeyboardUI()
                // The card is accepted only when its length is one of the values in mnogoruValid;
                // its characters are not checked here. A card of any other length just emits the
                // number error, and the stored card and flags stay as they were.
                if (model.mnogoruValid.contains(value.length)) {
                    model.useSavedMnogoRu.set(true)
                    model.hasAttempts.set(false)
                    model.metrics.trackMnogoruClick(model.orderReceiveType.get(), true)
                    model.mnogoRuCard.set(value)
                    model.showOrderInfoSkeleton()
                    model.loadData()
                } else {
                    // The error is emitted through model.launch rather than being called directly.
                    model.launch {
                        model.emitMnogoRuNumberError()
                    }
                }
                Unit
            }
            1 -> {
                val value = argument as String
                model.recipientName.set(value)
                // updateSubmitEnabled runs only after itemsState has been rewritten with the new
                // name.
                model.itemsState.update { items ->
                    items.map { next ->
                        if (next is RecipientOrderData) {
                            // Typing a name by hand keeps it on the row, ticks the row and
                            // revalidates the name. Only RecipientOrderData items change.
                            next.copy(recipientName = value, isCheckedRecipient = true, errorName = model.validateName(value))
                        } else {
                            next
                        }
                    }
                }
                model.updateSubmitEnabled()
                Unit
            }
            2 -> {
                val value = argument as String
                model.recipientPhone.set(value)
                model.itemsState.update { items ->
                    items.map { next ->
                        if (next is RecipientOrderData) {
                            // An empty phone counts as valid, so clearing the field removes the
                            // error. Any other text must pass isValidPhoneNumber, or the row gets
                            // the settings_field_is_not_correct string.
                            val phoneError = if (value.length == 0 || isValidPhoneNumber(value)) {
                                null
                            } else {
                                model.stringProvider.getString(R.string.settings_field_is_not_correct)
                            }
                            next.copy(recipientPhone = value, isCheckedRecipient = true, errorPhone = phoneError)
                        } else {
                            next
                        }
                    }
                }
                model.updateSubmitEnabled()
                Unit
            }
            3 -> {
                val value = argument as LoyaltyCheckout
                model.loyaltyType.set(value)
                model.itemsState.update { items ->
                    items.map { next ->
                        if (next is LoyaltyCheckoutData) {
                            next.copy(selectedLoyaltyCheckout = value)
                        } else {
                            next
                        }
                    }
                }
                // Choosing SberSpasibo switches hasAttempts off; any other choice leaves it as it
                // is.
                if (value == LoyaltyCheckout.SberSpasibo) {
                    model.hasAttempts.set(false)
                }
                // The logged count here is always 0, unlike branches 4 and 5.
                model.metrics.trackBonusesClick(true, 0, model.orderReceiveType.get(), value)
                model.showOrderInfoSkeleton()
                model.loadData()
                Unit
            }
            4 -> {
                val value = argument as Boolean
                // getAndSet stores the new value and returns the old one, so the click is logged
                // and the data reloaded only on a real change. Old false and new true logs and
                // reloads; a second true does nothing. This branch never touches useSavedMnogoRu.
                if (model.hasAttempts.getAndSet(value) != value) {
                    val metrics = model.metrics
                    val orderReceiveType = model.orderReceiveType.get()
                    // A null from currentAttemptCount is logged as 0.
                    val attemptCount = model.currentAttemptCount() ?: 0
                    metrics.trackBonusesClick(value, attemptCount, orderReceiveType, LoyaltyCheckout.ZdcPlus)
                    model.showOrderInfoSkeleton()
                    model.loadData()
                }
                Unit
            }
            5 -> {
                val value = argument as Boolean
                val useSavedMnogoRu = model.useSavedMnogoRu
                val items = model.itemsState.value
                val loyalty: LoyaltyOrderData? = items.filterIsInstance<LoyaltyOrderData>().firstOrNull()
                val checkOutLoyaltyPoints: CheckOutLoyaltyPoints? = if (loyalty != null) {
                    loyalty.items.filterIsInstance<CheckOutLoyaltyPoints>().firstOrNull()
                } else {
                    null
                }
                // Nothing happens, not even storing the flag, unless the first LoyaltyOrderData
                // row holds a CheckOutLoyaltyPoints item; its maxPoints is the count the click
                // logs.
                if (checkOutLoyaltyPoints != null) {
                    val metrics = model.metrics
                    val orderReceiveType = model.orderReceiveType.get()
                    metrics.trackBonusesClick(value, checkOutLoyaltyPoints.maxPoints, orderReceiveType, LoyaltyCheckout.ZdcPlus)
                    model.hasAttempts.set(value)
                    // Turning points on turns the saved card off; turning them off leaves
                    // useSavedMnogoRu unchanged.
                    if (value && useSavedMnogoRu.get()) {
                        useSavedMnogoRu.set(false)
                    }
                    model.showOrderInfoSkeleton()
                    model.loadData()
                }
                Unit
            }
            else -> {
                // Unlike branch 4, this branch logs and reloads even when the value did not
                // change.
                val value = argument as Boolean
                val hasAttempts = model.hasAttempts
                model.useSavedMnogoRu.set(value)
                model.metrics.trackMnogoruClick(model.orderReceiveType.get(), value)
                // Turning the card on clears hasAttempts; turning it off leaves hasAttempts as it
                // is.
                if (value && hasAttempts.get()) {
                    hasAttempts.set(false)
                }
                model.showOrderInfoSkeleton()
                model.loadData()
                Unit
            }
        }
    }
}
