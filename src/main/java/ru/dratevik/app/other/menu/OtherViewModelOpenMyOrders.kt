/*
 * Reports the my orders button click to analytics, then emits navigation to the orders screen.
 */
package ru.dratevik.app.other.menu

import ru.dratevik.app.common.android.framework.navigation.other.OtherToMyOrders

internal suspend fun OtherViewModel.openMyOrders() {
    otherEvent.appMetricsHelper.reportEvent("my_orders_button_click")

    router.navActionFlow.emit(OtherToMyOrders())
}
