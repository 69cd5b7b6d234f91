/*
 * Targets the dialog that confirms a product notification, with arguments always null.
 */
package ru.dratevik.app.common.android.framework.navigation.common

import android.os.Bundle

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class SuccessNotifyProductNavAction : NavAction {
    override val id: Int
        get() = R.id.successNotifyProductsDialogFragment
    override val arguments: Bundle?
        get() = null
}
