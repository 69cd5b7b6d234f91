/*
 * Navigation action that opens the second filter screen, passing its screen data and its toolbar
 * description as Parcelables.
 */
package ru.dratevik.app.common.android.framework.navigation.filter

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.filters.screen.second.FilterSecondScreenData
import ru.dratevik.app.filters.screen.second.ToolBarSecondScreen

class OpenFilterSecondScreenNavAction(
    val secondFilterData: FilterSecondScreenData?,
    val toolbar: ToolBarSecondScreen?
) : NavAction {

    override val arguments: Bundle? get() {
        // A new Bundle per read; either value may be null, and putParcelable then stores the key
        // with a null value.
        val bundle = bundleOf()
        bundle.putParcelable("SECOND_FILTER", secondFilterData)
        bundle.putParcelable("SECOND_FILTER_TOOLBAR", toolbar)
        return bundle
    }

    override val id: Int
        get() = R.id.filterSecondScreenFragment
}
