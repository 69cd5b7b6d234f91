/*
 * Targets regionPickFragment with no arguments; OpenChangeRegionRouterBase creates one of these
 * for each openChangeRegion call.
 */
package ru.dratevik.app.common.android.framework.navigation.changeregion

import android.os.Bundle
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

internal class OpenChangeRegionSharedNavAction : NavAction {

    override val id: Int
        get() = R.id.regionPickFragment

    override val arguments: Bundle?
        get() = null

}
