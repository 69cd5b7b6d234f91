/*
 * Shows pharmacy loyalty balance rows in a RecyclerView. ListAdapter uses
 * PharmacyLoyaltyCardDiffCallback to decide which rows to rebind after a new list is submitted.
 * onCreateViewHolder inflates the row and attaches its binding to the holder, and onBindViewHolder
 * then fills that binding from the item at the position. Holders are reused, so every view
 * property set in binding is set on both branches.
 */
package ru.dratevik.app.other.common.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.loadImageWithPlaceholders
import ru.dratevik.app.common.android.ui.view.setEnabledWithSaturation
import ru.dratevik.app.common.android.ui.viewbinding.inflateView
import ru.dratevik.app.databinding.LoyaltyPharmacyItemBinding
import ru.dratevik.app.other.common.ui.model.loyaltybalance.PharmacyLoyaltyBalanceData
import ru.dratevik.app.other.loyalty.ActionClickListener

internal class PharmacyLoyaltyCardAdapter: ListAdapter<PharmacyLoyaltyBalanceData, RecyclerView.ViewHolder>(PharmacyLoyaltyCardDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        parent.inflateView(R.layout.loyalty_pharmacy_item).let {
            PharmacyLoyaltyHolder(it).apply {
                // The holder's binding is lateinit, so it must be assigned here, before
                // onBindViewHolder reads it.
                binding = LoyaltyPharmacyItemBinding.bind(it)
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as PharmacyLoyaltyHolder).let {
            with(it.binding) {
                with(root) {
                    // A new listener is set on every bind so that it carries the current item
                    // rather than the item from the holder's previous use.
                    setOnClickListener(ActionClickListener(28, item))
                    val isEnabled = item.enabled
                    val pharmacyImage = pharmacyIcon
                    if(item.iconUrl != null) {
                        // The tag marks images loaded from a URL, and the else branch clears it so
                        // a recycled view does not keep the tag from an earlier item.
                        pharmacyImage.tag = it.itemView.context.getString(R.string.saturatable)
                        pharmacyImage.loadImageWithPlaceholders(
                            imageUrl = item.iconUrl
                        )
                    } else {
                        pharmacyImage.tag = null
                        pharmacyImage.setImageResource(R.drawable.empty_pharmacy_logo)
                    }
                    title.text = item.header
                    loyaltyPoints.text = item.balance
                    // The burn amount and its icon share one flag, so both show or both hide
                    // together.
                    loyaltyPointsWillBurn.visibility = if (item.hasPointsDiff) View.VISIBLE else View.GONE
                    willBurnIc.visibility = if (item.hasPointsDiff) View.VISIBLE else View.GONE
                    loyaltyPointsWillBurn.text = item.pointsDiff
                    loyaltyPointsWillBurnDate.text = item.diffEvent
                    // The info icon is shown only when the item has a description.
                    aboutIc.visibility = if (!item.haveDescription) View.GONE else View.VISIBLE
                    (this as ViewGroup).setEnabledWithSaturation(isEnabled)
                }
            }
        }
    }
}
