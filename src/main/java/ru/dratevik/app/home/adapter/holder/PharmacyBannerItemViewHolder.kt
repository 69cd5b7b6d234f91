/*
 * Binds PharmacyBanner.Data to the pickup layout, putting its text into the header and routing the
 * map button to the item's callback.
 */
package ru.dratevik.app.home.adapter.holder

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.HomePickupBinding
import ru.dratevik.uikit.model.BaseAdapterData

class PharmacyBannerItemViewHolder(
    override val containerView: View
) : BaseViewHolder<PharmacyBanner.Data, HomePickupBinding>(
    containerView, HomePickupBinding::bind
) {

    companion object {
        val constructor = GeneralViewHolderConstructor(R.layout.home_pickup) {
            PharmacyBannerItemViewHolder(it)
        }
    }

    override fun bind(data: BaseAdapterData) {
        data as PharmacyBanner.Data
        with(binding) {
            tvHeaderPickup.text = data.text
            // The listener is replaced on every bind, so a recycled view calls the callback of the
            // item it now shows.
            buttonToMapPickup.setOnClickListener { data.openPharmacyFragment() }
        }
    }
}
