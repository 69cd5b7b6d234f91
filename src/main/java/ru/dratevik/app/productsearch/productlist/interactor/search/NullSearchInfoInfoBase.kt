/*
 * Gathers fallback content for a search that found nothing useful: recently watched products, the
 * category list, and the products of the day with their banner. The three sources are called one
 * after another, and their results are packed into a SearchNullResult. A failed watched-products
 * fetch is rethrown, so no partial result is returned.
 */
package ru.dratevik.app.productsearch.productlist.interactor.search

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.stringres.StringProviderBase
import ru.dratevik.app.common.interactor.catalog.CategoriesInteractor
import ru.dratevik.app.common.interactor.catalog.CategoriesInteractorBase
import ru.dratevik.app.common.interactor.catalog.CategoryRed
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import ru.dratevik.app.common.interactor.product.productsofday.ProductsOfDayWithBannerInteractor
import ru.dratevik.app.common.interactor.product.productsofday.ProductsOfDayWithBannerInteractorBase
import ru.dratevik.app.common.interactor.watched.interactor.watcher.WatchedProductInteractor
import ru.dratevik.app.common.interactor.watched.interactor.watcher.WatchedProductInteractorBase

class NullSearchInfoInfoBase(
    private val productsOfDayWithBannerInteractor: ProductsOfDayWithBannerInteractor,
    private val catalogListGraphRemoteSource: CategoriesInteractor,
    private val watchedProductInteractor: WatchedProductInteractor,
    private val stringProvider: StringProvider
) : NullSearchInfo {

    /**
     * Returns the fetched categories followed by one extra entry with id "all", labelled with the
     * localized categories_all string. Because that entry is appended unconditionally, the list
     * ends with it even when the fetch yields no categories.
     */
    private suspend fun getCatalogs(): List<CategoryRed> {
        val all = (catalogListGraphRemoteSource as CategoriesInteractorBase)()
        return mutableListOf<CategoryRed>().apply {
            this.addAll(all.categories)
            this.add(CategoryRed((stringProvider as StringProviderBase).getString(R.string.categories_all), "all"))
        }
    }

    suspend fun buildSearchNullResult(): SearchNullResult {
        // getOrThrow rethrows a failed watched-products fetch before the catalogs or products of
        // the day are requested.
        val watchedResult = (watchedProductInteractor as WatchedProductInteractorBase).fetchWatchedProducts().getOrThrow()
        val catalogs = getCatalogs()

        val productsToDay = (productsOfDayWithBannerInteractor as ProductsOfDayWithBannerInteractorBase).getProductsOfDayWithBanner()
        return SearchNullResult(
            watcherList = watchedResult.items as List<GoodInSearch>,
            catalogs = catalogs,
            productsToDay = productsToDay
        )
    }
}
