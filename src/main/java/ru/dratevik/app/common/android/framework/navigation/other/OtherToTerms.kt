/*
 * Implements NavAction with a fixed action resource id and no arguments; both getters return
 * constants, so arguments is always null.
 */
package ru.dratevik.app.common.android.framework.navigation.other

import android.os.Bundle

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class OtherToTerms: NavAction {
    override val id: Int
        get() = R.id.action_navigationOther_to_tosFragment
    override val arguments: Bundle?
        get() = null
}
