/*
 * Holds a TimeWorkMapper and an optional PhoneDetailFeature for building the order-save model. Its
 * companion extension turns the shared PaymentType into the save model's own PaymentType, one
 * branch per constant.
 */
package ru.dratevik.app.purchase.checkout.interactor.save.datasource.mapper

import ru.dratevik.app.common.interactor.pharmacyinfo.toggle.PhoneDetailFeature
import ru.dratevik.app.purchase.checkout.interactor.save.PreOrderSaveData
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacies.datasource.TimeWorkMapper
import ru.dratevik.app.type.PaymentType

class MapperSaveOrder(
    val timeWorkMapper: TimeWorkMapper,
    val phoneDetailFeature: PhoneDetailFeature?,
) {


    companion object {
        /**
         * The when has no else branch, so a new PaymentType constant won't compile until it gets a
         * branch here.
         */
        internal fun PaymentType.toPreOrderPaymentType(): PreOrderSaveData.PaymentType =
            when (this) {
                PaymentType.online -> PreOrderSaveData.PaymentType.Online
                PaymentType.card -> PreOrderSaveData.PaymentType.Card
                PaymentType.cash -> PreOrderSaveData.PaymentType.Cash
                PaymentType.pharmacy -> PreOrderSaveData.PaymentType.Pharmacy
                PaymentType.UNKNOWN__ -> PreOrderSaveData.PaymentType.Unknown
        }
    }


}
