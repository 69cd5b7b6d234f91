/*
 * Contract for fetching products of the day together with a banner.
 */
package ru.dratevik.app.common.interactor.product.productsofday

interface ProductsOfDayWithBannerInteractor {
    suspend fun getProductsOfDayWithBanner(): ProductsOfDayWithBannerResult
}
