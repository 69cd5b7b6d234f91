/*
 * Sealed holder of the three taps the selected-product card reports: add to basket, show
 * information and open details.
 */
package ru.dratevik.app.purchase.firststep.ui

import ru.dratevik.uikit.model.ViewHolderAction

sealed class SelectedProductBasketAction {

    /**
     * Each case implements ViewHolderAction, the type that the card's handleAction callback
     * accepts.
     */
    data class AddBasketAction(
        val name: String,
        val xmlId: String,
        val priceTypeId: Int,
        val price: Double,
        val priceOld: Double,
        val isBundle: Boolean,
        val categoryPatchName: String,
    ) : ViewHolderAction

    data object InformationAction : ViewHolderAction

    data class OpenDetailAction(
        val xmlId: String,
        val alias: String?,
        val isBundle: Boolean,
    ) : ViewHolderAction
}
