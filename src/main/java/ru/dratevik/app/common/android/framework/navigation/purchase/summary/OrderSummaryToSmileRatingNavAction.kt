/*
 * Opens the smile rating dialog from the order summary with the chosen rating.
 */
package ru.dratevik.app.common.android.framework.navigation.purchase.summary

import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class OrderSummaryToSmileRatingNavAction(val rating: Int) : NavAction {
    override val id: Int
        get() = R.id.action_orderSummaryFragment_to_smileRatingDialogFragment

    /**
     * Being a getter, this builds a new bundle on every read, with rating kept as an Int under
     * SMILE_RATING_KEY.
     */
    override val arguments get() = bundleOf(
        "SMILE_RATING_KEY" to rating
    )
}
