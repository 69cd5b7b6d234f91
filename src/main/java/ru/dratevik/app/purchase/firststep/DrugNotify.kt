/*
 * Passes a product code and notify type to the drug-notify interactor.
 */
package ru.dratevik.app.purchase.firststep

import ru.dratevik.app.common.interactor.notify.module.NotifyType

internal suspend fun FirstStepCartViewModel.drugNotify(
    productCode: String,
    notifyType: NotifyType
) {
    drugNotifyProductInteractor.get().invoke(
        productId = productCode,
        notifyType = notifyType
    )
}
