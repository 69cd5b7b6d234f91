/*
 * Binds one payment-option row in checkout. From the payment type, the selection flag and the
 * pickup and new-icon flags, bind picks the label string, a check drawable and a logo drawable. It
 * then styles the card and click handling for either the enabled or the disabled state. The
 * companion's factory pairs the row layout with this holder and its view-binding lambda.
 */
package ru.dratevik.app.purchase.checkout.adapter.holder

import ru.dratevik.uikit.model.BaseAdapterData

import android.view.View
import androidx.core.content.ContextCompat
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.UnitUtils
import ru.dratevik.app.common.android.ui.view.getStringFromBinding
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.model.enums.PaymentMethod
import ru.dratevik.app.databinding.ItemLayoutPaymentMethodBinding
import ru.dratevik.app.other.loyalty.ActionClickListener
import ru.dratevik.app.purchase.checkout.adapter.model.PaymentMethodData

class PaymentMethodViewHolder(view: View,bindingFactory: (view: View) -> ItemLayoutPaymentMethodBinding) :
    BaseViewHolder<PaymentMethodData, ItemLayoutPaymentMethodBinding>(view,bindingFactory) {
    override fun bind(item: BaseAdapterData) {
        // The cast throws ClassCastException for any other data type, so this holder must only be
        // registered for PaymentMethodData rows.
        item as PaymentMethodData
        val icon = item.isNewPharmacyPayIcon
        binding.apply {
            // When both isPickup and isNewPharmacyPayIcon are true, card, cash and pharmacy share
            // the in_pharmacy label; otherwise each type has its own. For example, cash with
            // isPickup true and icon false gives pay_cash, and with both true it gives
            // in_pharmacy. Every when here has no else branch, so a new PaymentMethod entry will
            // not compile until each when handles it.
            namePayment.text = getStringFromBinding(
                if (item.isPickup && icon) {
                    when(item.paymentType) {
                        PaymentMethod.online -> R.string.pay_online
                        PaymentMethod.card, PaymentMethod.cash, PaymentMethod.pharmacy -> R.string.in_pharmacy
                        PaymentMethod.googlepay, PaymentMethod.applepay -> R.string.payGoogle
                    }
                } else when(item.paymentType) {
                    PaymentMethod.online -> R.string.pay_online
                    PaymentMethod.card -> R.string.pay_card
                    PaymentMethod.cash -> R.string.pay_cash
                    PaymentMethod.googlepay, PaymentMethod.applepay -> R.string.payGoogle
                    PaymentMethod.pharmacy -> R.string.in_pharmacy
                }
            )
            // The check or uncheck drawable reflects only isSelect; the payment type plays no
            // part.
            val iconName = if (item.isSelect) R.drawable.ic_check_rounded else R.drawable.ic_uncheck_rounded
            // Selected rows use the orange variants. The type-to-drawable mapping must stay the
            // same in both branches so that selecting a row only recolours its logo.
            val logo = if (item.isSelect) {
                when(item.paymentType) {
                    PaymentMethod.online -> R.drawable.ic_payment_method_online_orange
                    PaymentMethod.card -> R.drawable.ic_payment_method_card_orange

                    // Cash shows the card logo only under pickup plus the new icon, which matches
                    // the merged label above.
                    PaymentMethod.cash -> if (item.isPickup && icon) {
                        R.drawable.ic_payment_method_card_orange
                    } else {
                        R.drawable.ic_payment_method_cash_orange
                    }
                    // Unlike cash, pharmacy switches to the card logo on the icon flag alone,
                    // whatever isPickup is.
                    PaymentMethod.pharmacy -> if (icon) {
                        R.drawable.ic_payment_method_card_orange
                    } else {
                        R.drawable.ic_payment_method_cash_orange
                    }

                    PaymentMethod.googlepay, PaymentMethod.applepay -> R.drawable.ic_payment_method_google
                }
            } else {
                when(item.paymentType) {
                    PaymentMethod.online -> R.drawable.ic_payment_method_online
                    PaymentMethod.card -> R.drawable.ic_payment_method_card

                    PaymentMethod.cash -> if (item.isPickup && icon) {
                        R.drawable.ic_payment_method_card
                    } else {
                        R.drawable.ic_payment_method_cash
                    }
                    PaymentMethod.pharmacy -> if (icon) {
                        R.drawable.ic_payment_method_card
                    } else {
                        R.drawable.ic_payment_method_cash
                    }

                    PaymentMethod.googlepay, PaymentMethod.applepay -> R.drawable.ic_payment_method_google
                }
            }
            // The check drawable goes on the left and the logo on the right; 0 leaves top and
            // bottom empty.
            namePayment.setCompoundDrawablesWithIntrinsicBounds(iconName,0,logo,0)
            // Views are recycled, so both branches set alpha, text colour, card background,
            // elevation and click listener. Otherwise a row could keep another item's state.
            // Enabled Google and Apple pay rows invert to white text on a black card.
            if(item.enable) {
                namePayment.alpha = 1.0f
                namePayment.setTextColor(containerView.context.getColor(when(item.paymentType) {
                    PaymentMethod.online, PaymentMethod.card, PaymentMethod.cash, PaymentMethod.pharmacy -> R.color.black
                    PaymentMethod.googlepay, PaymentMethod.applepay -> R.color.white
                }))
                cardPayment.setCardBackgroundColor(ContextCompat.getColorStateList(containerView.context, when(item.paymentType) {
                    PaymentMethod.online, PaymentMethod.card, PaymentMethod.cash, PaymentMethod.pharmacy -> R.color.white
                    PaymentMethod.googlepay, PaymentMethod.applepay -> R.color.black
                }))
                // Elevation is taken from item.cornerRadius.
                cardPayment.setCardElevation(item.cornerRadius)
                root.setOnClickListener(ActionClickListener(19, item))
            } else {
                // Disabled rows are faded to 0.28 alpha and drawn flat on gray. Their listener
                // replaces any ActionClickListener left from an earlier enabled bind.
                namePayment.alpha = 0.28f
                cardPayment.cardElevation = 0.0f
                namePayment.setTextColor(containerView.context.getColor(R.color.black))
                cardPayment.setCardBackgroundColor(ContextCompat.getColorStateList(containerView.context, R.color.gray_5))
                root.setOnClickListener(PaymentMethodClickListener(0))
            }
            // item.inset is treated as dp and converted to pixels on every bind.
            cardPayment.strokeWidth = UnitUtils.dpToPx(item.inset,containerView.context)
        }
    }

    companion object {
        fun holderConstructor() = GeneralViewHolderConstructor(
            R.layout.item_layout_payment_method,
            { view ->
                PaymentMethodViewHolder(view) { view ->
                    ItemLayoutPaymentMethodBinding.bind(view)
                }
            }
        )
    }
}
