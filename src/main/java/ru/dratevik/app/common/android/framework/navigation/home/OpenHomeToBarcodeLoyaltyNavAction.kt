/*
 * Navigation action from the home screen to the barcode dialog, handing it the card number under
 * card_number_key in a Bundle rebuilt on every read.
 */
package ru.dratevik.app.common.android.framework.navigation.home

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class OpenHomeToBarcodeLoyaltyNavAction(val number: String) : NavAction {


    override val arguments: Bundle? get() {
        return bundleOf("card_number_key" to number)
    }

    override val id: Int
        get() = R.id.action_homeScreen_to_barcodeDialogFragment
}
