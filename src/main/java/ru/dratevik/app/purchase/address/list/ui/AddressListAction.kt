/*
 * Defines the fixed set of address-list actions: selecting or editing a row by its text and
 * optional id, adding an address, and going on.
 */
package ru.dratevik.app.purchase.address.list.ui

import ru.dratevik.uikit.model.ViewHolderAction

sealed interface AddressListAction : ViewHolderAction {
    data class SelectedAction(
        val address: String,
        val addressId: String?,
    ) : AddressListAction

    data class EditAddressAction(
        val address: String,
        val addressId: String?,
    ) : AddressListAction

    /**
     * Data objects carry no payload and exist as single instances.
     */
    data object AddNewAddressAction : AddressListAction
    data object NextStepAction : AddressListAction
}
