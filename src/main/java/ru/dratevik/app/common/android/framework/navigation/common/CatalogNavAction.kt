/*
 * Menu action for navigationCatalog with no extra destinations; DiscountsOtherScreenNavAction
 * reuses this id and adds one.
 */
package ru.dratevik.app.common.android.framework.navigation.common

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavActionMenu

public class CatalogNavAction : NavActionMenu {
    override val id: Int
        get() = R.id.navigationCatalog

    override val ids: List<NavActionMenu.IDAndBundle>
        get() = emptyList()

}
