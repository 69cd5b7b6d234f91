package ru.dratevik.app.purchase.firststep.old

import ru.dratevik.app.common.interactor.notify.removenotify.RemoveNotifyProductInteractorBase

// убирает товар из списка уведомлений
internal suspend fun BasketFragmentViewModel.removeNotifyProduct(productId: String) {
    (removeNotifyProductInteractor.get() as RemoveNotifyProductInteractorBase).removeNotify(productId)
}
