/*
 * Plain holder for the add-new-address row; the adapter inflates its view and sets its click
 * listener on each bind.
 */
package ru.dratevik.app.purchase.address.list.old.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AddNewAddressViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    companion object {
        const val VIEW_TYPE = 0
    }
}
