/*
 * Navigation action from the orders list to the cancel dialog. It passes MyOrderCloseDialogInfo
 * under "NAV_ARGUMENTS".
 */
package ru.dratevik.app.common.android.framework.navigation.myorder

import android.os.Bundle

import androidx.core.os.bundleOf

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class MyOrdersToCancelDialog(orderId: String) : NavAction {

    override val arguments: Bundle = bundleOf(
        "NAV_ARGUMENTS" to MyOrderCloseDialogInfo(
            orderId = orderId,
            isDetails = false
        )
    )

    override val id: Int get() = R.id.action_myOrdersFragment_to_orderCancelDialogFragment

}
