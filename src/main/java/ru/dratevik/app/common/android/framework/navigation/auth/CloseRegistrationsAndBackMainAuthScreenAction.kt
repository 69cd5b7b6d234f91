/*
 * Gives three back steps in list order: a plain back, a back to authFragment, then another plain
 * back. Unlike BackMainAuthScreenAction, it attaches no result.
 */
package ru.dratevik.app.common.android.framework.navigation.auth

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.BackNavigation
import ru.dratevik.app.common.android.framework.navigation.OnBackAction

internal class CloseRegistrationsAndBackMainAuthScreenAction : OnBackAction {

    override val ids: List<BackNavigation>
        get() = listOf(
            BackNavigation.SimpleBack,
            BackNavigation.BackId(R.id.authFragment),
            BackNavigation.SimpleBack
        )

}
