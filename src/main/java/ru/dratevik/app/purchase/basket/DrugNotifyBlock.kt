/*
 * Invokes the drug notify interactor with the item code and notification type; the result is
 * discarded and no view model state changes here.
 */
package ru.dratevik.app.purchase.basket

import ru.dratevik.app.common.interactor.notify.drugnotify.DrugNotifyProductInteractorBase
import ru.dratevik.app.common.interactor.notify.module.NotifyType

internal suspend fun BasketFragmentViewModel.drugNotifyBlock(itemCode : String, notifyType : NotifyType) {
    run {
        val baseField = drugNotifyProductInteractor
(baseField.get() as DrugNotifyProductInteractorBase)(itemCode,notifyType)
    }
}
