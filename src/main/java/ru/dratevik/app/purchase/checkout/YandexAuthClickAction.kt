/*
 * Emits a single Unit into yandexAuthEvents, suspending until that emit returns.
 */
package ru.dratevik.app.purchase.checkout

import kotlinx.coroutines.CoroutineScope

internal class YandexAuthClickAction(
    val viewModel: CheckoutViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.yandexAuthEvents.emit(Unit)
    }
}
