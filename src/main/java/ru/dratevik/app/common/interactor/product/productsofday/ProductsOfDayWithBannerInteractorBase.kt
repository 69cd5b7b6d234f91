/*
 * Fetches products of the day from the remote source and returns them with a banner that is always
 * null.
 */
package ru.dratevik.app.common.interactor.product.productsofday

import ru.dratevik.app.catalog.productsofday.interactor.common.datasource.ProductsOfDayGraphRemoteSource

class ProductsOfDayWithBannerInteractorBase(
    val productsOfDayGraphRemoteSource: ProductsOfDayGraphRemoteSource,
) : ProductsOfDayWithBannerInteractor {

    override suspend fun getProductsOfDayWithBanner(): ProductsOfDayWithBannerResult {
        // A failed call gives null here, so productsOfDayList is null.
        val result = productsOfDayGraphRemoteSource.execute().getOrNull()

        return ProductsOfDayWithBannerResult(
            productsOfDayList = result?.items,
            banner = null
        )
    }
}
