/*
 * Shows the loyalty-card offer to a logged-in user, with close, activate and release buttons. bind
 * casts the item and gives each button a listener that carries the data and its own code.
 * createConstructor builds holders for the offer layout and adds the press-scale touch effect to
 * the two action buttons once, when the holder is created, not on every bind.
 */
package ru.dratevik.app.home.adapter.holder

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.setPressScaleTouchListener
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.ReleaseOrActivateLoyaltyCardOfferLoggedUserLayoutBinding

import ru.dratevik.uikit.model.BaseAdapterData

class ReleaseOrActivateLoyaltyCardOfferLoggedUserViewHolder(
    containerView: View
): BaseViewHolder<LoyaltyInfoFromHomeUI.ReleaseOrActivateLoyaltyCardOfferLoggedUser, ReleaseOrActivateLoyaltyCardOfferLoggedUserLayoutBinding>(
    containerView,
    ReleaseOrActivateLoyaltyCardOfferLoggedUserLayoutBinding::bind,
) {
    override fun bind(item: BaseAdapterData) = with(binding) {
        val data = item as LoyaltyInfoFromHomeUI.ReleaseOrActivateLoyaltyCardOfferLoggedUser
        // Codes 0, 1 and 2 separate close, activate and release within the shared listener type.
        closeBtn.setOnClickListener(ReleaseOrActivateLoyaltyCardClickListener(data, 0))
        activate.setOnClickListener(ReleaseOrActivateLoyaltyCardClickListener(data, 1))
        release.setOnClickListener(ReleaseOrActivateLoyaltyCardClickListener(data, 2))

        // with returns its last expression, so this Unit makes bind return Unit.
        Unit
    }

    companion object {
        fun createConstructor() = GeneralViewHolderConstructor(
            R.layout.release_or_activate_loyalty_card_offer_logged_user_layout,
        ) { viewGroup ->
            ReleaseOrActivateLoyaltyCardOfferLoggedUserViewHolder(viewGroup).also {
                it.binding.apply {
                    activate.setPressScaleTouchListener()
                    release.setPressScaleTouchListener()
                }
            }
        }
    }
}
