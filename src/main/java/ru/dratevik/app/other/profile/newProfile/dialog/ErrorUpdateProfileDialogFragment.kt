/*
 * Bottom sheet that shows an error header and body taken from its arguments and closes on the back
 * button.
 */
package ru.dratevik.app.other.profile.newProfile.dialog

import android.os.Bundle
import android.view.View

import ru.dratevik.app.common.android.framework.fragment.dialog.BottomSheetDialogFragmentViewBinding
import ru.dratevik.app.common.android.ui.view.setTextOrHide
import ru.dratevik.app.databinding.DialogFragmentErrorUpdateProfileBinding

class ErrorUpdateProfileDialogFragment: BottomSheetDialogFragmentViewBinding<DialogFragmentErrorUpdateProfileBinding>(
    DialogFragmentErrorUpdateProfileBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The caller must put ERROR_UPDATE_PROFILE_HEADER and ERROR_UPDATE_PROFILE_BODY in the
        // arguments. With no arguments bundle, null is passed to both views.
        binding!!.sheetHeader.setTextOrHide(arguments?.getString("ERROR_UPDATE_PROFILE_HEADER"))
        binding!!.sheetBody.setTextOrHide(arguments?.getString("ERROR_UPDATE_PROFILE_BODY"))
        binding!!.backButton.setOnClickListener {
            dismiss()
        }
    }
}
