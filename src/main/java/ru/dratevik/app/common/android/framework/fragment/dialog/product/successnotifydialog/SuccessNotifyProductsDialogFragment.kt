/*
 * Shows a bottom sheet inflated through its generated view binding, whose button simply closes the
 * dialog.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.product.successnotifydialog

import android.os.Bundle
import android.view.View

import ru.dratevik.app.common.android.framework.fragment.dialog.BottomSheetDialogFragmentViewBinding
import ru.dratevik.app.databinding.DialogFragmentsSuccessNotifyProductBinding

class SuccessNotifyProductsDialogFragment :
    BottomSheetDialogFragmentViewBinding<DialogFragmentsSuccessNotifyProductBinding>(
        DialogFragmentsSuccessNotifyProductBinding::inflate
    ) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws a NullPointerException if the binding is still null when the view is
        // created.
        binding!!.button.setOnClickListener {
            dismiss()
        }
    }
}
