/*
 * A view holder that draws a GridBannerData. It loads the banner image and wires two click
 * targets, the whole card and the advertising label, each with its own action code.
 */
package ru.dratevik.app.main.fragment.main.adapter.product

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.loadImageWithPlaceholders
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.ItemProductlistBannerBinding
import ru.dratevik.uikit.model.BaseAdapterData

class GridBannerHolder(
    view: View
) : BaseViewHolder<GridBannerData, ItemProductlistBannerBinding>(view, ItemProductlistBannerBinding::bind) {

    override fun bind(data: BaseAdapterData) {
        // Throws ClassCastException if the adapter passes any other item type to this holder.
        data as GridBannerData
        binding.bannerImg.loadImageWithPlaceholders(
            data.bannerData.bannerLink,
            R.drawable.ic_skeleton_main_rectangle_banner,
            R.drawable.ic_skeleton_main_rectangle_banner
        )
        binding.root.setOnClickListener(GridBannerClickListener(data, ACTION_CLICK))
        // The label shows only when the banner has an advertising name. Its listener is set
        // whether or not the label is visible.
        binding.icLabelAdvertising.setVisible(data.bannerData.hasAdvName())
        binding.icLabelAdvertising.setOnClickListener(GridBannerClickListener(data, ACTION_AD))
    }

    companion object {

        /**
         * Pairs the banner layout with this constructor, so holders for that view type can be
         * created from it.
         */
        val factory = GeneralViewHolderConstructor(R.layout.item_productlist_banner, ::GridBannerHolder)

    }

}

private const val ACTION_AD = 0
private const val ACTION_CLICK = 1
