/*
 * Navigation action from the home destination to the my-pharmacies screen that carries no
 * arguments; arguments is always null.
 */
package ru.dratevik.app.common.android.framework.navigation.home

import android.os.Bundle
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class OpenHomeToMyPharmaciesNavAction : NavAction {

    override val arguments: Bundle? get() {
        return null
    }

    override val id: Int
        get() = R.id.action_navigationHome_to_myPharmaciesFragmentHome
}
