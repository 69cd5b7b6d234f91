/*
 * Loads a product's details for the bundle dialog from the data source, passing the product id as
 * the alias and the user's stored region code, with delivery and old price turned off.
 */
package ru.dratevik.app.catalog.productdetails.dialog.bundle.interactor

import ru.dratevik.app.catalog.productdetails.interactor.product.ProductDetails
import ru.dratevik.app.catalog.productdetails.interactor.product.ProductDetailsDataSource
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper

class BundleProductDetailsInteractorBase(
        userSettings: IUserSettingsHelper,
        productDetailsRemoteSource: ProductDetailsDataSource,
) : BundleProductDetailsInteractor {

    private val settings = userSettings
    private val dataSource = productDetailsRemoteSource

    /**
     * The returned result is unwrapped with getOrThrow, so a failed load throws out of this
     * suspend call rather than returning a value.
     */
    override suspend fun fetchDetails(productId: String): ProductDetails = dataSource.loadProductDetails(
            regionCode = settings.getRegionCode(),
            alias = productId,
            delivery = false,
            showPriceOld = false
    ).getOrThrow()
}
