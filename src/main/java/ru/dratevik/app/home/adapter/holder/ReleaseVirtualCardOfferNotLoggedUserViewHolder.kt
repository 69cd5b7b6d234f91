/*
 * Shows the virtual-card release offer to a user who is not logged in. The press-scale effect is
 * added once in init. bind only casts the item and sets listeners for close and release, tagged 0
 * and 1. createConstructor links the offer layout to this constructor.
 */
package ru.dratevik.app.home.adapter.holder

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.setPressScaleTouchListener
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.ItemHomeLoyaltyReleaseOfferBinding

import ru.dratevik.uikit.model.BaseAdapterData

class ReleaseVirtualCardOfferNotLoggedUserViewHolder(
    override val containerView: View,
) : BaseViewHolder<LoyaltyInfoFromHomeUI.LoyaltyCardReleaseOfferParams, ItemHomeLoyaltyReleaseOfferBinding>(
    containerView,
    ItemHomeLoyaltyReleaseOfferBinding::bind,
) {

    init {
        binding.releaseCardButton.setPressScaleTouchListener()
    }

    override fun bind(item: BaseAdapterData) = with(binding) {
        // Throws ClassCastException if the adapter passes any other item type for this layout.
        val data = item as LoyaltyInfoFromHomeUI.LoyaltyCardReleaseOfferParams
        closeButton.setOnClickListener(ReleaseVirtualCardOfferClickListener(data, 0))
        releaseCardButton.setOnClickListener(ReleaseVirtualCardOfferClickListener(data, 1))

        Unit
    }

    companion object {
        fun createConstructor() = GeneralViewHolderConstructor(
            R.layout.item_home_loyalty_release_offer,
            ::ReleaseVirtualCardOfferNotLoggedUserViewHolder
        )
    }

}
