/*
 * View holder for the double banner item. On bind it gives each image and advertising label its
 * own click listener and loads both images with skeleton placeholders. Each label is shown only
 * when its banner has an advertiser name, and the impression is reported last.
 */
package ru.dratevik.app.catalog.promolist.eventTab.adapter.holder

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.loadImageWithPlaceholders
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.ItemDoubleHorizontalBannerBinding
import ru.dratevik.uikit.model.BaseAdapterData

public class EventDoubleBannerHolder(view: View) : BaseViewHolder<EventDoubleBannerData, ItemDoubleHorizontalBannerBinding>(view, ItemDoubleHorizontalBannerBinding::bind){
    override fun bind(data: BaseAdapterData) {
        data as EventDoubleBannerData
        // Each view gets its own listener and integer code: the images use 1 and 3, and the labels
        // use 0 and 2.
        binding.bannerImgLeft.setOnClickListener(EventDoubleBannerClickListener(data, 1))
        binding.bannerImgLeft.loadImageWithPlaceholders(data.leftBanner.bannerLink, R.drawable.ic_skeleton_main_rectangle_banner, R.drawable.ic_skeleton_main_rectangle_banner)
        binding.icLabelAdvertisingLeft.setOnClickListener(EventDoubleBannerClickListener(data, 0))
        binding.icLabelAdvertisingLeft.setVisible(data.leftBanner.hasAdvName())
        binding.bannerImgRight.setOnClickListener(EventDoubleBannerClickListener(data, 3) )
        binding.bannerImgRight.loadImageWithPlaceholders(data.rightBanner.bannerLink, R.drawable.ic_skeleton_main_rectangle_banner, R.drawable.ic_skeleton_main_rectangle_banner)
        binding.icLabelAdvertisingRight.setOnClickListener(EventDoubleBannerClickListener(data, 2) )
        binding.icLabelAdvertisingRight.setVisible(data.rightBanner.hasAdvName())
        // Runs on every bind, so rebinding the same item reports the show event again.
        data.sendBannerShowEvent.invoke()
    }
    public companion object {
        /**
         * Pairs the layout used as the data's view type with this holder's constructor.
         */
        public val creator = GeneralViewHolderConstructor(
            R.layout.item_double_horizontal_banner,
            ::EventDoubleBannerHolder
        )
    }
}
