/*
 * Contract for opening a product's details screen from its opening info.
 */
package ru.dratevik.app.common.interactor.product.opendetails

interface OpenDetailsInteractor {
    suspend fun openDetails(info: DetailsScreenOpeningProductInfo)
}
