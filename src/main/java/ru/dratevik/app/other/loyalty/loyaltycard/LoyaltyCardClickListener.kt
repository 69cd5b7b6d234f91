/*
 * Routes a click to the fragment's view model by the action code fixed at construction; codes
 * other than the two constants send the fragment back.
 */
package ru.dratevik.app.other.loyalty.loyaltycard

import android.view.View
import ru.dratevik.app.R

class LoyaltyCardClickListener(
        private val fragment: LoyaltyCardFragment,
        private val action: Int
) : View.OnClickListener {

    companion object {
        const val ACTION_SAVE_CARD_CLICK = 0
        const val ACTION_RELEASE_VIRTUAL_CARD_CLICK = 1
    }

    override fun onClick(view: View?) {
        when (action) {

            ACTION_SAVE_CARD_CLICK -> {
                // Removes every whitespace character from the shown number; if the text is null, a
                // string resource is passed instead.
                val cardNumber = fragment.binding.cardNumberTv.text?.toString()?.filterNot { it.isWhitespace() }
                    ?: fragment.getString(R.string.empty)

                fragment.viewModel.validateLoyaltyCard(cardNumber)
            }

            ACTION_RELEASE_VIRTUAL_CARD_CLICK -> {
                fragment.viewModel.releaseVirtualCard()
            }

            else -> fragment.onBackPressed()
        }
    }
}
