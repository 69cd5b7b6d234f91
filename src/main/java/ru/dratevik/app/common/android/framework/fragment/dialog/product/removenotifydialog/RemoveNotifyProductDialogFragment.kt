/*
 * Shows a bottom sheet that asks the user to confirm removing a product notification, and passes
 * its buttons to the view model. The left button removes the notification. The right button, like
 * dragging the sheet hidden, only navigates back.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.product.removenotifydialog

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.google.android.material.bottomsheet.BottomSheetBehavior

import dagger.hilt.android.AndroidEntryPoint
import ru.dratevik.app.common.android.framework.fragment.dialog.BottomSheetHiddenCallback
import ru.dratevik.app.databinding.DialogFragmentRemoveNotifyProductBinding

@AndroidEntryPoint
class RemoveNotifyProductDialogFragment : Hilt_RemoveNotifyProductDialogFragment<DialogFragmentRemoveNotifyProductBinding>(
    DialogFragmentRemoveNotifyProductBinding::inflate
) {

    val viewModel by viewModels<RemoveNotifyProductViewModels>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.sheetLeftBtn.setOnClickListener { viewModel.removeNotify() }
        binding!!.sheetRightBtn.setOnClickListener { viewModel.goBack() }
    }

    /**
     * Hiding the sheet by swipe calls the same goBack as the cancel button, so both ways of
     * closing emit the same back action.
     */
    override fun createBottomSheetCallback(): BottomSheetBehavior.BottomSheetCallback {
        return BottomSheetHiddenCallback {
            viewModel.goBack()
        }
    }
}
