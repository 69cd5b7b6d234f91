/*
 * Validates a phone string by wrapping it in Phone and requiring a normalized form of at least ten
 * characters.
 */
package ru.dratevik.app.purchase.checkout

import ru.dratevik.app.common.entity.Phone

class PhoneValidator(
    private val receiver: CheckoutViewModel
) : (String) -> Boolean {
    override operator fun invoke(phone: String): Boolean {
        return receiver.validatedPhone(phone)
    }
}

fun CheckoutViewModel.validatedPhone(phone: String): Boolean {
    val phoneEntity = Phone(phone)
    // A normalized form of nine characters returns false.
    return phoneEntity.normalizedPhone.length >= 10
}
