/*
 * Defines a menu navigation action that pairs the navigationOther menu id with a single
 * profile_navigation entry that carries no bundle.
 */
package ru.dratevik.app.common.android.framework.navigation.profile.toprofile

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavActionMenu

class ToNewProfileNavAction : NavActionMenu {
    override val ids: List<NavActionMenu.IDAndBundle> get() = listOf(
        NavActionMenu.IDAndBundle(id = R.id.profile_navigation, bundle = null)
    )

    override val id: Int get() = R.id.navigationOther
}
