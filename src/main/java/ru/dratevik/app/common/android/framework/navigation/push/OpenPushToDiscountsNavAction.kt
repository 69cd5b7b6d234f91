/*
 * A push-driven menu navigation to the navigationHome tab that then opens the discounts screen.
 */
package ru.dratevik.app.common.android.framework.navigation.push

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavActionMenu

class OpenPushToDiscountsNavAction : NavActionMenu {

    override val id: Int
        get() = R.id.navigationHome

    /**
     * This getter returns a new single-entry list on each read, with no arguments for the screen.
     */
    override val ids: List<NavActionMenu.IDAndBundle>
        get() = listOf(
            NavActionMenu.IDAndBundle(R.id.discountsFragment, null)
        )
}
