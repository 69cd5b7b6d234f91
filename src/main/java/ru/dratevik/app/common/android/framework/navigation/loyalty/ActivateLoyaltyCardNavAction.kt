package ru.dratevik.app.common.android.framework.navigation.loyalty

import android.os.Bundle

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class ActivateLoyaltyCardNavAction : NavAction {
    /**
     * Opens the simple card screen, not loyaltyCardFragment.
     */
    override fun getId(): Int = R.id.loyaltyCardSimpleFragment

    override fun getArguments(): Bundle? {
        return null
    }
}
