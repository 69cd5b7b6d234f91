package ru.dratevik.app.common.model.mapper

import ru.dratevik.app.common.model.enums.PaymentMethod
import ru.dratevik.app.type.PaymentType

/**
 * SBER_SPASIBO, COD and ONLINE all map to online. The exhaustive when stops compiling if a
 * PaymentMethod is added.
 */
fun PaymentMethod.toPaymentType(): PaymentType {
    return when (this){
        PaymentMethod.CARD -> PaymentType.card
        PaymentMethod.CASH -> PaymentType.cash
        PaymentMethod.SBER_SPASIBO -> PaymentType.online
        PaymentMethod.COD -> PaymentType.online
        PaymentMethod.ONLINE -> PaymentType.online
        PaymentMethod.PHARMACY -> PaymentType.pharmacy
    }
}
