/*
 * A bottom sheet dialog built from AboutSelectedProductDialogFragmentBinding::inflate, which
 * closes itself when its only wired-up button is tapped.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.loyalty

import android.os.Bundle
import android.view.View

import ru.dratevik.app.common.android.framework.fragment.dialog.BottomSheetDialogFragmentViewBinding
import ru.dratevik.app.databinding.AboutSelectedProductDialogFragmentBinding

class AboutSelectedProductDialogFragment : BottomSheetDialogFragmentViewBinding<AboutSelectedProductDialogFragmentBinding>(
        AboutSelectedProductDialogFragmentBinding::inflate
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the binding is still null at this point.
        binding!!.button.setOnClickListener {
            dismiss()
        }
    }
}
