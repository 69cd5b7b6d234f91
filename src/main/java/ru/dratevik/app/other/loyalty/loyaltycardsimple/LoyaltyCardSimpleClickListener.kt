/*
 * Turns button clicks on the loyalty card entry fragment into view model calls. When confirming,
 * it reads the card number field from the fragment's binding first.
 */
package ru.dratevik.app.other.loyalty.loyaltycardsimple

import android.view.View

import ru.dratevik.app.R
import ru.dratevik.app.databinding.FragmentLoyaltyCardSimpleBinding

class LoyaltyCardSimpleClickListener(
    private val fragment: LoyaltyCardSimpleFragment,
    private val type: Int
) : View.OnClickListener {

    // 0: confirm the entered card number, otherwise: go back
    override fun onClick(v: View?) {
        when (type) {
            0 -> onDoneClick(v)
            else -> onBackButtonClick(v)
        }
    }

    private fun onDoneClick(view: View?) {
        val binding = fragment.binding as FragmentLoyaltyCardSimpleBinding

        // All whitespace is removed, so "1234 5678" is validated as "12345678". A null field text
        // falls back to the R.string.empty resource.
        val inputCardNumber = binding.cardNumberTv.text?.toString()
            ?.filterNot { it.isWhitespace() }
            ?: fragment.getString(R.string.empty)

        fragment.viewModel.validateLoyaltyCard(inputCardNumber)
    }

    private fun onBackButtonClick(view: View?) {
        fragment.viewModel.onBack()
    }
}
