/*
 * Click action for the error dialog's buttons: type 0 only dismisses, while any other type first
 * calls skipUpdate on the view model and then dismisses.
 */
package ru.dratevik.app.other.auth.confirm.dialog

import android.view.View

class ErrorHandleDialogClickListener(
    private val dialog: ErrorHandleBottomSheetDialog,
    private val type: Int
): (View) -> Unit {

    override fun invoke(view: View) = when(type) {
        0 -> {
            dialog.dismiss()
        }
        else -> {
            dialog.viewModel.skipUpdate()
            dialog.dismiss()
        }
    }
}
