/*
 * Opens the remove-notify dialog and passes the given string under "NAV_ARGUMENTS" in a bundle
 * built once, at construction.
 */
package ru.dratevik.app.common.android.framework.navigation.common

import androidx.core.os.bundleOf

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class RemoveNotifyDialogNavAction(
        xmlId: String
) : NavAction {
    override val id: Int
        get() = R.id.removeNotifyProductDialogFragment
    override val arguments = bundleOf("NAV_ARGUMENTS" to xmlId)
}
