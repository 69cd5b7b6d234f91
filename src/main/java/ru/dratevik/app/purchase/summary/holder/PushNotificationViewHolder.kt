/*
 * Binds the push-notification prompt row by wiring its action button to the row's enable callback.
 */
package ru.dratevik.app.purchase.summary.holder

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.PurchaseSummaryItemPushNotificationBinding
import ru.dratevik.uikit.model.BaseAdapterData

class PushNotificationViewHolder(view: View, bindingProvider: ((View) -> PurchaseSummaryItemPushNotificationBinding)) :
    BaseViewHolder<PushNontificationData, PurchaseSummaryItemPushNotificationBinding>(view, bindingProvider) {

    override fun bind(data: BaseAdapterData) {
        data as PushNontificationData

        // This is set on every bind, so a recycled holder calls the callback of the data it now
        // shows.
        binding.actionButton.setOnClickListener { data.onEnableClick() }
    }

    companion object {

        /**
         * The creator pairs the prompt layout with a holder built from the generated binding's
         * bind function.
         */
        val creator = GeneralViewHolderConstructor(R.layout.purchase_summary_item_push_notification, { PushNotificationViewHolder(it,
            PurchaseSummaryItemPushNotificationBinding::bind
        )
        })

    }

}
