/*
 * Handles a tap on the loyalty balance description. When the tooltip is visible, it launches a
 * coroutine that builds a description destination from the tooltip's text and link. It then emits
 * that destination to the router's navigation flow.
 */
package ru.dratevik.app.other.menu

import ru.dratevik.app.common.android.framework.navigation.other.OtherToLoyaltyPharmacyDescription
import ru.dratevik.app.common.android.framework.navigation.other.OtherToOldLoyaltyPharmacyDescription
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyBalanceTooltip
import ru.dratevik.app.other.common.ui.model.loyaltybalance.isTooltipVisible

internal fun OtherViewModel.onBalanceDescClick(tooltip: LoyaltyBalanceTooltip?) {
    // When the tooltip is not visible, the function returns without launching anything, so no
    // navigation happens.
    if (!tooltip.isTooltipVisible()) return

    launch({ true }) {
        val balanceTooltip = tooltip!!
        // The feature toggle picks the new or the old description screen
        val destination = if (router.loyaltyBalancesRedesignToggle.isEnabled) {
            OtherToLoyaltyPharmacyDescription(balanceTooltip.text, balanceTooltip.link)
        } else {
            OtherToOldLoyaltyPharmacyDescription(balanceTooltip.text, balanceTooltip.link)
        }
        router.navActionFlow.emit(destination)
    }
}
