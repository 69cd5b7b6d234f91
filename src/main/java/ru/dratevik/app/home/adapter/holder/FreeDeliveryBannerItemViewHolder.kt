/*
 * Binds a free-delivery banner row by copying minFreeDelivery and sizePharmacy into the two header
 * texts. It attaches one FreeDeliveryBannerClickListener to the delivery button with 0 and another
 * to the close icon with 1. The companion pairs the layout with this constructor so an adapter can
 * create the holder.
 */
package ru.dratevik.app.home.adapter.holder

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.HomeTodayDeliveryBinding
import ru.dratevik.uikit.model.BaseAdapterData

class FreeDeliveryBannerItemViewHolder(
    override val containerView: View
) : BaseViewHolder<FreeDeliveryBanner.Data, HomeTodayDeliveryBinding>(
    containerView, HomeTodayDeliveryBinding::bind
) {

    override fun bind(data: BaseAdapterData) {
        // The cast throws if the adapter hands over data of another type, so this holder must only
        // be used for items of its own layout.
        with(data as FreeDeliveryBanner.Data) {
            binding.tvHeaderInfo.text = minFreeDelivery
            binding.tvHeaderTime.text = sizePharmacy
            binding.putToDelivery.setOnClickListener(FreeDeliveryBannerClickListener(this, 0))
            binding.ivDeliveryClose.setOnClickListener(FreeDeliveryBannerClickListener(this, 1))
        }
    }

    companion object {
        val viewHolderConstructor = GeneralViewHolderConstructor(
            R.layout.home_today_delivery,
            ::FreeDeliveryBannerItemViewHolder
        )
    }
}
