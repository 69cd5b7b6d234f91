/*
 * Toggles the product's favorite flag in the local state through launch, then sends the change to
 * the favorite-cart interactor.
 */
package ru.dratevik.app.purchase.firststep

import ru.dratevik.uikit.card.CartProductAction

internal suspend fun FirstStepCartViewModel.updateFavoriteProductCart(action: CartProductAction.UpdateFavoriteAction) {
    val xmlId = action.xmlId

    launch({ true }) {
        updateFavoriteCartProductState(xmlId)
    }

    updateFavoriteProductCartInteractor.get().updateFavorite(action.xmlId)
}
