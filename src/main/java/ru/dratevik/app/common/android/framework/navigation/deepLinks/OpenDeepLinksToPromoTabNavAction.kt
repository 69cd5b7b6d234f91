/*
 * Navigates straight to the promo tab screen by id, carrying the promo id and alias, either of
 * which may be null.
 */
package ru.dratevik.app.common.android.framework.navigation.deepLinks

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class OpenDeepLinksToPromoTabNavAction(
    private val promoId: Int?,
    private val promoAlias : String?,
) : NavAction {
    /**
     * Rebuilt on each read, and null values are stored as null entries under their keys rather
     * than left out.
     */
    override val arguments: Bundle
        get() = bundleOf("PROMO_ID" to promoId, "PROMO_ALIAS" to promoAlias)

    override val id: Int
        get() = R.id.promoTabFragment
}
