/*
 * Navigation action from order details to the cancellation-reasons dialog. It puts the given
 * arguments under "NAV_ARGUMENTS" in a Bundle built once at construction.
 */
package ru.dratevik.app.common.android.framework.navigation.myorder

import android.os.Bundle

import androidx.core.os.bundleOf

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class MyOrderDetailsToCancellationReasonsDialog(
    dialogArguments: CancellationReasonsDialogArguments
) : NavAction {

    override val arguments: Bundle = bundleOf(
        "NAV_ARGUMENTS" to dialogArguments,
    )

    override val id: Int get() = R.id.action_orderDetailsFragment_to_cancellationReasonsDialogFragment

}
