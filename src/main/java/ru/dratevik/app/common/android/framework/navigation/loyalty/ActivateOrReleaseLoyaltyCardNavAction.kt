/*
 * Navigation action that opens R.id.loyaltyCardFragment with no arguments; both id and arguments
 * come from getters on every read.
 */
package ru.dratevik.app.common.android.framework.navigation.loyalty

import android.os.Bundle

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class ActivateOrReleaseLoyaltyCardNavAction : NavAction {
    override val id: Int get() = R.id.loyaltyCardFragment

    override val arguments: Bundle? get() {
        return null
    }
}
