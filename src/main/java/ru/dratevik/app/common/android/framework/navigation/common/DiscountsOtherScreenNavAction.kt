/*
 * Menu action for navigationCatalog that lists one follow-up destination, discountsFragment, with
 * a null bundle; CatalogNavAction uses the same menu id with an empty list.
 */
package ru.dratevik.app.common.android.framework.navigation.common

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavActionMenu

public class DiscountsOtherScreenNavAction : NavActionMenu {
    override val id: Int
        get() = R.id.navigationCatalog
    override val ids: List<NavActionMenu.IDAndBundle>
        get() = listOf(
            NavActionMenu.IDAndBundle(
                id = R.id.discountsFragment,
                bundle = null
            )
        )

}
