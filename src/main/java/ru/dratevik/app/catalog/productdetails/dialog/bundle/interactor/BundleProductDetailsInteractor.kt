/*
 * Contract for loading one product's details for the bundle dialog, suspending until done.
 */
package ru.dratevik.app.catalog.productdetails.dialog.bundle.interactor

import ru.dratevik.app.catalog.productdetails.interactor.product.ProductDetails

interface BundleProductDetailsInteractor {
    suspend fun fetchDetails(productId: String): ProductDetails
}
