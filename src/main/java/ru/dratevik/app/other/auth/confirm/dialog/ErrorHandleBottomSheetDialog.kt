/*
 * Error bottom sheet with repeat and skip buttons. Each button is wired to
 * ErrorHandleDialogClickListener, with type 0 for repeat and type 1 for skip.
 */
package ru.dratevik.app.other.auth.confirm.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import ru.dratevik.app.common.android.framework.fragment.dialog.BottomSheetDialogFragmentViewBinding
import ru.dratevik.app.common.android.ui.view.button.setScaleClickListener
import ru.dratevik.app.databinding.UpdateRegisterErrorHandleDialogBinding
import ru.dratevik.app.other.auth.confirm.ConfirmAndSubscribeAuthViewModel

class ErrorHandleBottomSheetDialog: BottomSheetDialogFragmentViewBinding<UpdateRegisterErrorHandleDialogBinding>(
    UpdateRegisterErrorHandleDialogBinding::inflate
) {

    /**
     * viewModels() with no owner argument uses this dialog as the ViewModelStoreOwner, so the
     * instance is kept for as long as the dialog.
     */
    val viewModel by viewModels<ConfirmAndSubscribeAuthViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.let {
            it.repeat.setScaleClickListener(ErrorHandleDialogClickListener(this, 0))
            it.skip.setScaleClickListener(ErrorHandleDialogClickListener(this, 1))
        }
    }

}
