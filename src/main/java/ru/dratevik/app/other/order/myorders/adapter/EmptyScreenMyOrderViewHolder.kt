/*
 * Shows the empty order history row: the constructor pairs the empty-history layout with a holder
 * factory that adds press-scale touch effects once per holder, and each bind then points the two
 * buttons at the current item's catalog and discount callbacks.
 */
package ru.dratevik.app.other.order.myorders.adapter

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.setPressScaleTouchListener
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.ItemLayoutEmptyOrderHistoryBinding
import ru.dratevik.uikit.model.BaseAdapterData

class EmptyScreenMyOrderViewHolder(view: View, createBinding: (View) -> ItemLayoutEmptyOrderHistoryBinding) :
    BaseViewHolder<EmptyScreenMyOrderHistory, ItemLayoutEmptyOrderHistoryBinding>(view, createBinding) {

    override fun bind(data: BaseAdapterData) {
        (data as EmptyScreenMyOrderHistory)
        val binding = binding
        with(binding) {
            // Listeners are set again on every bind so a recycled holder calls the callbacks of
            // the item it shows now.
            btnCardPr.setOnClickListener { data.openCatalog() }
            btnCardSale.setOnClickListener { data.openDiscounts() }
        }

    }

    companion object {
        fun createConstructor(): GeneralViewHolderConstructor<EmptyScreenMyOrderHistory, ItemLayoutEmptyOrderHistoryBinding> {
            return GeneralViewHolderConstructor(R.layout.item_layout_empty_order_history, { EmptyScreenMyOrderViewHolder(it, ItemLayoutEmptyOrderHistoryBinding::bind)
                .apply {
                    // Touch effects do not depend on the item, so they are added here once per
                    // created holder instead of on each bind.
                    binding.apply {
                        btnCardPr.setPressScaleTouchListener()
                        btnCardSale.setPressScaleTouchListener()
                    }
                }
            })
        }
    }
}
