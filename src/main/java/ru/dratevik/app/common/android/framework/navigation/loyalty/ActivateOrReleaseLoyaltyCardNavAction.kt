package ru.dratevik.app.common.android.framework.navigation.loyalty

import android.os.Bundle

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class ActivateOrReleaseLoyaltyCardNavAction : NavAction {
    override fun getId(): Int = R.id.loyaltyCardFragment

    /**
     * Null bundle, so the destination opens without arguments.
     */
    override fun getArguments(): Bundle? {
        return null
    }
}
