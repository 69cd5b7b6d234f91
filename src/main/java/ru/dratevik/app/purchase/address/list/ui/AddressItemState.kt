/*
 * Holds the display state of one address row and derives its spacing and its two click actions
 * from the constructor values. Equality, hashing and the string form use only the five constructor
 * values, so the derived fields never change how two rows compare.
 */
package ru.dratevik.app.purchase.address.list.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class AddressItemState(
    val isLastOrder: Boolean,
    val isChecked: Boolean,
    val title: String,
    val key: String,
    val addressId: String?,
) {
    /**
     * A checked row gets 0 dp top padding and 2 dp extra spacing; an unchecked row gets 8 dp and 0
     * dp.
     */
    val topPadding: Dp = if(isChecked) 0.dp else 8.dp
    val extraSpacing: Dp = if(isChecked) 2.dp else 0.dp

    /**
     * Both actions are built once per instance from title and addressId, so rows with equal values
     * yield equal actions.
     */
    val editAction = AddressListAction.EditAddressAction(
        address = title,
        addressId = addressId
    )

    val selectedAction = AddressListAction.SelectedAction(
        address = title,
        addressId = addressId
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressItemState) return false

        if (title != other.title) return false
        if (isLastOrder != other.isLastOrder) return false
        if (isChecked != other.isChecked) return false
        if (key != other.key) return false
        if (addressId != other.addressId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + isLastOrder.hashCode()
        result = 31 * result + isChecked.hashCode()
        result = 31 * result + key.hashCode()
        // A null addressId adds 0 to the hash, matching equals treating two nulls as equal.
        result = 31 * result + (addressId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "AddressItemState(title=$title, isLastOrder=$isLastOrder, isChecked=$isChecked, key=$key, addressId=$addressId)"
}
