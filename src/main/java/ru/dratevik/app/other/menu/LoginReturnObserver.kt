/*
 * Handles a fragment result for OtherFragment and ignores the request key: kind 0 shows the
 * virtual-card-ready dialog only when both login flags in the bundle are true, and every kind then
 * reloads user info through the fragment's view model.
 */
package ru.dratevik.app.other.menu

import android.os.Bundle
import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog

// kind picks which fragment result this instance handles
class LoginReturnObserver(
    private val fragment: OtherFragment,
    private val kind: Int
) : Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, result: Bundle) {
        when (kind) {
            0 -> {
                val isLoginReturn = result.getBoolean("IS_LOGIN_RETURN")
                // Bundle.getBoolean returns false for a missing key, so a result lacking either
                // flag skips the dialog but still reloads.
                if (
                    isLoginReturn &&
                    result.getBoolean("IS_LOGIN_VIRTUAL_CARD_RELEASE")
                ) {
                    BaseBottomSheetDialog.showCardDialog(
                        fragment.context,
                        BaseBottomSheetDialog.Companion.CardDialogType.VIRTUAL_READY
                    )
                }
                fragment.viewModel.loadUserInfo()
            }

            else -> fragment.viewModel.loadUserInfo()
        }
    }
}
