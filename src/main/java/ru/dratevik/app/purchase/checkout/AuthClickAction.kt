/*
 * Turns an auth click into an analytics report followed by a coroutine that runs onDoAuthClick on
 * the view model.
 */
package ru.dratevik.app.purchase.checkout

import ru.dratevik.app.purchase.checkout.event.PreOrderMetricsBase


class AuthClickAction(
    private val receiver: CheckoutViewModel
) : () -> Unit {
    override operator fun invoke() {
        (receiver.metrics as PreOrderMetricsBase).appMetricaHelper.reportEvent("ya_id_auth_click")
        receiver.launch { receiver.onDoAuthClick() }
    }
}
