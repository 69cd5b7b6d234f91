/*
 * Fills the loyalty card row from LoyaltyCardsInfoData, showing the Dratevik block always and the
 * Mnogo.ru block only when that card exists. Each switch has its listener cleared before its
 * checked state is set from data, then reattached. The card-number field keeps at most one watcher
 * from this holder, stored in cardNumberWatcher so the next bind can remove it. User input leaves
 * the holder only through the callbacks on the data item.
 */
package ru.dratevik.app.other.profile.newProfile.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.button.setScaleClickListener
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.LoyaltyCardsViewHolderBinding
import ru.dratevik.uikit.model.BaseAdapterData

class LoyaltyCardsViewHolder(
    view: View,
    bind: (View) -> LoyaltyCardsViewHolderBinding
) : BaseViewHolder<LoyaltyCardsInfoData, LoyaltyCardsViewHolderBinding>(view, bind) {

    /**
     * Holds the watcher added by the last bind; without removing it, a recycled holder would also
     * report edits to an earlier item's callback.
     */
    private var cardNumberWatcher: TextWatcher? = null

    override fun bind(data: BaseAdapterData) {
        // Unchecked cast, so binding any other data type throws ClassCastException.
        val infoData = data as LoyaltyCardsInfoData

        // Info about loyalty cards
        val loyaltyInfo = infoData.loyaltyInfo

        // Bind loyalty cards info
        binding.zdcPlusCard.loyaltyPoints.parent

        with(binding.zdcPlusCard) {
            // Cleared first so that setting isChecked from data does not fire the previous
            // callback as if the user had toggled it.
            enabledSwitch.setOnCheckedChangeListener(null)
            enabledSwitch.isChecked = loyaltyInfo.isDratevik
            // The Dratevik switch is shown only when a Mnogo.ru card exists.
            enabledSwitch.isVisible = loyaltyInfo.hasMnogoRuCard

            enabledSwitch.setOnCheckedChangeListener { _, isChecked ->
                infoData.onZdcPlusCheckedChangeListener(isChecked)
            }
            loyaltyPoints.text = loyaltyInfo.pointsCount.toString()

            moreDetailed.setScaleClickListener { infoData.onDratevikPlusMoreDetailed() }
        }

        // With no Mnogo.ru card the whole block is hidden, and none of its listeners are
        // refreshed.
        if (loyaltyInfo.hasMnogoRuCard) {
            binding.mnogoRuCard.root.isVisible = true
            with(binding.mnogoRuCard) {
                // The Mnogo.ru switch is shown only when a Dratevik card exists.
                enabledSwitch.isVisible = loyaltyInfo.hasDratevikCard
                enabledSwitch.setOnCheckedChangeListener(null)
                enabledSwitch.isChecked = loyaltyInfo.isMnogoRu
                enabledSwitch.setOnCheckedChangeListener { _, isChecked ->
                    infoData.onMnogoRuCheckedChangeListener(isChecked)
                }

                cardNumber.text = loyaltyInfo.mnogoRuCardNumber
                cardNumber.isVisible = loyaltyInfo.hasMnogoRuCard
                cardNumberWatcher?.let { cardNumberEdit.removeTextChangedListener(it) }
                cardNumberEdit.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                    override fun afterTextChanged(edit: Editable?) {
                        // A null Editable is reported as an empty string, so the callback never
                        // receives null.
                        infoData.onMnogoRuCardNumberChanged(edit?.toString() ?: "")
                    }

                }.also { cardNumberWatcher = it })
                moreDetailed.setScaleClickListener { infoData.onMnogoRuMoreDetailed() }
            }
        } else {
            binding.mnogoRuCard.root.isVisible = false
        }

    }

    companion object {

        /**
         * Pairs the row layout with a factory that builds this holder and its view binding.
         */
        val CONSTRUCTOR = GeneralViewHolderConstructor(R.layout.loyalty_cards_view_holder) { view ->
            LoyaltyCardsViewHolder(view, LoyaltyCardsViewHolderBinding::bind)
        }
    }
}
