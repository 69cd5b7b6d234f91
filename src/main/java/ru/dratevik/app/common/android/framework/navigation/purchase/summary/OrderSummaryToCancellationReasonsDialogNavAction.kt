/*
 * Opens the cancellation reasons dialog from the order summary, passing a single arguments object.
 */
package ru.dratevik.app.common.android.framework.navigation.purchase.summary

import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.common.android.framework.navigation.myorder.CancellationReasonsDialogArguments

class OrderSummaryToCancellationReasonsDialogNavAction(
    dialogArguments: CancellationReasonsDialogArguments
) : NavAction {

    override val id: Int
        get() = R.id.action_orderSummaryFragment_to_CancellationReasonsDialogFragment

    /**
     * It is stored under NAV_ARGUMENTS, and bundleOf accepts it only if it is Parcelable or
     * Serializable, otherwise construction throws.
     */
    override val arguments = bundleOf(
        "NAV_ARGUMENTS" to dialogArguments
    )
}
