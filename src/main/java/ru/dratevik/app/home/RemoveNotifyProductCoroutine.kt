/*
 * Removes the stock notification for productId by passing it to the remove-notify interactor,
 * which is fetched through get() and cast to its Base type.
 */
package ru.dratevik.app.home

import ru.dratevik.app.common.interactor.notify.removenotify.RemoveNotifyProductInteractorBase

internal class RemoveNotifyProductCoroutine(
    private val viewModel: HomeViewModel,
    private val productId: String
) {
    suspend fun run() {
        (viewModel.removeNotifyProductInteractor.get() as RemoveNotifyProductInteractorBase).removeNotify(productId)
    }
}
