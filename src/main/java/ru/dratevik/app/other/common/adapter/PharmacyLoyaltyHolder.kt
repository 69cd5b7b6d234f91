/*
 * Holds one pharmacy loyalty row and its view binding, which the adapter assigns right after it
 * creates the holder.
 */
package ru.dratevik.app.other.common.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.dratevik.app.databinding.LoyaltyPharmacyItemBinding

class PharmacyLoyaltyHolder(
    view: View
): RecyclerView.ViewHolder(view) {
    companion object {
        const val viewType = 0
    }
    lateinit var binding: LoyaltyPharmacyItemBinding
}
