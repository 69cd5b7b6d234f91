/*
 * Reports the delivery and payment button click, then emits navigation to the delivery info
 * screen.
 */
package ru.dratevik.app.other.menu

import ru.dratevik.app.common.android.framework.navigation.other.OtherToDeliveryInfoScreenNavAction

internal suspend fun OtherViewModel.openHowOrder() {
    otherEvent.appMetricsHelper.reportEvent("delivery_and_payment_button_click")

    router.navActionFlow.emit(OtherToDeliveryInfoScreenNavAction())
}
