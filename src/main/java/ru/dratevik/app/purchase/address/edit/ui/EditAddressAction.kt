/*
 * Lists the events the edit-address UI sends through onAction: text changes per field, address
 * focus changes, a chosen suggestion, and moving to the next step.
 */
package ru.dratevik.app.purchase.address.edit.ui

import ru.dratevik.uikit.model.ViewHolderAction

sealed interface EditAddressAction : ViewHolderAction {

    data class ValueChangeAddressAction(val text: String) : EditAddressAction
    data class ValueChangeEntranceAction(val text: String) : EditAddressAction
    data class ValueChangeFloorAction(val text: String) : EditAddressAction
    data class ValueChangeApartmentAction(val text: String) : EditAddressAction
    data class ValueChangeFocusableAddressAction(val isFocusable: Boolean) : EditAddressAction

    data class SelectedSuggestAction(val text: String) : EditAddressAction

    data object NextStep : EditAddressAction
}
