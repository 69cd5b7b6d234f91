/*
 * Asks for a notification about a product by calling the interactor directly, inside a coroutine
 * on the view model's scope, so the caller never waits.
 */
package ru.dratevik.app.favorit

import kotlinx.coroutines.launch
import ru.dratevik.app.common.interactor.notify.module.NotifyType

/**
 * Запросить уведомление о препарате
 */
fun FavoriteProductsViewModel.drugNotify(productId: String, info: NotifyType) {
    coroutineScope.launch {
        drugNotifyProductInteractor.get()(productId = productId, notifyType = info)
    }
}
