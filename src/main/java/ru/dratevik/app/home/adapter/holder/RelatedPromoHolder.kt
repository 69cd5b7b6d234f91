/*
 * Binds a RelatedPromo.Data item into the promo card. It sets click listeners on the card and its
 * ad label, shows or hides the label, loads the banner with Glide, and then reports that the promo
 * was shown. The companion pairs the promo layout with this holder's constructor.
 */
package ru.dratevik.app.home.adapter.holder

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.ItemHomeRelatedPromoBinding
import ru.dratevik.uikit.model.BaseAdapterData

class RelatedPromoHolder(
    containerView: View
) : BaseViewHolder<RelatedPromo.Data, ItemHomeRelatedPromoBinding>(
    containerView,
    ItemHomeRelatedPromoBinding::bind,
) {

    override fun bind(item: BaseAdapterData) {
        val data = item as RelatedPromo.Data
        with(binding) {
            // Each listener gets the same data plus its own code, 0 here and 1 for the label, to
            // tell the two click sources apart.
            root.setOnClickListener(RelatedPromoClickListener(data, 0))

            with(icLabelAdvertising) {
                setOnClickListener(RelatedPromoClickListener(data, 1))
                setVisible(data.hasAdvLabel)
            }

            Glide.with(bannerImg.context)
                .load(data.imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.ic_skeleton_main_rectangle_banner)
                .error(R.drawable.ic_skeleton_main_rectangle_banner)
                .centerCrop()
                .into(bannerImg)
        }
        // This runs on every bind, so a recycled or rebound holder reports the show again.
        data.onRelatedPromoShow(data.index, data.relatedPromoGraphData)
    }

    companion object {
        val viewHolderConstructor = GeneralViewHolderConstructor(
            R.layout.item_home_related_promo,
            ::RelatedPromoHolder,
        )
    }
}
