/*
 * Targets promosListFragment with null arguments, so the promo list gets no bundle from this
 * action.
 */
package ru.dratevik.app.common.android.framework.navigation.common

import android.os.Bundle
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class AllPromoNavAction : NavAction {
    override val id: Int
        get() = R.id.promosListFragment
    override val arguments: Bundle?
        get() = null

}
