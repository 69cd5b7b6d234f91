/*
 * Navigation action from the orders list to the cancellation-reasons dialog. It places the
 * arguments under "NAV_ARGUMENTS", built once at construction.
 */
package ru.dratevik.app.common.android.framework.navigation.myorder

import android.os.Bundle

import androidx.core.os.bundleOf

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class MyOrdersToCancellationReasonsDialog(
    dialogArguments: CancellationReasonsDialogArguments
) : NavAction {

    override val arguments: Bundle = bundleOf(
        "NAV_ARGUMENTS" to dialogArguments,
    )

    override val id: Int get() = R.id.action_myOrdersFragent_to_cancellationReasonsDialogFragment

}
