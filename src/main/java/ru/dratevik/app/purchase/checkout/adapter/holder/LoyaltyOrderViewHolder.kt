/*
 * Shows the loyalty-program carousel on the order screen: a horizontal list with snap scrolling
 * and a page indicator, fed from LoyaltyOrderData. Below it sits an unavailability banner whose
 * text and visibility depend on how the order is received. The inner adapter, snap helper and
 * indicator are wired once per holder in init. Each bind then only submits items and updates the
 * banner, so a recycled holder keeps the same adapter.
 */
package ru.dratevik.app.purchase.checkout.adapter.holder

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.databinding.ItemLayoutOrderLayaltyBinding
import ru.dratevik.app.purchase.checkout.adapter.loyalty.LoyaltyCheckOutAdapter
import ru.dratevik.app.purchase.checkout.adapter.loyalty.model.CheckOutLoyaltyMnogoRu
import ru.dratevik.app.purchase.checkout.adapter.model.LoyaltyOrderData
import ru.dratevik.uikit.model.BaseAdapterData

class LoyaltyOrderViewHolder(
    containerView: View
) : BaseViewHolder<LoyaltyOrderData, ItemLayoutOrderLayaltyBinding>(containerView, ItemLayoutOrderLayaltyBinding::bind) {

    companion object {
        fun creator() = GeneralViewHolderConstructor(
            R.layout.item_layout_order_layalty,
            { view -> LoyaltyOrderViewHolder(view) })
    }

    val loyaltyAdapter: LoyaltyCheckOutAdapter = LoyaltyCheckOutAdapter()

    init {
        binding.run {
            rvLoyaltyOrder.adapter = loyaltyAdapter
            LinearSnapHelper().attachToRecyclerView(rvLoyaltyOrder)
            vpIndicator.setRecyclerView(rvLoyaltyOrder)
        }
    }

    override fun bind(data: BaseAdapterData) {
        val dataItem = (data as LoyaltyOrderData)
        binding.run {
            loyaltyAdapter.submitList(dataItem.items)

            vpIndicator.setVisible(dataItem.hasMultipleItems)

            // Scrolling to the indicator's current selection keeps the user on the same page after
            // the new list is submitted.
            rvLoyaltyOrder.scrollToPosition(vpIndicator.selection)

            when (dataItem.orderReceiveType) {
                OrderReceiveType.courier -> {
                    tvLoyaltyUnavailable.setText(R.string.booking_mnogoru_unavailable)
                    val firstMnogoRu = dataItem.items.firstOrNull { it is CheckOutLoyaltyMnogoRu }
                    // Only the first MnogoRu item is checked. The banner shows when there is no
                    // such item or when it is disabled, so items [MnogoRu disabled, other enabled]
                    // still show the banner.
                    llLoyaltyUnavailable.setVisible(firstMnogoRu?.takeIf { it.isEnable } == null)
                }
                OrderReceiveType.pickup -> {
                    // Pickup clears the text and hides the banner whatever the items are.
                    tvLoyaltyUnavailable.setText("")
                    llLoyaltyUnavailable.setVisible(false)
                }
                OrderReceiveType.booking -> {
                    tvLoyaltyUnavailable.setText(R.string.booking_loyalty_unavailable)
                    // Booking shows the banner only when no item at all is enabled.
                    val hasAvailable = dataItem.items.firstOrNull { it.isEnable }
                    llLoyaltyUnavailable.setVisible(hasAvailable == null)
                }
                OrderReceiveType.hub -> {
                    tvLoyaltyUnavailable.setText(R.string.booking_loyalty_unavailable)
                    val hasAvailable = dataItem.items.firstOrNull { it.isEnable }
                    llLoyaltyUnavailable.setVisible(hasAvailable == null)
                }
                OrderReceiveType.split -> {
                    // Split, like pickup, clears the text and hides the banner without looking at
                    // the items.
                    tvLoyaltyUnavailable.setText("")
                    llLoyaltyUnavailable.setVisible(false)
                }
            }
        }
    }
}
