/*
 * Targets discountsFragment directly with null arguments; DiscountsOtherScreenNavAction lists the
 * same id under the navigationCatalog menu item.
 */
package ru.dratevik.app.common.android.framework.navigation.common

import android.os.Bundle
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

internal class DiscountsNavAction : NavAction {
    override val id: Int
        get() = R.id.discountsFragment
    override val arguments: Bundle?
        get() = null

}
