/*
 * Implements NavAction with a fixed action resource id and a Bundle carrying the card number
 * passed to the constructor.
 */
package ru.dratevik.app.common.android.framework.navigation.other

import android.os.Bundle

import androidx.core.os.bundleOf

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class OtherToBarcodeDialog(val number: String): NavAction {
    override val id: Int
        get() = R.id.action_otherScreen_to_barcodeDialogFragment
    override val arguments: Bundle?
        get() = bundleOf("card_number_key" to number)
}
