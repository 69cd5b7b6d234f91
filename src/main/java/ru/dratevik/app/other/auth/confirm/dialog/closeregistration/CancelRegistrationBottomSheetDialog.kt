/*
 * Shows a bottom sheet for leaving registration. Both button clicks go to
 * CancelRegistrationClickListener, which tells them apart by ids 0 and 1. Once the sheet reaches
 * the collapsed state, the view model is asked to close the dialog.
 */
package ru.dratevik.app.other.auth.confirm.dialog.closeregistration

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.dratevik.app.databinding.DialogFragmentCloseRegistrationBinding

class CancelRegistrationBottomSheetDialog :
    Hilt_CancelRegistrationBottomSheetDialog<DialogFragmentCloseRegistrationBinding>(
        DialogFragmentCloseRegistrationBinding::inflate
    ) {

    /**
     * Created lazily on first access and scoped to this fragment.
     */
    val viewModel: CancelRegistrationDialogViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.sheetLeftBtn.setOnClickListener(CancelRegistrationClickListener(this, 0))
        binding!!.sheetRightBtn.setOnClickListener(CancelRegistrationClickListener(this, 1))
    }

    override fun createBottomSheetCallback(): BottomSheetBehavior.BottomSheetCallback {
        return object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Only collapsing triggers the close. Expanded, dragging, hidden and all other
                    // states are ignored.
                    BottomSheetBehavior.STATE_COLLAPSED -> closeDialogState()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }
    }

    private fun closeDialogState() {
        viewModel.closeDialog()
    }
}
