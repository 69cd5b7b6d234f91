/*
 * Holds the edit-address form: field texts, an address error message, suggestions and whether the
 * next step is enabled; Empty is the blank, disabled start.
 */
package ru.dratevik.app.purchase.address.edit.ui

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class EditAddressState(
    val address: String,
    val errorAddress: String,
    val suggests: ImmutableList<String>,
    val entrance: String,
    val floor: String,
    val apartment: String,
    val isEnableNextStep: Boolean,
) {
    companion object {
        val Empty = EditAddressState("", "", persistentListOf(), "", "", "", false)
    }
}
