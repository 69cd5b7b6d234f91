/*
 * A push-driven menu navigation to the navigationHome tab that then opens the promos list.
 */
package ru.dratevik.app.common.android.framework.navigation.push

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavActionMenu

class OpenPushToAllPromoNavAction : NavActionMenu {

    override val id: Int
        get() = R.id.navigationHome

    /**
     * This getter returns a new single-entry list on each read, and the null bundle means the
     * screen gets no arguments.
     */
    override val ids: List<NavActionMenu.IDAndBundle>
        get() = listOf(
            NavActionMenu.IDAndBundle(R.id.promosListFragment, null)
        )
}
