/*
 * Holds the recipient block of checkout: the user's and recipient's names and phones, the checkbox
 * state, the field errors that can be changed in place, and callbacks for edits.
 */
package ru.dratevik.app.purchase.checkout.adapter.model

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

data class RecipientOrderData(
    val userName: String,
    val userPhone: String,
    val recipientName: String,
    val recipientPhone: String,
    val isVisibleRecipient: Boolean,
    var isCheckedRecipient: Boolean,
    var errorName: String?,
    var errorPhone: String?,
    val updateCheckRecipient: (Boolean) -> Unit,
    val updateRecipientName: (String) -> Unit,
    val updateRecipientPhone: (String) -> Unit,
) : BaseAdapterData {

    /**
     * The id and key are a fixed constant, so every instance reports the same identity.
     */
    override val id: String get() = "FIRST_ITEM_CHECKOUT"
    override val key: String get() = "FIRST_ITEM_CHECKOUT"
    override val type: Int
        get() = R.layout.item_layout_order_recipient
}
