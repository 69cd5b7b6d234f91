/*
 * Targets eventTabFragment, putting alias under EVENT_ALIAS in a new bundle per read; a null alias
 * is stored as null.
 */
package ru.dratevik.app.common.android.framework.navigation.common

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class EventTabNavAction(
    private val alias: String?
) : NavAction {
    override val id: Int
        get() = R.id.eventTabFragment

    override val arguments: Bundle?
        get() = bundleOf("EVENT_ALIAS" to alias)

}
