/*
 * Shows a bottom sheet whose description text comes from the fragment arguments. When a non-empty
 * link argument is present, it appends a blue "learn more" phrase and makes the text open that
 * link through an ACTION_VIEW intent. The understand button closes the sheet in both cases.
 */
package ru.dratevik.app.common.android.framework.navigation.common

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.fragment.dialog.BottomSheetDialogFragmentViewBinding
import ru.dratevik.app.databinding.LoyaltyPharmacyDescriptionDialogFragmentBinding

class OldLoyaltyPharmacyDescriptionDialogFragment : BottomSheetDialogFragmentViewBinding<LoyaltyPharmacyDescriptionDialogFragmentBinding>(LoyaltyPharmacyDescriptionDialogFragmentBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val text = arguments?.getString("PHARMACY_LOYALTY_TEXT")
        val link = arguments?.getString("PHARMACY_LOYALTY_LINK")
        // An absent or empty link leaves the text plain with no click handler. A missing text
        // argument then shows an empty view.
        if (link.isNullOrEmpty()) {
            binding!!.descriptionText.text = text
        } else {
            val spanGreen = SpannableString(getText(R.string.learn_more))
            // The span runs from 0 to the phrase's own length, so only the appended phrase turns
            // blue and the description before it keeps its colour.
            spanGreen.setSpan(ForegroundColorSpan(requireContext().getColor(R.color.blue)), 0, spanGreen.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val descriptionText = binding!!.descriptionText
            descriptionText.text = TextUtils.concat(text, " ", spanGreen)
            // The listener sits on the whole text view, so a tap anywhere on the description opens
            // the link, not just a tap on the blue phrase.
            descriptionText.setOnClickListener {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                } catch (e: ActivityNotFoundException) {
                    // No app can open the link; the sheet stays open.
                }
            }
        }
        binding!!.understandButton.setOnClickListener { dismiss() }
    }
}
