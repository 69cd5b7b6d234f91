package ru.dratevik.app.common.model.mapper

import ru.dratevik.app.common.model.enums.PaymentMethod
import ru.dratevik.app.type.PaymentType

/**
 * Google Pay and Apple Pay are paid online. The exhaustive when stops compiling if a
 * PaymentMethod is added.
 */
fun PaymentMethod.toPaymentType(): PaymentType {
    return when (this){
        PaymentMethod.card -> PaymentType.card
        PaymentMethod.cash -> PaymentType.cash
        PaymentMethod.googlepay -> PaymentType.online
        PaymentMethod.applepay -> PaymentType.online
        PaymentMethod.online -> PaymentType.online
        PaymentMethod.pharmacy -> PaymentType.pharmacy
    }
}
