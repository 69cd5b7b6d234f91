/*
 * Renders a single-choice list of order receive types as cards, and keeps the selection state in
 * the items themselves. Each bind attaches a click listener that clears every item's isChecked
 * flag and marks the tapped item. It then reports the item's type through onTypeSelected and
 * rebinds the whole range, so the checked and unchecked styling is reapplied from the flags. All
 * holders come from one layout, so viewType is not consulted.
 */
package ru.dratevik.app.purchase.firststep.old.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import java.util.Locale
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.textstyle.AppFonts
import ru.dratevik.app.common.android.ui.view.UnitUtils
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.purchase.firststep.old.adapter.model.BasketReceiveTypeFirstStep

class BasketReceiveTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<BasketReceiveTypeFirstStep.ReceiveTypeStep> = ArrayList()
    var onTypeSelected: (OrderReceiveType) -> Unit = {}

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BasketReceiveTypeViewHolder
        val item = items[position]
        // This lambda mutates the shared items list, so at most one item stays checked after a
        // tap. notifyItemRangeChanged(0, items.size) then rebinds every row so that each row
        // restyles from its flag.
        val typeSelected = { typeObj: BasketReceiveTypeFirstStep.ReceiveTypeStep ->
            for (it in items) {
                it.isChecked = false
            }
            typeObj.isChecked = true
            onTypeSelected(typeObj.type)
            notifyItemRangeChanged(0, items.size)
        }
        val view = viewHolder.itemView
        val cardView = viewHolder.cardView
        val tvReceiveType = viewHolder.receiveTypeText
        // Pickup and courier map to string resources, while split, booking and hub all yield empty
        // text.
        val result = when (item.type) {
            OrderReceiveType.pickup ->
                tvReceiveType.context.getString(R.string.product_details_delivery_type_pickup)
            OrderReceiveType.courier ->
                tvReceiveType.context.getString(R.string.delivery_type)
            OrderReceiveType.split ->
                ""
            OrderReceiveType.booking, OrderReceiveType.hub ->
                ""
        }.lowercase(Locale("ru", "RU"))
            .replaceFirstChar {
                // The label is lowercased and then its first character is titlecased, both in the
                // Russian locale. For example, "PICKUP" becomes "Pickup". An empty label passes
                // through unchanged.
                if (it.isLowerCase()) it.titlecase(Locale("ru", "RU")) else it.toString()
            }

        tvReceiveType.text = result

        tvReceiveType.setOnClickListener { typeSelected(item) }

        // A checked card is flat, with a 2dp stroke and blue bold text. An unchecked card has no
        // stroke, takes its elevation from resources and shows black regular text. Both branches
        // set every property because holders are recycled across items.
        if (item.isChecked) {
            cardView.cardElevation = 0F
            cardView.strokeWidth = UnitUtils.dpToPx(2, view.context)
            tvReceiveType.setTextColor(view.context.getColor(R.color.blue))
            tvReceiveType.typeface = viewHolder.selectedTypeface
        } else {
            cardView.strokeWidth = 0
            cardView.cardElevation = view.context.resources.getDimension(R.dimen.elevation_fade_4dp)
            tvReceiveType.setTextColor(view.context.getColor(R.color.black))
            tvReceiveType.typeface = viewHolder.defaultTypeface
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_basket_receive_type2, parent, false)
        return BasketReceiveTypeViewHolder(view)
    }

    /**
     * Looks up the card and text views once per holder and keeps the bold and regular typefaces
     * that the bind step switches between.
     */
    class BasketReceiveTypeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cardView: MaterialCardView = view.findViewById<MaterialCardView>(R.id.cvItem)!!
        val receiveTypeText: TextView = view.findViewById<TextView>(R.id.tvReceiveType)!!

        val selectedTypeface: Typeface = AppFonts.getBoldTypeface()
        val defaultTypeface: Typeface = AppFonts.getRegularTypeface()

        companion object {
            const val viewType = 0
        }
    }
}
