/*
 * Describes navigation to the watched screen with no arguments, so the destination receives a null
 * Bundle.
 */
package ru.dratevik.app.common.android.framework.navigation.search

import android.os.Bundle
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class OpenWatchedNavAction: NavAction {
    override val arguments: Bundle? get() {
        return null
    }

    override val id: Int
        get() = R.id.watchedFragment
}
