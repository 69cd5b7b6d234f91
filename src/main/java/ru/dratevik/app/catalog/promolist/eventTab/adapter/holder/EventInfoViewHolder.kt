/*
 * Binds an EventItemData to the event details card: with an event it fills the header, the
 * validity line and a linked description, and without one it shows the skeleton in place of the
 * details. The companion creator pairs the item_event_details layout with this holder, and link
 * taps in the description pass the event's alias to the item's onClick.
 */
package ru.dratevik.app.catalog.promolist.eventTab.adapter.holder

import android.text.method.LinkMovementMethod
import android.view.View

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.setLinksWithoutUnderline
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.isVisible
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.model.formatters.DateUtils
import ru.dratevik.app.databinding.ItemEventDetailsBinding
import ru.dratevik.uikit.model.BaseAdapterData

internal class EventInfoViewHolder(
    itemView: View,
    binding: (View) -> ItemEventDetailsBinding
) : BaseViewHolder<EventItemData, ItemEventDetailsBinding>(itemView, binding) {

    override fun bind(data: BaseAdapterData) {
        data as EventItemData

        val event = data.event
        val eventDetails = binding.eventDetails
        val description = binding.eventDetailsDescription

        eventDetails.setVisible(event != null)
        // Set after eventDetails and read back from it, so the skeleton always takes the opposite
        // visibility; swapping these two lines would base it on the previous bind's state.
        binding.eventSkeleton.setVisible(!eventDetails.isVisible())

        if (event != null) {
            with (binding.eventDetailsExpirationDate) {
                // A null or empty dateEnd shows the "always active" text; any other value is
                // formatted and put into the "active to" text.
                text = if (event.dateEnd.isNullOrEmpty()) {
                    context.getString(R.string.promo_active_always)
                } else {
                    context.getString(R.string.promo_active_to, DateUtils.formatDateDotted(event.dateEnd))
                }
            }

            binding.eventDetailsHeader.text = event.name

            // The tap handler reads data.event again when tapped and calls onClick only if the
            // alias is non-null.
            description.setLinksWithoutUnderline(event.description) { data.event?.alias?.let(data.onClick) }
            // Without LinkMovementMethod, link spans in a TextView do not react to taps.
            description.movementMethod = LinkMovementMethod.getInstance()
            // Description hidden when null or empty, even though the links were set above.
            description.setVisible(!event.description.isNullOrEmpty())
        }
    }

    companion object {

        val creator = GeneralViewHolderConstructor(R.layout.item_event_details) { view ->
            EventInfoViewHolder(view, ItemEventDetailsBinding::bind)
        }
    }
}
