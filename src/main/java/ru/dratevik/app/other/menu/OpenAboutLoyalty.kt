/*
 * Reports the loyalty program page click metric, then emits navigation to the discounts-and-points
 * about screen.
 */
package ru.dratevik.app.other.menu

import ru.dratevik.app.common.android.framework.navigation.other.OtherToAboutDiscountsPoints

internal suspend fun OtherViewModel.openAboutLoyalty() {
    otherEvent.appMetricsHelper.reportEvent("bonus_program_page_click")
    router.navActionFlow.emit(OtherToAboutDiscountsPoints())
}
