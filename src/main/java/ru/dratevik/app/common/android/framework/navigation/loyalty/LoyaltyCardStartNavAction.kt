/*
 * Navigation action that opens R.id.loyaltyCardFormFragment and passes the card number in a new
 * Bundle built on each read.
 */
package ru.dratevik.app.common.android.framework.navigation.loyalty

import android.os.Bundle

import androidx.core.os.bundleOf

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class LoyaltyCardStartNavAction(val cardNumber: String) : NavAction {
    override val id: Int get() = R.id.loyaltyCardFormFragment

    override val arguments: Bundle? get() {
        return bundleOf(KEY to cardNumber)
    }

    companion object {
        /**
         * The receiving screen must read the card number under this exact key.
         */
        const val KEY: String = "card_number_key"
    }
}
