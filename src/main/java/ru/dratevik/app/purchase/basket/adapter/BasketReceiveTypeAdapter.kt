/*
 * Shows receive-type options as cards, one per step in items, and styles each card by the step's
 * checked flag. Tapping a title makes that step the only checked one and reports its type through
 * onTypeSelected. It then rebinds every row so that both the old and the new selection restyle.
 * Each holder loads its two typefaces from assets once, when it is created.
 */
package ru.dratevik.app.purchase.basket.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.UnitUtils
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.purchase.basket.BasketSelectionHandler
import ru.dratevik.app.purchase.basket.adapter.model.BasketReceiveTypeFirstStep
import java.util.Locale

class BasketReceiveTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list does not notify the adapter, so the caller must trigger the refresh.
     * Clicks change the steps' checked flags in place.
     */
    var items: List<BasketReceiveTypeFirstStep.ReceiveTypeStep> = mutableListOf()
    public var onTypeSelected: (OrderReceiveType) -> Unit =
        BasketSelectionHandler(3)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as BasketReceiveTypeViewHolder).also {
            val stepData = items[position]
            // The flag is cleared on every step before it is set on the clicked one, so at most
            // one step stays checked. Notifying the whole range is needed because the previous
            // selection may be in any row.
            val onStepClick: (BasketReceiveTypeFirstStep.ReceiveTypeStep) -> Unit = { step ->
                items.forEach { it.checked = false }
                step.checked = true
                onTypeSelected(step.type)
                notifyItemRangeChanged(0, items.size)
            }
            val context = it.titleView.context
            // Types with no string here get an empty title.
            val title = when (stepData.type) {
                OrderReceiveType.courier -> context.getString(2132017510)
                OrderReceiveType.pickup -> context.getString(2132018163)
                OrderReceiveType.booking, OrderReceiveType.hub -> ""
                OrderReceiveType.split -> ""
            }
            // The title is lowercased in the Russian locale, then only its first character is
            // titlecased, so "PICKUP POINT" becomes "Pickup point". An empty title stays empty
            // because replaceFirstChar has nothing to change.
            it.titleView.text =  title
                .lowercase(Locale("ru", "RU"))
                .replaceFirstChar { char ->
                    if (char.isLowerCase()) char.titlecase(Locale("ru", "RU")) else char.toString()
                }
            // Only the title view reacts to taps, not the rest of the card.
            it.titleView.setOnClickListener { onStepClick(stepData) }
            val isChecked = stepData.checked
            // Both branches set the same four properties, so a recycled holder never keeps the
            // look of the other state.
            it.view.also { view ->
                if (isChecked) {
                    it.cardView.also { card ->
                        card.cardElevation = 0F
                        // A checked card is shown by a 2 dp stroke in place of elevation.
                        card.strokeWidth = UnitUtils.dpToPx(2, view.context)
                        it.titleView.setTextColor(view.context.getColor(R.color.accent))
                        it.titleView.typeface = it.boldTypeface
                    }
                } else {
                    it.cardView.also { card ->
                        card.strokeWidth = 0
                        card.cardElevation = view.context.resources.getDimension(R.dimen.card_elevation)
                        it.titleView.setTextColor(view.context.getColor(R.color.unitedPrimaryLabelColor))
                        it.titleView.typeface = it.regularTypeface
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.holder_basket_receive_type_step, parent, false)
        return BasketReceiveTypeViewHolder(view)
    }

    public class BasketReceiveTypeViewHolder(
        val view: View
    ): RecyclerView.ViewHolder(view) {

        val cardView: MaterialCardView = view.findViewById(R.id.basket_receive_type_holder_card_view)
        val titleView: TextView = view.findViewById(R.id.basket_receive_type_holder_title_view)
        /**
         * A new typeface is created for each holder rather than shared between holders.
         */
        public val boldTypeface: Typeface = Typeface.createFromAsset(view.context.assets, "dalton_maag_effra_medium.ttf")
        val regularTypeface: Typeface = Typeface.createFromAsset(view.context.assets, "dalton_maag_effra.ttf")

        companion object {
            const val VIEW_TYPE = 0
        }
    }
}
