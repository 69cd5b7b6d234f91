/*
 * Navigation action for the second filter screen, giving a fixed action id and a bundle with the
 * screen data and its toolbar description as parcelables.
 */
package ru.dratevik.app.common.android.framework.navigation.filter

import android.os.Bundle

import androidx.core.os.bundleOf

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.filters.screen.second.FilterSecondScreenData
import ru.dratevik.app.filters.screen.second.ToolBarSecondScreen

internal class OpenFilterSecondScreenOldNavAction(
    val filterData: FilterSecondScreenData?,
    val toolbar: ToolBarSecondScreen?,
) : NavAction {
    override val id: Int
        get() = R.id.action_second_filter

    /**
     * A new Bundle is built on every read; both keys are always written, and either value may be
     * null, in which case the key holds null.
     */
    override val arguments: Bundle get() = bundleOf().apply {
        putParcelable("SECOND_FILTER", filterData)
        putParcelable("SECOND_FILTER_TOOLBAR", toolbar)
    }
}
