package ru.dratevik.app.purchase.checkout.adapter.holder

import android.view.View
import androidx.core.widget.addTextChangedListener
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.customview.MaskWatcherNumber
import ru.dratevik.app.common.android.ui.view.getStringFromBinding
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.ItemLayoutOrderRecipientBinding
import ru.dratevik.app.purchase.checkout.adapter.model.RecipientOrderData
import ru.dratevik.uikit.model.BaseAdapterData

class RecipientOrderViewHolder(
    view: View,
    binder: (View) -> ItemLayoutOrderRecipientBinding
) : BaseViewHolder<RecipientOrderData, ItemLayoutOrderRecipientBinding>(view, binder) {

    companion object {
        fun create() = GeneralViewHolderConstructor(R.layout.item_layout_order_recipient) {
            val holder = RecipientOrderViewHolder(it) { view ->
                ItemLayoutOrderRecipientBinding.bind(view)
            }
            // Start with no-op callbacks so text watchers that fire before the first bind do not
            // hit an uninitialized lateinit property.
            holder.onNameChanged = {}
            holder.onPhoneChanged = {}

            with(holder.binding) {
                nameField.addTextChangedListener(
                    afterTextChanged = {
                        holder.onNameChanged(it.toString())
                    }
                )
                // Formats the entered phone number with the phone mask
                phoneField.addTextChangedListener(
                    MaskWatcherNumber(
                        getStringFromBinding(R.string.registration_phone_mask),
                        holder.binding.phoneField
                    )
                )
                // Added after the mask watcher, so in each change notification it runs after the
                // mask has been applied.
                phoneField.addTextChangedListener(
                    afterTextChanged = {
                        holder.onPhoneChanged(it.toString())
                    }
                )
            }
            holder
        }
    }

    /**
     * Reassigned on every bind, so watchers installed once at creation always hand text on through
     * the item currently bound. A recycled holder switches to the new item.
     */
    private lateinit var onNameChanged: (String) -> Unit
    private lateinit var onPhoneChanged: (String) -> Unit

    override fun bind(item: BaseAdapterData) {
        // Throws ClassCastException if the adapter binds any other data type here.
        item as RecipientOrderData

        with(binding) {
            tvRecipientName.text = item.userName
            tvRecipientPhone.text = item.userPhone

            checkRecipient.setVisible(item.isVisibleRecipient)
            checkRecipient.isChecked = item.isCheckedRecipient
            // The new state is stored on the item, so a later rebind shows the same check state
            // and field visibility, and handed to the view model, which decides the order's recipient.
            checkRecipient.setOnClickListener {
                with(item) {
                    isCheckedRecipient = checkRecipient.isChecked
                    updateCheckRecipient(isCheckedRecipient)
                    nameLayout.setVisible(isCheckedRecipient)
                    phoneLayout.setVisible(isCheckedRecipient)
                }
            }

            nameLayout.run {
                setVisible(item.isCheckedRecipient)
                // Typing in the field hands the name (and below the phone) to the view model for the
                // order; its checked copy of the row, with the error it finds, is bound anew.
                onNameChanged = { item.updateRecipientName(it) }
                error = item.errorName
            }

            phoneLayout.run {
                setVisible(item.isCheckedRecipient)
                onPhoneChanged = { item.updateRecipientPhone(it) }
                error = item.errorPhone
            }
        }
    }
}
