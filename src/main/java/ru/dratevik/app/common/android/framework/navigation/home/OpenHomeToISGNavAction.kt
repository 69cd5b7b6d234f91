/*
 * Navigation action from the home screen to the ISG product screen that carries no arguments;
 * arguments is always null.
 */
package ru.dratevik.app.common.android.framework.navigation.home

import android.os.Bundle
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class OpenHomeToISGNavAction : NavAction {

    override val arguments: Bundle? get() {
        return null
    }

    override val id: Int
        get() = R.id.action_homeScreen_to_productISGFragment

}
