/*
 * Opens the auth dialog from the order screen. It passes the phone as a Parcelable and a flag
 * telling whether that phone already exists.
 */
package ru.dratevik.app.common.android.framework.navigation.purchase.checkout

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.common.entity.Phone

class CheckoutToAuthDialogNavAction(phoneNumber: Phone, isExist: Boolean) : NavAction {

    override val id: Int = R.id.action_orderFragment_to_authCheckoutDialogFragment
    override val arguments: Bundle = bundleOf().apply {
        putParcelable("PHONE_NUMBER_CHECKOUT", phoneNumber)
        putBoolean("PHONE_EXIST", isExist)
    }
}
