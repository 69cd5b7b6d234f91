/*
 * A menu navigation to the navigationOther tab that then opens the health city game screen.
 */
package ru.dratevik.app.common.android.framework.navigation.purchase.summary

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavActionMenu

class OrderSummaryToHealthCityGameNavAction : NavActionMenu {

    override val id: Int
        get() = R.id.navigationOther

    /**
     * One entry with a null bundle, so that screen receives no arguments.
     */
    override val ids: List<NavActionMenu.IDAndBundle> = listOf(
        NavActionMenu.IDAndBundle(R.id.healthCityGameFragment, null),
    )
}
