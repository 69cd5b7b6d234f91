/*
 * Passes the name as source and the xmlId to the favorite interactor, emitting its result as a
 * toast.
 */
package ru.dratevik.app.purchase.firststep.old

internal suspend fun BasketFragmentViewModel.updateFavoriteProduct(productXmlId: String, productName: String) {
    emitToast(updateFavoriteProductInteractor.get().invoke(source = productName, xmlId = productXmlId))
}
