/*
 * Opens a product's details screen by passing the info to the details interactor. The interactor
 * is cast to OpenDetailsInteractorBase, and the cast throws otherwise.
 */
package ru.dratevik.app.favorit.personalproducts

import ru.dratevik.app.common.interactor.product.opendetails.DetailsScreenOpeningProductInfo
import ru.dratevik.app.common.interactor.product.opendetails.OpenDetailsInteractorBase

suspend fun PersonalProductsViewModel.openDetailsWork(
    info: DetailsScreenOpeningProductInfo
) {
    (openDetailsInteractor.get() as OpenDetailsInteractorBase)
        .openDetails(info)
}
