/*
 * Binds one FilterFastData to a quick-filter chip. The chip gets its label, an icon picked by
 * idFilter, a click handler taken from the item, and colors set by its state. The companion's
 * createConstructor pairs the chip layout with this holder so an adapter can inflate and create
 * it. bind then runs each time the row shows new data.
 */
package ru.dratevik.app.purchase.pickup.common.adapter.holder

import android.graphics.Color
import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.ItemLayoutFilterPfarmacyBasketBinding
import ru.dratevik.app.purchase.pickup.common.adapter.model.FilterFastData
import ru.dratevik.uikit.model.BaseAdapterData

class ItemFilterViewHolder(
    view: View, viewBinder: (View) -> ItemLayoutFilterPfarmacyBasketBinding
): BaseViewHolder<FilterFastData, ItemLayoutFilterPfarmacyBasketBinding>(view, viewBinder) {

    companion object {
        fun createConstructor() = GeneralViewHolderConstructor(
            R.layout.item_layout_filter_pfarmacy_basket
        ) {
            ItemFilterViewHolder(it, ItemLayoutFilterPfarmacyBasketBinding::bind)
        }
    }

    override fun bind(data: BaseAdapterData) {
        // The cast throws ClassCastException if the adapter routes any other data type to this
        // holder.
        val item = data as FilterFastData

        val binding = this.binding

        with(binding) {
            // A tap selects this filter through the item's own callback.
            root.setOnClickListener(item.animator)

            textView.text = item.name

            // The icon is chosen by idFilter. "dratevik" and "doublePoints" share the bonus icon,
            // and any unknown id falls back to the generic filter icon.
            image.setImageResource(when (item.idFilter) {
                "favorite" -> R.drawable.ic_filter_favourite
                "dratevik",
                "doublePoints" -> R.drawable.ic_filter_bonus
                "available" -> R.drawable.ic_location_tab
                "onlinePayPickup" -> R.drawable.ic_payment_method_online
                "booking" -> R.drawable.ic_flash
                else -> R.drawable.ic_view_filter
            })

            // Only the first matching branch applies: unavailable beats selected, which beats
            // booking. For example, an item that is both unavailable and selected is drawn gray on
            // white, not white on orange. Each branch sets the icon, text and card colors, so a
            // recycled view keeps none of the previous row's styling.
            when {
                !item.isAvailable -> {
                    image.setColorFilter(root.context.getColor(R.color.gray_3))
                    cardView.setCardBackgroundColor(Color.WHITE)
                    textView.setTextColor(root.context.getColor(R.color.gray_3))
                }

                item.isSelect -> {
                    image.setColorFilter(Color.WHITE)
                    cardView.setCardBackgroundColor(root.context.getColor(R.color.orange))
                    textView.setTextColor(Color.WHITE)
                }

                // A booking filter that is neither unavailable nor selected gets an orange icon
                // with black text on white.
                item.isBooking -> {
                    image.setColorFilter(root.context.getColor(R.color.orange))
                    textView.setTextColor(root.context.getColor(R.color.black))
                    cardView.setCardBackgroundColor(Color.WHITE)
                }

                else -> {
                    image.setColorFilter(root.context.getColor(R.color.black))
                    textView.setTextColor(root.context.getColor(R.color.black))
                    cardView.setCardBackgroundColor(Color.WHITE)
                }
            }
        }
    }
}
