/*
 * Reports an analytics event first, then emits navigation to the points history screen through the
 * router.
 */
package ru.dratevik.app.other.menu

import ru.dratevik.app.common.android.framework.navigation.other.OtherToMyPointsHistory

internal suspend fun OtherViewModel.openDiscountPointsHistory() {
    otherEvent.appMetricsHelper.reportEvent("loyalty_programm_click")

    router.navActionFlow.emit(OtherToMyPointsHistory())
}
