/*
 * Shows a bottom sheet built from the generated view binding that is handed to the base class, and
 * closes it when the good button is tapped.
 */
package ru.dratevik.app.other.profile.newProfile.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import ru.dratevik.app.common.android.framework.fragment.dialog.BottomSheetDialogFragmentViewBinding
import ru.dratevik.app.databinding.VerifyEmailBottomSheetDialogBinding
import ru.dratevik.app.other.profile.newProfile.NewProfileViewModel

class VerifyEmailDialog :
    BottomSheetDialogFragmentViewBinding<VerifyEmailBottomSheetDialogBinding>(
        VerifyEmailBottomSheetDialogBinding::inflate,
    ) {

    private val viewModel: NewProfileViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding!! throws if the base class has not set the binding by this point, so the
        // listener must be attached after super.onViewCreated.
        binding!!.good.setOnClickListener {
            dismiss()
        }
    }
}
