package ru.dratevik.app.purchase.checkout.interactor.save.datasource.mapper

import ru.dratevik.app.common.interactor.pharmacyinfo.toggle.PhoneDetailFeature
import ru.dratevik.app.purchase.checkout.interactor.save.PreOrderSaveData
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacies.datasource.TimeWorkMapper
import ru.dratevik.app.type.PaymentType

internal class MapperSaveOrder(
    private val timeWorkMapper: TimeWorkMapper,
    private val phoneDetailFeature: PhoneDetailFeature?,
) {


    companion object {
        /**
         * The when has no else branch, so adding a PaymentType constant fails to compile until it
         * is mapped here. Each constant maps to the one of the same name, Unknown included.
         */
        internal fun PaymentType.toPreOrderPaymentType(): PreOrderSaveData.PaymentType =
            when (this) {
                PaymentType.Online -> PreOrderSaveData.PaymentType.Online
                PaymentType.Card -> PreOrderSaveData.PaymentType.Card
                PaymentType.Cash -> PreOrderSaveData.PaymentType.Cash
                PaymentType.Pharmacy -> PreOrderSaveData.PaymentType.Pharmacy
                PaymentType.Unknown -> PreOrderSaveData.PaymentType.Unknown
        }
    }


}
