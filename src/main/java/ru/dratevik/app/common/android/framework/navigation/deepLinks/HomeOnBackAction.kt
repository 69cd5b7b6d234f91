/*
 * Supplies one back target, the home screen id, as a one-item list that is rebuilt each time ids
 * is read.
 */
package ru.dratevik.app.common.android.framework.navigation.deepLinks

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.BackNavigation
import ru.dratevik.app.common.android.framework.navigation.OnBackAction

class HomeOnBackAction : OnBackAction {
    override val ids: List<BackNavigation.BackId>
        get() = listOf(BackNavigation.BackId(R.id.homeScreen))
}
