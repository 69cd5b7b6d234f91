/*
 * Runs the favorite product interactor with the id and name, and shows its result as a toast.
 */
package ru.dratevik.app.purchase.basket

private suspend fun BasketFragmentViewModel.updateFavoriteProduct(
    id: String,
    name: String?
) {
    showToast(
        updateFavoriteProductInteractor.get().invoke(
            id = id,
            name = name
        )
    )
}
