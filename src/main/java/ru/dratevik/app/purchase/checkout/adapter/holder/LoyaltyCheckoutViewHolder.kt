/*
 * Renders a LoyaltyCheckoutData into the loyalty card. The title, strokes, visibility and warning
 * all come from fields computed beforehand. Clicks on the program cards and the points switch go
 * back through the data's callbacks. Listeners are set again on every bind, so they always capture
 * the current instance.
 */
package ru.dratevik.app.purchase.checkout.adapter.holder

import android.view.View
import com.google.android.material.card.MaterialCardView
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.UnitUtils
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.databinding.ItemLayoutLoyaltyCheckoutBinding
import ru.dratevik.app.purchase.checkout.interactor.verification.LoyaltyCheckout
import ru.dratevik.uikit.model.BaseAdapterData

class LoyaltyCheckoutViewHolder(
    itemView: View,
    binding: (View) -> ItemLayoutLoyaltyCheckoutBinding
) : BaseViewHolder<LoyaltyCheckoutData, ItemLayoutLoyaltyCheckoutBinding>(itemView, binding) {

    companion object {
        /**
         * Disabled outranks highlighted, so a disabled card gets a 2 dp light-blue stroke even
         * when selected. Otherwise a selected card gets 2 dp blue and an unselected one gets 1 dp
         * gray.
         */
        fun MaterialCardView.applyStroke(highlighted: Boolean, enabled: Boolean) {
            if (!enabled) {
                strokeWidth = UnitUtils.dpToPx(2, context)
                strokeColor = context.getColor(R.color.blue_50)
            } else if (highlighted) {
                strokeWidth = UnitUtils.dpToPx(2, context)
                strokeColor = context.getColor(R.color.blue)
            } else {
                strokeWidth = UnitUtils.dpToPx(1, context)
                strokeColor = context.getColor(R.color.gray_4)
            }
        }
    }

    override fun bind(data: BaseAdapterData) {
        val data = (data as LoyaltyCheckoutData)

        binding.run {
            // A tap on the points card is forwarded to the item's root view, which this holder
            // gives no listener.
            pointsCard.setOnClickListener {
                root.performClick()
            }

            title.text = formatString(data.titleRes)
            selectLoyaltyHint.setVisible(data.showSelectLoyaltyHint)

            zdcCard.run {
                // The ZDC card stays clickable when ZDC is unavailable, and only its stroke and
                // the content alpha show that state.
                applyStroke(data.selectedLoyaltyCheckout == LoyaltyCheckout.ZdcPlus, enabled = data.isAvailableZdc)

                setOnClickListener {
                    data.selectLoyalty.invoke(LoyaltyCheckout.ZdcPlus)
                }
            }

            contentView.alpha = data.contentAlpha

            spacer.setVisible(data.isAvailableSber)
            sberCard.run {
                // The Sber card is always drawn as enabled, and it is hidden along with its spacer
                // when Sber is not available.
                applyStroke(data.isSberSelected, enabled = true)
                setVisible(data.isAvailableSber)

                setOnClickListener {
                    data.selectLoyalty.invoke(LoyaltyCheckout.SberSpasibo)
                }
            }

            pointsField.setVisible(data.showPointsField)
            points.setText(data.points)

            switchPoints.run {
                isChecked = data.isSelectedPoints
                // The click has already toggled the switch, so isChecked here holds the new state
                // that is passed on.
                setOnClickListener {
                    data.selectLoyaltyPointsZdc.invoke(isChecked)
                }
            }

            warningText.run {
                setVisible(data.hasWarning)
                text = data.warningRes?.let { root.context.getString(it) }.orEmpty()
            }
        }
    }
}
