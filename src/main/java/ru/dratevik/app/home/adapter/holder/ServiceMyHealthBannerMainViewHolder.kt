/*
 * Binds the main health banner row and reports taps on its image as ActionClickServiceBanner
 * through the optional listener passed at construction.
 */
package ru.dratevik.app.home.adapter.holder

import android.view.View
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.databinding.ItemLayoutBannerMainMyHealthBinding
import ru.dratevik.uikit.model.BaseAdapterData
import ru.dratevik.uikit.model.ViewHolderAction

class ServiceMyHealthBannerMainViewHolder(
    view: View,
    val listener: ((ViewHolderAction) -> Unit)?
) : BaseViewHolder<ServiceMyHealthBannerMain.Data, ItemLayoutBannerMainMyHealthBinding>(
    view, ItemLayoutBannerMainMyHealthBinding::bind
) {
    override fun bind(data: BaseAdapterData) {
        // The cast throws ClassCastException if the adapter hands this holder any other item type.
        val data = data as ServiceMyHealthBannerMain.Data

        // Each bind replaces the previous click listener, so repeated binds never stack handlers.
        binding.bannerImage.setOnClickListener { listener?.invoke(ActionClickServiceBanner) }
    }

    companion object
}
