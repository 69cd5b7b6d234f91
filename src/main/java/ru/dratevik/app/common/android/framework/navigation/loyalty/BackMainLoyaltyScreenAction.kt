/*
 * Singleton back action for the loyalty screens that gives a fresh list of back targets on every
 * read.
 */
package ru.dratevik.app.common.android.framework.navigation.loyalty

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.BackNavigation
import ru.dratevik.app.common.android.framework.navigation.OnBackAction

object BackMainLoyaltyScreenAction : OnBackAction {
    override val ids: List<BackNavigation> get() {
        // The order is kept as written: three loyalty destinations as BackId entries, then
        // SimpleBack last.
        return listOf(
            BackNavigation.BackId(R.id.loyaltyCardSimpleFragment),
            BackNavigation.BackId(R.id.loyaltyCardFragment),
            BackNavigation.BackId(R.id.loyaltyCardFormFragment),
            BackNavigation.SimpleBack
        )
    }
}
