/*
 * Reports a terms-click metric, then emits navigation to the terms screen on the router's flow.
 */
package ru.dratevik.app.other.menu

import ru.dratevik.app.common.android.framework.navigation.other.OtherToTerms

internal suspend fun OtherViewModel.openTermsEvent() {
    otherEvent.appMetricsHelper.reportEvent("terms_and_conditions_button_click")
    router.navActionFlow.emit(OtherToTerms())
}
