package ru.dratevik.app.common.android.framework.navigation.profile.toprofile

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavActionMenu

class ToNewProfileNavAction : NavActionMenu {
    /**
     * Lists only profile_navigation, with no arguments, under the navigationOther id returned by
     * getId.
     */
    override fun getIds(): List<NavActionMenu.IDAndBundle> = listOf(
        NavActionMenu.IDAndBundle(id = R.id.profile_navigation, arguments = null)
    )

    override fun getId(): Int = R.id.navigationOther
}
