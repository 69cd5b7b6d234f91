/*
 * Opens the promo tab screen and passes the promo alias under "PROMO_ALIAS" in a new bundle on
 * each read.
 */
package ru.dratevik.app.common.android.framework.navigation.common

import android.os.Bundle

import androidx.core.os.bundleOf

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class PromoTabNavAction(
        val promoAlias: String
) : NavAction {
    override val id: Int
        get() = R.id.promoTabFragment
    override val arguments: Bundle?
        get() = bundleOf("PROMO_ALIAS" to promoAlias)
}
