/*
 * Shows a success bottom sheet built from its generated view binding, and closes it when the
 * confirm button is tapped.
 */
package ru.dratevik.app.other.profile.newProfile.dialog

import android.os.Bundle
import android.view.View
import ru.dratevik.app.common.android.framework.fragment.dialog.BottomSheetDialogFragmentViewBinding
import ru.dratevik.app.databinding.VerifyEmailSuccessBottomSheetDailogBinding

class VerifyEmailSuccessDialog :
    BottomSheetDialogFragmentViewBinding<VerifyEmailSuccessBottomSheetDailogBinding>(
        VerifyEmailSuccessBottomSheetDailogBinding::inflate,
    ) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The qualified this makes dismiss act on the dialog itself, and binding!! throws if the
        // binding is still null when this runs.
        binding!!.confirmButton.setOnClickListener {
            this@VerifyEmailSuccessDialog.dismiss()
        }
    }
}
