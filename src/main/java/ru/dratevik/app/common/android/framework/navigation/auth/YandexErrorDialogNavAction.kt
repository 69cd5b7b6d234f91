/*
 * Targets the errorYandexAuthBottomSheetDialog id and returns null arguments, so the dialog gets
 * no bundle from this action.
 */
package ru.dratevik.app.common.android.framework.navigation.auth

import android.os.Bundle
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

public class YandexErrorDialogNavAction : NavAction {

    override val id: Int
        get() = R.id.errorYandexAuthBottomSheetDialog

    override val arguments: Bundle?
        get() = null

}
