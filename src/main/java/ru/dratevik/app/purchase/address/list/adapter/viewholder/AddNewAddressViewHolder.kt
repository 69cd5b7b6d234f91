/*
 * Plain holder for the add-new-address row; the adapter attaches its click listener to itemView.
 */
package ru.dratevik.app.purchase.address.list.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AddNewAddressViewHolder(view: View) : RecyclerView.ViewHolder(view)  {
    companion object {
        const val viewType = 0
    }
}
