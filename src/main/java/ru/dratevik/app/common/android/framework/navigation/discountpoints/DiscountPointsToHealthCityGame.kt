/*
 * A singleton action for the move from the discount points history screen to the health city game,
 * with null arguments.
 */
package ru.dratevik.app.common.android.framework.navigation.discountpoints

import android.os.Bundle
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

object DiscountPointsToHealthCityGame : NavAction {
    override val arguments: Bundle? = null
    override val id: Int = R.id.action_discountPointsHistoryFragment_to_healthCityGameFragment
}
