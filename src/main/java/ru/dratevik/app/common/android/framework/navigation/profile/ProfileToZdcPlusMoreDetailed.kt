/*
 * Defines a navigation action with no arguments whose id names a destination,
 * discountPointsRulesFragment, rather than an action.
 */
package ru.dratevik.app.common.android.framework.navigation.profile

import android.os.Bundle
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class ProfileToZdcPlusMoreDetailed : NavAction {
    override val arguments: Bundle? get() = null
    override val id: Int get() = R.id.discountPointsRulesFragment
}
