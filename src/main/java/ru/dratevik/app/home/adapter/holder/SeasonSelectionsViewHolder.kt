/*
 * Renders one row with two banners side by side, each made of an image, a title and an advertising
 * label. bind gives each image and label its own click listener. It loads the resized image link,
 * or the original link when the resized one is empty. It shows each label only when that banner
 * hasAdvName, then fires the row's show-metrics callback. The companion pairs this holder with its
 * layout so the adapter can create it.
 */
package ru.dratevik.app.home.adapter.holder

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.loadImage
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.ItemSeasonSelectionsDoubleBannerBinding
import ru.dratevik.uikit.model.BaseAdapterData

class SeasonSelectionsViewHolder(
    itemView: View,
    binder: (View) -> ItemSeasonSelectionsDoubleBannerBinding
) : BaseViewHolder<SeasonSelectionsRowUI.Data, ItemSeasonSelectionsDoubleBannerBinding>(itemView, binder) {

    override fun bind(data: BaseAdapterData) {
        // The cast throws ClassCastException if the adapter routes any other data type here.
        val itemData = data as SeasonSelectionsRowUI.Data
        val rightBanner = itemData.rightBanner

        // Each click target gets its own listener with a distinct index: 0 for the left image, 1
        // for the right image, 2 for the right label and 3 for the left label.
        binding.bannerImgLeft.setOnClickListener(
            SeasonSelectionsClickListener(itemData, 0)
        )
        // Fall back to the original image when no resized one is available
        val bannerLeftLink = itemData.leftBanner.bannerLinkResized.ifEmpty {
            itemData.leftBanner.bannerLink
        }
        binding.bannerImgLeft.loadImage(
            initialUrl = bannerLeftLink,
            circle = false,
            placeholder = R.drawable.ic_skeleton_main_rectangle_banner,
            errorPlaceholder = R.drawable.ic_skeleton_main_rectangle_banner
        )

        binding.icLabelAdvertisingLeft.setOnClickListener(
            SeasonSelectionsClickListener(itemData, 3)
        )
        binding.icLabelAdvertisingLeft.setVisible(itemData.leftBanner.hasAdvName())
        binding.bannerTitleLeft.text = itemData.leftTitle

        binding.bannerImgRight.setOnClickListener(
            SeasonSelectionsClickListener(itemData, 1)
        )
        // The right banner uses the same fallback as the left, so an empty resized link loads
        // bannerLink instead.
        val bannerRightLink = rightBanner.bannerLinkResized.ifEmpty {
            rightBanner.bannerLink
        }
        binding.bannerImgRight.loadImage(
            initialUrl = bannerRightLink,
            circle = false,
            placeholder = R.drawable.ic_skeleton_main_rectangle_banner,
            errorPlaceholder = R.drawable.ic_skeleton_main_rectangle_banner
        )
        binding.icLabelAdvertisingRight.setOnClickListener(
            SeasonSelectionsClickListener(itemData, 2)
        )
        binding.icLabelAdvertisingRight.setVisible(rightBanner.hasAdvName())
        binding.bannerTitleRight.text = itemData.rightTitle

        // This runs on every bind, so a row that is rebound after scrolling reports its show
        // metrics again.
        itemData.sendBannerShowMetrics.invoke()
    }

    companion object {
        /**
         * Ties the double-banner layout to this holder; the binding is created through the
         * generated bind function.
         */
        val holderConstructor = GeneralViewHolderConstructor(
            R.layout.item_season_selections_double_banner,
            { SeasonSelectionsViewHolder(it, ItemSeasonSelectionsDoubleBannerBinding::bind) }
        )
    }
}
