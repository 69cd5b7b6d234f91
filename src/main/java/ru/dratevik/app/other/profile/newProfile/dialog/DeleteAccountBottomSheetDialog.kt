/*
 * Bottom sheet that confirms account deletion. Cancel only closes it, while Delete forwards the
 * request to the profile view model and then closes it.
 */
package ru.dratevik.app.other.profile.newProfile.dialog

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import ru.dratevik.app.common.android.framework.fragment.dialog.BottomSheetDialogFragmentViewBinding
import ru.dratevik.app.databinding.BottomSheetDeleteAccountBinding
import ru.dratevik.app.other.profile.newProfile.NewProfileViewModel

class DeleteAccountBottomSheetDialog :
    BottomSheetDialogFragmentViewBinding<BottomSheetDeleteAccountBinding>(
        BottomSheetDeleteAccountBinding::inflate
    ) {


    // Shared with the profile screen that opened this dialog
    val viewModel by viewModels<NewProfileViewModel>(ownerProducer = { requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.cancel.setOnClickListener { dismiss() }
        // The view model belongs to the parent fragment, so it outlives this dismissal. The dialog
        // must be shown from a child fragment manager, or requireParentFragment throws.
        binding!!.delete.setOnClickListener {
            viewModel.deleteAccount()
            dismiss()
        }
    }

}
