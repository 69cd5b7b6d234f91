/*
 * Defines a navigation action that passes a performance Trace to the
 * basket-to-pickupCommonFragment action.
 */
package ru.dratevik.app.common.android.framework.navigation.purchase

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.common.android.lib.analytics.perf.Trace

class StepToPickupCommonNavAction(trace: Trace) : NavAction {

    /**
     * The Trace is stored under TRACE, the same key StepToCheckOutNavAction uses with
     * putParcelable.
     */
    override val arguments: Bundle? = bundleOf("TRACE" to trace)

    override val id: Int get() = R.id.action_navigationBasket_to_pickupCommonFragment
}
