/*
 * Opens the user-agreement dialog from the order screen. The agreement URL is carried under
 * "URL_AGREEMENT".
 */
package ru.dratevik.app.common.android.framework.navigation.purchase.checkout

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class CheckoutToAgreementDialogNavAction(url: String) : NavAction {

    override val id: Int = R.id.action_orderFragment_to_userAgreementCheckoutDialog
    override val arguments: Bundle = bundleOf().apply {
        putString("URL_AGREEMENT", url)
    }
}
