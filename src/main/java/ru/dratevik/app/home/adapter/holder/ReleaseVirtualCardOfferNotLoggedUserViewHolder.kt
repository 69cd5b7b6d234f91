package ru.dratevik.app.home.adapter.holder

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.setPressScaleTouchListener
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.ItemHomeLoyaltyReleaseOfferBinding

class ReleaseVirtualCardOfferNotLoggedUserViewHolder(
    override val containerView: View,
) : BaseViewHolder<LoyaltyInfoFromHomeUI.LoyaltyCardReleaseOfferParams, ItemHomeLoyaltyReleaseOfferBinding>(
    containerView,
    ItemHomeLoyaltyReleaseOfferBinding::bind,
) {

    /**
     * Attached once per holder because it does not depend on the bound data.
     */
    init {
        binding.releaseCard.setPressScaleTouchListener()
    }

    override fun bind(data: LoyaltyInfoFromHomeUI.LoyaltyCardReleaseOfferParams) = with(binding) {
        // Code 0 is the close button, 1 the release button; both are rebuilt on each bind to
        // capture the current data.
        closeButton.setOnClickListener(ReleaseVirtualCardOfferClickListener(data, 0))
        releaseCard.setOnClickListener(ReleaseVirtualCardOfferClickListener(data, 1))

        Unit
    }

    companion object {
        fun createConstructor() = GeneralViewHolderConstructor(
            viewType = R.layout.item_home_loyalty_release_offer,
            viewHolderProducer = ::ReleaseVirtualCardOfferNotLoggedUserViewHolder
        )
    }

}
