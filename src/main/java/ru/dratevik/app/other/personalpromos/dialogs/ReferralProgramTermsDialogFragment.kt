/*
 * Shows the referral program terms as a dialog, filling the terms text with point counts for the
 * referral and referrer steps taken from its arguments. The dismiss button closes the dialog, and
 * the full-terms button closes it and then navigates to a web view with the program title and the
 * terms address from BuildConfig.
 */
package ru.dratevik.app.other.personalpromos.dialogs

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ru.dratevik.app.BuildConfig
import ru.dratevik.app.R
import ru.dratevik.app.databinding.ReferralProgramTermsDialogBinding

@AndroidEntryPoint
class ReferralProgramTermsDialogFragment :
        Hilt_ReferralProgramTermsDialogFragment<ReferralProgramTermsDialogBinding>
                (ReferralProgramTermsDialogBinding::inflate) {

    /**
     * Throws if the fragment has no arguments bundle, or if nothing is stored under
     * 'NAV_ARGUMENTS'.
     */
    private val args: ReferralProgramTermsArgs by lazy {
        requireNotNull(
                BundleCompat.getParcelable(
                        requireArguments(),
                        "NAV_ARGUMENTS",
                        ReferralProgramTermsArgs::class.java
                )
        ) {
            "Missing ${ReferralProgramTermsArgs::class.simpleName} in Fragment $this under 'NAV_ARGUMENTS'"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val referrerStep = args.referrerStep
        val referralStep = args.referralStep

        // The first count picks the plural form and the second fills in the number, so a step of 1
        // gives the singular form showing 1.
        val referralPointsText = resources.getQuantityString(R.plurals.points,
                referralStep,
                referralStep
        )

        val referrerPointsText = resources.getQuantityString(R.plurals.points,
                referrerStep,
                referrerStep
        )

        // Referral text is passed as the first format argument and referrer text as the second.
        binding.terms.text = getString(R.string.referral_program_terms,referralPointsText,referrerPointsText)

        binding.dismissButton.setOnClickListener {
            dismiss()
        }

        binding.fullTermsButton.setOnClickListener {
            dismiss()
            findNavController().navigate(
                    ReferralProgramTermsDialogFragmentDirections.actionReferralProgramTermsDialogFragmentToWebViewFragment(
                            getString(R.string.referral_program),
                            BuildConfig.REFERRAL_TERMS,
                            null
                    )
            )
        }
    }
}
