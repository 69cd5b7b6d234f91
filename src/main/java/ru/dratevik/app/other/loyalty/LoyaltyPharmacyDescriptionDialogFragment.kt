/*
 * Shows a bottom sheet with a description text read from its arguments and a single button whose
 * label and action depend on whether a link argument is present. Without a link the button closes
 * the sheet; with one it starts an ACTION_VIEW intent for that link.
 */
package ru.dratevik.app.other.loyalty

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.fragment.dialog.BottomSheetDialogFragmentViewBinding
import ru.dratevik.app.databinding.LoyaltyPharmacyDescriptionDialogFragmentBinding

class LoyaltyPharmacyDescriptionDialogFragment :
    BottomSheetDialogFragmentViewBinding<LoyaltyPharmacyDescriptionDialogFragmentBinding>(
        LoyaltyPharmacyDescriptionDialogFragmentBinding::inflate
    ) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both values are read from the fragment arguments, so they are null when the sheet is
        // created without arguments or without these keys.
        val text = arguments?.getString("PHARMACY_LOYALTY_TEXT")
        binding.descriptionText.setText(text)

        val link = arguments?.getString("PHARMACY_LOYALTY_LINK")

        // Null and empty links are treated alike, so only a non-empty link switches the button to
        // the learn-more label.
        if (link.isNullOrEmpty()) {
            binding.understandButton.setText(R.string.understand)
            binding.understandButton.setOnClickListener {
                dismiss()
            }
        } else {
            binding.understandButton.setText(R.string.learn_more)
            binding.understandButton.setOnClickListener {
                try {
                    // Opening the link does not dismiss the sheet, so it is still shown when the
                    // user returns.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                } catch (e: ActivityNotFoundException) {
                    // No app can open the link; the sheet stays open.
                }
            }
        }
    }

}
