/*
 * Navigation action from home to the watched products screen, identified only by its action id and
 * passing no arguments.
 */
package ru.dratevik.app.common.android.framework.navigation.home

import android.os.Bundle

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

internal class OpenHomeToWatchedProductsOldNavAction : NavAction {
    override val id: Int
        get() = R.id.action_open_watched_products

    override val arguments: Bundle? get() = null
}
