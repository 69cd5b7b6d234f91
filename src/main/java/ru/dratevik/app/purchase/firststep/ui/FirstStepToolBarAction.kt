/*
 * Actions the first-step toolbar sends: open region selection, clear the cart, or close the clear
 * confirmation.
 */
package ru.dratevik.app.purchase.firststep.ui

import ru.dratevik.uikit.model.ViewHolderAction

sealed interface FirstStepToolBarAction : ViewHolderAction {
    data object SelectRegionAction : FirstStepToolBarAction
    data object ClearCartAction : FirstStepToolBarAction
    data object CloseClearCartAction : FirstStepToolBarAction
}
