/*
 * Forwards productInfo to the details-opening interactor obtained through get().
 */
package ru.dratevik.app.purchase.firststep.old

import ru.dratevik.app.common.interactor.product.opendetails.DetailsScreenOpeningProductInfo
import ru.dratevik.app.common.interactor.product.opendetails.OpenDetailsInteractorBase

/**
 * The cast throws if that interactor is not an OpenDetailsInteractorBase.
 */
internal suspend fun BasketFragmentViewModel.openDetails(productInfo: DetailsScreenOpeningProductInfo) {
    (openDetailsInteractor.get() as OpenDetailsInteractorBase).openDetails(productInfo)
}
