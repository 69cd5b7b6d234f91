package ru.dratevik.app.purchase.firststep.old

import ru.dratevik.app.common.interactor.notify.module.NotifyType

/**
 * Подписка на уведомление о препарате с указанным типом уведомления.
 */
internal suspend fun BasketFragmentViewModel.drugNotify(item: String, notifyType: NotifyType) {
    // Suspends until the interactor call finishes; any thrown error reaches the caller.
    drugNotifyProductInteractor.get().invoke(item, notifyType)
}
