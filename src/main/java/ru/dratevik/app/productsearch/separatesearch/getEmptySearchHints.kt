/*
 * Builds the hint list shown before the user types anything, from the default hints the interactor
 * returns. The order is the first big-sale banner if there is one, then a recent-searches header
 * with its items, then the often-searched entries, then the popular hints. The list is always
 * stored in hints but is emitted to suggestionsState only while the current query is empty.
 */
package ru.dratevik.app.productsearch.separatesearch

import ru.dratevik.app.R
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.holders.BigSaleData
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.HintsAdapterBaseData
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.RecentItemData
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.RecentOrOftenSearchedHeaderData
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.SuggestionData
import ru.dratevik.app.productsearch.separatesearch.interactor.SearchHintsResult

internal suspend fun SeparateSearchViewModel.getEmptySearchHints() {
    val searchHintsByQuery = defaultHintsInteractor
        .getDefaultSearchHints()

    val allHints = mutableListOf<HintsAdapterBaseData>()

    // Only the first big sale is used; getOrNull gives null on an empty list, so no banner row is
    // added then.
    val bigSaleItem = searchHintsByQuery.bigSales
        .getOrNull(0)

    val recentSearchItems = searchHintsByQuery.tabs

    bigSaleItem?.let {
        allHints.add(
            BigSaleData(
                bigSaleData = it,
                onBigSaleClick = this::openBigSaleClick,
                onBigSaleShowEvent = this::onBigSaleBannerView,
            )
        )
    }

    // The header depends on the raw tabs list, so a list holding only nulls still adds the header
    // with no items after it.
    if (recentSearchItems.isNotEmpty()) {
        allHints += RecentOrOftenSearchedHeaderData(stringProvider.getString(R.string.recent))
        // Nulls are dropped, and the last recent item hides its divider.
        allHints += recentSearchItems.filterNotNull().map { item: SearchHintsResult.TabItem ->
            RecentItemData(
                title = item.tapText,
                removeItemClick = RecentItemRemoveFunction(this),
                onPopularRequestClick = RecentItemClickFunction(this)
            )
        }.apply { lastOrNull()?.isDividerVisible = false }
    }

    addOftenSearched(
        allHints,
        searchHintsByQuery.popularQueries.filterNotNull(),
        searchHintsByQuery.categories.filterNotNull()
    )

    addPopularHints(allHints, searchHintsByQuery.hints.filterNotNull())

    this.hints = allHints

    // Default hints are published only while they are the ones to be shown
    if (currentQuery.isEmpty()) suggestionsState.emit(
        SuggestionData(
            data = allHints.toMutableList(),
            animated = true,
            scrollUp = false
        )
    )
}
