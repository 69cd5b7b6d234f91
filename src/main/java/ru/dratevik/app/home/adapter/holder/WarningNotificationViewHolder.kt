/*
 * Shows a WarningNotification.Data message in the warning banner layout, setting only its text on
 * bind.
 */
package ru.dratevik.app.home.adapter.holder

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.LayoutBannerWarningBinding
import ru.dratevik.uikit.model.BaseAdapterData

class WarningNotificationViewHolder(
    override val containerView: View
) : BaseViewHolder<WarningNotification.Data, LayoutBannerWarningBinding>(
    containerView,
    LayoutBannerWarningBinding::bind
) {
    override fun bind(data: BaseAdapterData) {
        // Smart-casts data for the next line; any other item type throws ClassCastException.
        data as WarningNotification.Data
        binding.warningText.text = data.warningMessage
    }

    companion object {
        /**
         * Uses the same layout as WarningNotification.Data.type, and the constructor reference
         * passes the inflated view straight in.
         */
        val holderConstructor = GeneralViewHolderConstructor(
            R.layout.layout_banner_warning,
            ::WarningNotificationViewHolder
        )
    }
}
