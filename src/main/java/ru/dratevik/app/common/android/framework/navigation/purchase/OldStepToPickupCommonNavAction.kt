/*
 * Navigation action from the basket to oldPickupCommonFragment. Its arguments carry the selected
 * cities list and a Trace object, under the keys in the companion object.
 */
package ru.dratevik.app.common.android.framework.navigation.purchase

import android.os.Bundle
import androidx.core.os.bundleOf
import java.util.ArrayList
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.common.android.lib.analytics.perf.Trace

class OldStepToPickupCommonNavAction(
    cities: ArrayList<*>?,
    trace: Trace,
) : NavAction {

    override val id: Int
        get() = R.id.action_navigationBasket_to_oldPickupCommonFragment

    /**
     * Built once at construction, and a null cities list is stored as a null entry. bundleOf
     * throws IllegalArgumentException if trace is of a type it cannot store.
     */
    override val arguments: Bundle = bundleOf(
        KEY_FILTER_SELECTED_CITY to cities,
        KEY_TRACE to trace
    )

    companion object {
        const val KEY_FILTER_SELECTED_CITY = "FILTER_SELECT_BASKET_CHECKOUT"
        const val KEY_TRACE = "TRACE"
    }
}
