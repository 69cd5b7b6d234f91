/*
 * Implements NavAction with a fixed action resource id and a Bundle carrying the optional text and
 * link from the constructor.
 */
package ru.dratevik.app.common.android.framework.navigation.other

import android.os.Bundle

import androidx.core.os.bundleOf

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class OtherToLoyaltyPharmacyDescription(
    val text: String?,
    val link: String?
) : NavAction {
    override val id: Int
        get() = R.id.action_otherScreen_to_loyaltyPharmacyDescriptionDialogFragment
    override val arguments: Bundle?
        get() = bundleOf(
            "PHARMACY_LOYALTY_LINK" to link,
            "PHARMACY_LOYALTY_TEXT" to text
        )
}
