/*
 * Implements NavAction with a fixed destination resource id and no arguments; both getters return
 * constants, and arguments is always null.
 */
package ru.dratevik.app.common.android.framework.navigation.other

import android.os.Bundle

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class OtherToAboutDiscountsPoints: NavAction {
    override val id: Int
        get() = R.id.discountPointsRulesFragment
    override val arguments: Bundle?
        get() = null
}
