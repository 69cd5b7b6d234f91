/*
 * Binds an EventSingleBannerData to the single banner layout: it loads the banner image with the
 * skeleton drawable and sends root taps to onPrimaryClick and ad-label taps to onSecondaryClick.
 * The ad label shows only when the banner has an advertiser name. Each bind ends by calling the
 * item's show-event callback, so binding the same item again reports it again.
 */
package ru.dratevik.app.catalog.promolist.eventTab.adapter.holder

import android.view.View

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.loadImageWithPlaceholders
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.ItemSingleBannerBinding
import ru.dratevik.uikit.model.BaseAdapterData

internal class EventSingleBannerHolder(
    view: View,
    binding: (View) -> ItemSingleBannerBinding
) : BaseViewHolder<EventSingleBannerData, ItemSingleBannerBinding>(view, binding) {

    override fun bind(data: BaseAdapterData) {
        data as EventSingleBannerData

        // Listeners are set again on each bind, so a recycled view calls the lambdas of the item
        // it now holds.
        binding.root.setOnClickListener { data.onPrimaryClick(it) }

        // The skeleton drawable is passed for both placeholder arguments.
        binding.bannerImage.loadImageWithPlaceholders(
            data.banner.bannerLink,
            R.drawable.ic_skeleton_main_rectangle_banner,
            R.drawable.ic_skeleton_main_rectangle_banner
        )

        binding.adLabel.setOnClickListener { data.onSecondaryClick(it) }
        binding.adLabel.setVisible(data.banner.hasAdvName())

        // Runs on every bind, including re-binds of an item already shown.
        data.sendBannerShowEvent()
    }

    companion object {

        val creator = GeneralViewHolderConstructor(R.layout.item_single_banner) { view ->
            EventSingleBannerHolder(view, ItemSingleBannerBinding::bind)
        }
    }
}
