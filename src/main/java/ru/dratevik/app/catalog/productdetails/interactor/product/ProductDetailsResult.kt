/*
 * Holds the combined output of one product details load. Details and widgets are always present,
 * while products of the day, watched list and banner are nullable; the watched list is null when
 * its fetch fails.
 */
package ru.dratevik.app.catalog.productdetails.interactor.product

import ru.dratevik.app.common.interactor.banner.model.AdvertisementAppBannersGraphData
import ru.dratevik.app.common.interactor.product.productsofday.ProductsOfDayWithBannerResult
import ru.dratevik.app.common.interactor.widget.WidgetsResult
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch

data class ProductDetailsResult(
    val productDetails: ProductDetails,
    val productsOfDayWithBanner: ProductsOfDayWithBannerResult?,
    val watchedList: List<GoodInSearch>?,
    val widgetsResult: WidgetsResult,
    val banner: AdvertisementAppBannersGraphData?
)
