/*
 * Binds the pay-with-points row layout to a Basket2PayWithPointsBinding once, when the holder is
 * created, so callers reach the check box and point labels through binding instead of looking
 * views up on every bind. Construction fails fast: each required child is searched for by ID, and
 * a missing one throws with the resource name.
 */
package ru.dratevik.app.purchase.checkout.adapter.loyalty.holder

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import ru.dratevik.app.R
import ru.dratevik.app.databinding.Basket2PayWithPointsBinding

class LoyaltyPointsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val binding: Basket2PayWithPointsBinding

    init {
        // Привязка разметки: если обязательного вью нет, бросается NullPointerException с именем его ID
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )

        val cbUsePoints = ViewBindings.findChildViewById<CheckBox>(view, R.id.cbUsePoints)
            ?: missingView(R.id.cbUsePoints)
        // The root must be a LinearLayout, and any other root type makes this cast throw
        // ClassCastException. The same view object also fills mcvPayWithPoints below.
        val root = view as LinearLayout

        val mcvPayWithPoints: LinearLayout = view

        val tvDiscountMaxPoints = ViewBindings.findChildViewById<TextView>(view, R.id.tvDiscountMaxPoints)
            ?: missingView(R.id.tvDiscountMaxPoints)
        ViewBindings.findChildViewById<TextView>(view, R.id.tvPayWithPoints)
            ?: missingView(R.id.tvPayWithPoints)
        val tvTotalPoints = ViewBindings.findChildViewById<TextView>(view, R.id.tvTotalPoints)
            ?: missingView(R.id.tvTotalPoints)

        binding = Basket2PayWithPointsBinding(
            root,
            cbUsePoints,
            mcvPayWithPoints,
            tvDiscountMaxPoints,
            tvTotalPoints
        )
    }
}
