/*
 * Navigation action from order details to the cancel dialog. It passes a MyOrderCloseDialogInfo
 * under "NAV_ARGUMENTS".
 */
package ru.dratevik.app.common.android.framework.navigation.myorder

import android.os.Bundle

import androidx.core.os.bundleOf

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class MyOrderDetailsToCancelDialog(
    orderId: String
) : NavAction {

    override val arguments: Bundle = bundleOf(
        "NAV_ARGUMENTS" to MyOrderCloseDialogInfo(
            orderId = orderId,
            isDetails = true
        )
    )

    override val id: Int get() = R.id.action_orderDetailsFragment_to_orderCancelDialogFragment

}
