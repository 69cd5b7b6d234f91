/*
 * Bottom sheet that confirms a successful profile update, and its only button dismisses it.
 */
package ru.dratevik.app.other.profile.newProfile.dialog

import android.os.Bundle
import android.view.View

import ru.dratevik.app.common.android.framework.fragment.dialog.BottomSheetDialogFragmentViewBinding
import ru.dratevik.app.databinding.DialogFragmentSuccessUpdateProfileBinding

class SuccessUpdateProfileDialogFragment :
    BottomSheetDialogFragmentViewBinding<DialogFragmentSuccessUpdateProfileBinding>(
        DialogFragmentSuccessUpdateProfileBinding::inflate
    ) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Nothing is reported back to the opener, and the tap only closes the sheet.
        binding!!.button.setOnClickListener {
            dismiss()
        }
    }
}
