/*
 * Returns from the login dialog with one plain back step. It hands the previous screen a bundle
 * under the result key "LOGIN_RESULT".
 */
package ru.dratevik.app.common.android.framework.navigation.purchase.checkout

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.common.android.framework.navigation.BackNavigation
import ru.dratevik.app.common.android.framework.navigation.OnBackResultAction

class AuthDialogReturnResultNavAction() : OnBackResultAction() {

    override val resultKey: String
        get() = "LOGIN_RESULT"
    /**
     * A single SimpleBack entry means only one back step is taken.
     */
    override val ids: List<BackNavigation>
        get() = listOf(BackNavigation.SimpleBack)

    /**
     * The flag is always true, so receiving the result means the login flow returned.
     */
    override val arguments: Bundle = bundleOf(
        "IS_LOGIN_RETURN" to true
    )
}
