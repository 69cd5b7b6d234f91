/*
 * Navigation action from order details to the repeat-order dialog; it carries no arguments.
 */
package ru.dratevik.app.common.android.framework.navigation.myorder

import android.os.Bundle

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class MyOrderDetailsToRepeatOrderDialog : NavAction {

    override val id: Int get() = R.id.action_orderDetailsFragment_to_orderRepeatDialogFragment

    override val arguments: Bundle? get() = null

}
