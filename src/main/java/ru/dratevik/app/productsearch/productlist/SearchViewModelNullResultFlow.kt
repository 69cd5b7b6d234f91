/*
 * Builds the adapter item list for a search with no results, or returns null when no null-result
 * data is given. The caller's smart searches, history and popular products come first. A block
 * built from the SearchNullResult follows: an optional recently-viewed row, the category grid,
 * then an optional products-of-day row. Product cards are made through model.toProductCardSimple,
 * and category taps and the watched row's open-all callback are routed back to model methods.
 */
package ru.dratevik.app.productsearch.productlist

import ru.dratevik.app.R
import ru.dratevik.app.catalog.productdetails.adapter.holder.RelatedProducts
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.HorizontalProducts
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.ListType
import ru.dratevik.app.productsearch.productlist.adapter.CategoriesSearchNullResult
import ru.dratevik.app.productsearch.productlist.adapter.CategoryItem
import ru.dratevik.app.productsearch.productlist.interactor.search.SearchNullResult
import ru.dratevik.uikit.model.BaseAdapterData

class SearchViewModelNullResultFlow(private val model: SearchViewModel) {
    suspend operator fun invoke(
        smartSearches: List<BaseAdapterData>,
        searchHistory: List<BaseAdapterData>,
        popularProducts: List<RelatedProducts.Data>,
        searchItemsNull: SearchNullResult?
    ): List<BaseAdapterData>? {
        if (searchItemsNull == null) return null
        return buildList {
            addAll(smartSearches)
            addAll(searchHistory)
            addAll(popularProducts)
            // Destructuring relies on SearchNullResult's component order: watched list, catalogs,
            // products-of-day holder.
            val (watcherList, catalogs, productsToDay) = searchItemsNull
            // The category block is always added, even when the catalogs list is empty.
            val nullResultItems = mutableListOf<BaseAdapterData>(
                CategoriesSearchNullResult(catalogs.map { categoryRed ->
                    CategoryItem(
                        categoryRed = categoryRed,
                        action = model::openSubCategoriesScreen
                    )
                })
            )
            // orEmpty() makes a null list count as empty, so no products-of-day row is added in
            // that case.
            if (productsToDay.productsOfDayList.orEmpty().isNotEmpty()) {
                val it = productsToDay.productsOfDayList?.map { productClass ->
                    model.toProductCardSimple(productClass)
                } ?: emptyList()
                nullResultItems.add(HorizontalProducts.Data(
                    items = it,
                    nameId = R.string.title_activity_products_of_day,
                    isOpenAll = false,
                    basketCallback = null,
                    listType = ListType.ToDayProducts
                ))
            }
            if (watcherList.isNotEmpty()) {
                val it = watcherList.map { wishListProduct ->
                    model.toProductCardSimple(wishListProduct)
                }
                // Inserted at index 0 so the watched row comes before the categories; for example,
                // 2 watched items and no day products give [watched row, categories] after the
                // prefix items.
                nullResultItems.add(0, HorizontalProducts.Data(
                    items = it,
                    nameId = R.string.you_recently_viewed,
                    isOpenAll = true,
                    basketCallback = model::openWatched,
                    listType = ListType.WatchedProducts
                ))
            }
            addAll(nullResultItems)
        }
    }
}
