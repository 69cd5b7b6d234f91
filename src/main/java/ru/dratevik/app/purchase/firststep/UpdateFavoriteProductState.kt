/*
 * Toggles the local favorite flag through launch, then calls the favorite interactor with
 * favoriteType and shows its toast.
 */
package ru.dratevik.app.purchase.firststep


internal suspend fun FirstStepCartViewModel.updateFavoriteProductState(
    xmlId: String,
    favoriteType: String
) {
    launch({ true }) {
        updateFavoriteCartProductState(xmlId)
    }

    val toastState = updateFavoriteProductInteractor.get().invoke(favoriteType, xmlId)
    emitToast(toastState)
}
