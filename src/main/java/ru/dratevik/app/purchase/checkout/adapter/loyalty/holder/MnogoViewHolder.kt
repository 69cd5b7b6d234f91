/*
 * Drives the bonus card row in three steps. The constructor binds every required child view and
 * then attaches two text watchers to the card number field. bind() resets the row to its collapsed
 * state and installs a click handler that expands it. The input watcher clears the error look and
 * swaps the end icon as the user types. On expanding, bind() uses
 * CheckOutLoyaltyMnogoRu.showFormatted to choose between the saved formatted number and the entry
 * form. resetBoxStroke lives in the companion, so it can be called without a holder instance.
 */
package ru.dratevik.app.purchase.checkout.adapter.loyalty.holder

import android.text.Editable
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.dpToPx
import ru.dratevik.app.common.android.ui.view.customview.MaskWatcher
import ru.dratevik.app.common.android.ui.view.customview.SimpleTextWatcher
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.Basket2AddMnogoRuCardBinding
import ru.dratevik.app.purchase.checkout.adapter.loyalty.model.CheckOutLoyaltyMnogoRu

class MnogoViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    val binding: Basket2AddMnogoRuCardBinding

    init {
        // Привязка разметки: если обязательного вью нет, бросается NullPointerException с именем его ID
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )

        val cbUseMnogoru = ViewBindings.findChildViewById<CheckBox>(view, R.id.cbUseMnogoru)
            ?: missingView(R.id.cbUseMnogoru)
        val clHavemnogoru = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clHavemnogoru)
            ?: missingView(R.id.clHavemnogoru)
        val clMnogoruCard = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clMnogoruCard)
            ?: missingView(R.id.clMnogoruCard)
        val etMnogoruCard = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.etMnogoruCard)
            ?: missingView(R.id.etMnogoruCard)
        val flAddMnogoruCard = ViewBindings.findChildViewById<FrameLayout>(view, R.id.flAddMnogoruCard)
            ?: missingView(R.id.flAddMnogoruCard)

        val ivArrow = ViewBindings.findChildViewById<ImageView>(view, R.id.ivArrow)
            ?: missingView(R.id.ivArrow)
        val ivDetachMnogoru = ViewBindings.findChildViewById<ImageView>(view, R.id.ivDetachMnogoru)
            ?: missingView(R.id.ivDetachMnogoru)
        val ivEditMnogoru = ViewBindings.findChildViewById<ImageView>(view, R.id.ivEditMnogoru)
            ?: missingView(R.id.ivEditMnogoru)

        // The root must be a LinearLayout, or this cast throws. The same view is passed twice to
        // the binding, once as its root and once as the mcvAddMnogoruCard field.
        val mcvAddMnogoruCard = view as LinearLayout
        val tilMnogoruCard = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.tilMnogoruCard)
            ?: missingView(R.id.tilMnogoruCard)
        ViewBindings.findChildViewById<TextView>(view, R.id.tvHavemnogoru)
            ?: missingView(R.id.tvHavemnogoru)
        ViewBindings.findChildViewById<TextView>(view, R.id.tvInfo)
            ?: missingView(R.id.tvInfo)
        val tvMnogoruCard = ViewBindings.findChildViewById<TextView>(view, R.id.tvMnogoruCard)
            ?: missingView(R.id.tvMnogoruCard)
        ViewBindings.findChildViewById<TextView>(view, R.id.tvMnogoruCardTitle1)
            ?: missingView(R.id.tvMnogoruCardTitle1)
        val tvMnogoruError = ViewBindings.findChildViewById<TextView>(view, R.id.tvMnogoruError)
            ?: missingView(R.id.tvMnogoruError)
        ViewBindings.findChildViewById<TextView>(view, R.id.tvQuestionMark)
            ?: missingView(R.id.tvQuestionMark)
        ViewBindings.findChildViewById<TextView>(view, R.id.tvUseMnogoru)
            ?: missingView(R.id.tvUseMnogoru)
        val vMnogoruDivider = ViewBindings.findChildViewById<View>(view, R.id.vMnogoruDivider)
            ?: missingView(R.id.vMnogoruDivider)

        binding = Basket2AddMnogoRuCardBinding(
            mcvAddMnogoruCard,
            cbUseMnogoru,
            clHavemnogoru,
            clMnogoruCard,
            etMnogoruCard,
            flAddMnogoruCard,
            ivArrow,
            ivDetachMnogoru,
            ivEditMnogoru,
            mcvAddMnogoruCard,
            tilMnogoruCard,
            tvMnogoruCard,
            tvMnogoruError,
            vMnogoruDivider
        )

        // Each holder gets its own mask watcher. It is added before the icon watcher, so it is
        // notified of each edit first.
        val mnogoRuMaskWatcher = MaskWatcher()

        with(binding.etMnogoruCard) {
            addTextChangedListener(mnogoRuMaskWatcher)
            addTextChangedListener(object : SimpleTextWatcher() {
                // This runs only for non-empty text. It hides the error label and clears the
                // outline, while clearing the field leaves both as they were. The end icon depends
                // on length: 9 characters give the forward arrow, and 8 or fewer give the clear
                // icon.
                override fun afterTextChanged(s: Editable?) = with(binding.tilMnogoruCard) {
                    if (s.toString().isNotEmpty()) {
                        binding.tvMnogoruError.setVisible(false)
                        resetBoxStroke(binding.tilMnogoruCard)

                        if (s.toString().length > 8) {
                            setEndIconDrawable(R.drawable.ic_circle_arrow_fwrd2)
                        } else {
                            setEndIconDrawable(R.drawable.ic_clear_round_bg)
                        }
                    }
                }
            })
        }
    }

    /**
     * Holders are recycled, so every bind first restores the collapsed state, with the header
     * shown and the entry form and saved card hidden. Otherwise the row would keep whatever the
     * previous item left. The click listener captures this data, and the next bind replaces it.
     */
    fun bind(data: CheckOutLoyaltyMnogoRu) {
        binding.clHavemnogoru.setVisible(true)
        binding.flAddMnogoruCard.setVisible(false)
        binding.clMnogoruCard.setVisible(false)
        // A tap hides the header until the next bind. If showFormatted is true, the saved number
        // appears in its card; otherwise the empty entry form appears.
        binding.clHavemnogoru.setOnClickListener {
            binding.clHavemnogoru.setVisible(false)
            if (data.showFormatted) {
                binding.tvMnogoruCard.text = data.formattedNumber
                binding.clMnogoruCard.setVisible(true)
            } else {
                binding.flAddMnogoruCard.setVisible(true)
            }
        }
    }

    companion object {
        /**
         * Zero dp converts to zero pixels and color 0 is fully transparent, so the outline
         * disappears. Only the stroke width and color change.
         */
        fun resetBoxStroke(layout: TextInputLayout) {
            layout.setBoxStrokeWidth(0f.dpToPx(layout.context))
            layout.setBoxStrokeColor(0)
        }
    }
}
