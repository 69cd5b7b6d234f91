/*
 * Opens the worker mode warning bottom sheet dialog by its id, and gives null instead of an
 * arguments bundle.
 */
package ru.dratevik.app.common.android.framework.navigation.dialog

import android.os.Bundle
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class WorkWarningDialogAction : NavAction {
    override val arguments: Bundle?
        get() = null

    override val id: Int
        get() = R.id.workerModeWarningBottomSheetDialog
}
