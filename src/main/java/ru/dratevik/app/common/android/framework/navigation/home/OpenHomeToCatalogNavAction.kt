/*
 * Menu navigation action for the catalog item whose ids list is empty: it holds no
 * destination-and-bundle pairs.
 */
package ru.dratevik.app.common.android.framework.navigation.home

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavActionMenu

class OpenHomeToCatalogNavAction : NavActionMenu {

    override val ids: List<NavActionMenu.IDAndBundle> get() = listOf()


    override val id: Int
        get() = R.id.navigationCatalog
}
