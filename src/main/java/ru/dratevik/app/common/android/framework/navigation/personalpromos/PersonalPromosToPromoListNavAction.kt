/*
 * Implements NavActionMenu: id returns R.id.navigationOther, and ids returns an ordered two-entry
 * list, personalPromosFragment then promosListFragment, neither with a Bundle.
 */
package ru.dratevik.app.common.android.framework.navigation.personalpromos

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavActionMenu

class PersonalPromosToPromoListNavAction : NavActionMenu {
    override val ids: List<NavActionMenu.IDAndBundle>
        get() = listOf(
            NavActionMenu.IDAndBundle(R.id.personalPromosFragment, null),
            NavActionMenu.IDAndBundle(R.id.promosListFragment, null)
        )

    override val id: Int
        get() = R.id.navigationOther
}
