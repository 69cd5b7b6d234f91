/*
 * Uses the same keys as DiscountPointsToLoyaltyPharmacyDescription, but moves from the discount
 * points history screen to the old loyalty pharmacy description dialog.
 */
package ru.dratevik.app.common.android.framework.navigation.discountpoints

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class DiscountPointsToOldLoyaltyPharmacyDescription(
    val link : String?,
    val text : String?,
) : NavAction {
    /**
     * A fresh bundle is built on each read, and a null link or text is kept as a null entry under
     * its key.
     */
    override val arguments: Bundle?
        get() = bundleOf(
            "PHARMACY_LOYALTY_LINK" to link,
            "PHARMACY_LOYALTY_TEXT" to text
        )
    override val id: Int = R.id.action_discountPointsHistoryFragment_to_oldLoyaltyPharmacyDescriptionDialogFragment
}
