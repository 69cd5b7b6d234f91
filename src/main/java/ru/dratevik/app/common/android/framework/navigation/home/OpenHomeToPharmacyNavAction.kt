/*
 * Navigation action for the graph action from navigationHome to myPharmacyFragmentHome, with no
 * arguments.
 */
package ru.dratevik.app.common.android.framework.navigation.home

import android.os.Bundle
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class OpenHomeToPharmacyNavAction : NavAction {
    override val id: Int
        get() = R.id.action_navigationHome_to_myPharmacyFragmentHome
    override val arguments: Bundle?
        get() = null
}
