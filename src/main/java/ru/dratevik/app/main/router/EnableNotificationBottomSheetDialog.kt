/*
 * A navigation action that opens the main enable-notification bottom sheet by its destination id,
 * with no arguments.
 */
package ru.dratevik.app.main.router

import android.os.Bundle
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class EnableNotificationBottomSheetDialog : NavAction {
    override val id: Int = R.id.enableNotificationMainBottomSheetDialog
    override val arguments: Bundle? = null
}
