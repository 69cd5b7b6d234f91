/*
 * Fallback content for an empty search: watched products, categories ending with an "all" entry,
 * and the products of the day with banner.
 */
package ru.dratevik.app.productsearch.productlist.interactor.search

import ru.dratevik.app.common.interactor.catalog.CategoryRed
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import ru.dratevik.app.common.interactor.product.productsofday.ProductsOfDayWithBannerResult

data class SearchNullResult(
    val watcherList: List<GoodInSearch>,
    val catalogs: List<CategoryRed>,
    val productsToDay: ProductsOfDayWithBannerResult
)
