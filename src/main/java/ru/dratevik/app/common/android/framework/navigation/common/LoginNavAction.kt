/*
 * Targets authFragment with null arguments; this is the same fragment that
 * BackMainAuthScreenAction steps back to.
 */
package ru.dratevik.app.common.android.framework.navigation.common

import android.os.Bundle
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

public class LoginNavAction : NavAction {
    override val id: Int
        get() = R.id.authFragment
    override val arguments: Bundle?
        get() = null

}
