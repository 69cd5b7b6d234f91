/*
 * Contract for updating a product's favorite status from the cart as a suspending call.
 */
package ru.dratevik.app.purchase.firststep.interactor.updatefavrorite

interface UpdateFavoriteProductCartInteractor {
    suspend fun updateFavorite(productID: String)
}
