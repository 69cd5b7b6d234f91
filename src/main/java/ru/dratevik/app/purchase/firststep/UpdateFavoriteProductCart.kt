package ru.dratevik.app.purchase.firststep

import app.callbacks.HandlerDispatchFunction
import ru.dratevik.uikit.card.CartProductAction

private suspend fun FirstStepCartViewModel.updateFavoriteProductCart(action: CartProductAction.UpdateFavoriteAction) {
    val xmlId = action.xmlId

    // Same local favorite toggle, and the interactor call below does not wait for it.
    launch(HandlerDispatchFunction(11)) {
        updateFavoriteCartProductState(xmlId)
    }

    updateFavoriteProductCartInteractor.get().updateFavorite(action.xmlId)
}
