/*
 * Shows four terms sections as an accordion. Tapping a header row reaches toggleSection through
 * TermsClickListener, which opens or closes that section's WebView and collapses the other three,
 * so at most one section is open. Each WebView loads its page only on its first expand, tracked by
 * four boolean flags that onViewCreated resets whenever a new view is built. onStart puts up a
 * toolbar with a back bar and the terms title. toggleSection dereferences binding with !!, so it
 * may only run while the view exists.
 */
package ru.dratevik.app.other.tos

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.custombar.SimpleToolBarAndBackBar
import ru.dratevik.app.databinding.FragmentTosBinding

/**
 * Hilt injects this fragment, and the base class inflates its layout through
 * FragmentTosBinding::inflate.
 */
@AndroidEntryPoint
class TosFragment : Hilt_TosFragment<FragmentTosBinding>(FragmentTosBinding::inflate) {

	// Each page is loaded into its WebView only on the first expand
	private var privacyPolicyLoaded = false
	private var userAgreementLoaded = false
	private var ministryOrderLoaded = false
	private var pharmsAgreementLoaded = false

	/**
	 * The toolbar is set on every start, so returning to this fragment restores its title and back
	 * bar.
	 */
	override fun onStart() {
		super.onStart()
		setUiBar(SimpleToolBarAndBackBar(titleRes = R.string.other_terms))
	}

	/**
	 * Picks the section from view.id, not from the listener's index. Tapping an open section
	 * closes it, and tapping a closed one opens it; either way the other three are closed. For
	 * example, with the privacy policy open, tapping the user agreement row shows its WebView with
	 * an up arrow and medium title, while the privacy WebView is hidden, its arrow turns down and
	 * its title goes back to regular.
	 */
	fun toggleSection(view: View) {
		@Suppress("SpellCheckingInspection")
		binding!!.apply {
			when (view.id) {
				R.id.llPrivacyPolicy -> {
					// The WebView's own visibility is the only record of whether the section is
					// open.
					if (wvPrivacyPolicy.isVisible) {
						wvPrivacyPolicy.isVisible = false
						ivExpandPrivacyPolicy.setImageResource(R.drawable.arrow_down)
						tvTitlePrivacyPolicy.setTextAppearance(R.style.BodyLRegular)
					} else {
						tvTitlePrivacyPolicy.setTextAppearance(R.style.BodyLMedium)
						ivExpandPrivacyPolicy.setImageResource(R.drawable.arrow_up)
						wvPrivacyPolicy.isVisible = true
						// Once loaded, the page stays in the WebView, so later expands only show
						// it again without a new request.
						if (!privacyPolicyLoaded) {
							wvPrivacyPolicy.loadUrl("https://pharmacy.example/api/terms/getPrivacyPolicy/")
							privacyPolicyLoaded = true
						}
					}
					// The other sections are reset even when this one is being closed, which
					// leaves all four closed.
					wvPharmsAgreement.isVisible = false
					wvUserAgreement.isVisible = false
					wvMinistryOrder.isVisible = false
					ivExpandUserAgreement.setImageResource(R.drawable.arrow_down)
					ivExpandMinistryOrder.setImageResource(R.drawable.arrow_down)
					ivExpandPharmsAgreement.setImageResource(R.drawable.arrow_down)
					tvUserAgreement.setTextAppearance(R.style.BodyLRegular)
					tvPharmsAgreement.setTextAppearance(R.style.BodyLRegular)
					tvMinistryOrder.setTextAppearance(R.style.BodyLRegular)
				}
				R.id.llUserAgreement -> {
					if (wvUserAgreement.isVisible) {
						wvUserAgreement.isVisible = false
						ivExpandUserAgreement.setImageResource(R.drawable.arrow_down)
						tvUserAgreement.setTextAppearance(R.style.BodyLRegular)
					} else {
						tvUserAgreement.setTextAppearance(R.style.BodyLMedium)
						wvUserAgreement.isVisible = true
						ivExpandUserAgreement.setImageResource(R.drawable.arrow_up)
						if (!userAgreementLoaded) {
							wvUserAgreement.loadUrl("https://pharmacy.example/api/terms/getUserAgreement/")
							userAgreementLoaded = true
						}
					}
					wvPharmsAgreement.isVisible = false
					wvPrivacyPolicy.isVisible = false
					wvMinistryOrder.isVisible = false
					ivExpandPrivacyPolicy.setImageResource(R.drawable.arrow_down)
					ivExpandMinistryOrder.setImageResource(R.drawable.arrow_down)
					ivExpandPharmsAgreement.setImageResource(R.drawable.arrow_down)
					tvMinistryOrder.setTextAppearance(R.style.BodyLRegular)
					tvPharmsAgreement.setTextAppearance(R.style.BodyLRegular)
					tvTitlePrivacyPolicy.setTextAppearance(R.style.BodyLRegular)
				}
				R.id.llMinistryOrder -> {
					if (wvMinistryOrder.isVisible) {
						wvMinistryOrder.isVisible = false
						ivExpandMinistryOrder.setImageResource(R.drawable.arrow_down)
						tvMinistryOrder.setTextAppearance(R.style.BodyLRegular)
					} else {
						tvMinistryOrder.setTextAppearance(R.style.BodyLMedium)
						ivExpandMinistryOrder.setImageResource(R.drawable.arrow_up)
						wvMinistryOrder.isVisible = true
						if (!ministryOrderLoaded) {
							wvMinistryOrder.loadUrl("https://pharmacy.example/api/terms/getMinistryOrder/")
							ministryOrderLoaded = true
						}
					}
					wvPharmsAgreement.isVisible = false
					wvPrivacyPolicy.isVisible = false
					wvUserAgreement.isVisible = false
					ivExpandUserAgreement.setImageResource(R.drawable.arrow_down)
					ivExpandPrivacyPolicy.setImageResource(R.drawable.arrow_down)
					ivExpandPharmsAgreement.setImageResource(R.drawable.arrow_down)
					tvUserAgreement.setTextAppearance(R.style.BodyLRegular)
					tvPharmsAgreement.setTextAppearance(R.style.BodyLRegular)
					tvTitlePrivacyPolicy.setTextAppearance(R.style.BodyLRegular)
				}
				R.id.llPharmsAgreement -> {
					if (wvPharmsAgreement.isVisible) {
						wvPharmsAgreement.isVisible = false
						ivExpandPharmsAgreement.setImageResource(R.drawable.arrow_down)
						tvPharmsAgreement.setTextAppearance(R.style.BodyLRegular)
					} else {
						tvPharmsAgreement.setTextAppearance(R.style.BodyLMedium)
						wvPharmsAgreement.isVisible = true
						ivExpandPharmsAgreement.setImageResource(R.drawable.arrow_up)
						if (!pharmsAgreementLoaded) {
							wvPharmsAgreement.loadUrl("https://pharmacy.example/api/terms/getPharmsAgreement/")
							pharmsAgreementLoaded = true
						}
					}
					wvMinistryOrder.isVisible = false
					wvPrivacyPolicy.isVisible = false
					wvUserAgreement.isVisible = false
					ivExpandPrivacyPolicy.setImageResource(R.drawable.arrow_down)
					ivExpandUserAgreement.setImageResource(R.drawable.arrow_down)
					ivExpandMinistryOrder.setImageResource(R.drawable.arrow_down)
					tvUserAgreement.setTextAppearance(R.style.BodyLRegular)
					tvMinistryOrder.setTextAppearance(R.style.BodyLRegular)
					tvTitlePrivacyPolicy.setTextAppearance(R.style.BodyLRegular)
				}
				else -> {
					// An unknown id hides all four WebViews and turns every arrow down, but leaves
					// the title text appearances as they were.
					wvPrivacyPolicy.isVisible = false
					wvPharmsAgreement.isVisible = false
					wvUserAgreement.isVisible = false
					wvMinistryOrder.isVisible = false
					ivExpandPrivacyPolicy.setImageResource(R.drawable.arrow_down)
					ivExpandUserAgreement.setImageResource(R.drawable.arrow_down)
					ivExpandMinistryOrder.setImageResource(R.drawable.arrow_down)
					ivExpandPharmsAgreement.setImageResource(R.drawable.arrow_down)
				}
			}
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// A new view has empty WebViews, so each page must load again on its first expand
		privacyPolicyLoaded = false
		userAgreementLoaded = false
		ministryOrderLoaded = false
		pharmsAgreementLoaded = false

		// The indices 0 to 3 given to the listeners do not affect the result, because
		// toggleSection chooses the section from the view id alone.
		binding!!.apply {
			llPharmsAgreement.setOnClickListener(TermsClickListener(this@TosFragment, 0))
			llMinistryOrder.setOnClickListener(TermsClickListener(this@TosFragment, 1))
			llUserAgreement.setOnClickListener(TermsClickListener(this@TosFragment, 2))
			llPrivacyPolicy.setOnClickListener(TermsClickListener(this@TosFragment, 3))
			// JavaScript is enabled here, before any page loads, because loading only starts later
			// when toggleSection first expands a section.
			wvPrivacyPolicy.settings.javaScriptEnabled = true
			wvUserAgreement.settings.javaScriptEnabled = true
			wvMinistryOrder.settings.javaScriptEnabled = true
			wvPharmsAgreement.settings.javaScriptEnabled = true
		}
	}
}
