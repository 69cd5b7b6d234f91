/*
 * Handles the edit-pickup click by first reporting the change_pharmacy_button_click event, then
 * emitting navigation to the pickup editing screen.
 */
package ru.dratevik.app.purchase.checkout

import ru.dratevik.app.purchase.checkout.event.PreOrderMetricsBase

import ru.dratevik.app.common.android.framework.navigation.purchase.checkout.CheckoutToEditPickupNavAction

suspend fun CheckoutViewModel.onClickEditPickup() {
    (metrics as PreOrderMetricsBase).appMetricaHelper.reportEvent("change_pharmacy_button_click")
    router.navActionFlow.emit(CheckoutToEditPickupNavAction())
}
