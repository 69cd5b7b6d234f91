/*
 * Declares a suspending product-details lookup that takes two nullable identifiers and returns a
 * ProductDetailsResult.
 */
package ru.dratevik.app.catalog.productdetails.interactor.product

interface ProductDetailsInteractor {
    suspend fun invoke(
        xmlId: String?,
        resolvedAlias: String?
    ): ProductDetailsResult
}
