/*
 * Targets the homeScreen id with null arguments, so home opens without a bundle from this action.
 */
package ru.dratevik.app.common.android.framework.navigation.changeregion

import android.os.Bundle
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class RegionPickToHomeNavAction : NavAction {
    override val id: Int
        get() = R.id.homeScreen

    override val arguments: Bundle?
        get() = null
}
