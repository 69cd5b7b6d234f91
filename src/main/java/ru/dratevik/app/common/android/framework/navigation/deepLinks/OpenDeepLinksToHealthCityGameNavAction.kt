/*
 * Opens the health city game screen under the other menu tab; one list is built per instance and
 * is shared by both list properties.
 */
package ru.dratevik.app.common.android.framework.navigation.deepLinks

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavActionMenu

class OpenDeepLinksToHealthCityGameNavAction(
) : NavActionMenu {
    override val id: Int = R.id.navigationOther
    val healthCityGameIds = listOf(NavActionMenu.IDAndBundle(R.id.healthCityGameFragment, null))
    override val ids = healthCityGameIds
}
