package ru.dratevik.app.productsearch.separatesearch

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import ru.dratevik.app.R
import ru.dratevik.app.catalog.common.event.BigSaleEvent
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.BasketCountInteractor
import ru.dratevik.app.common.android.framework.viewmodel.product.BaseProductCardViewModel
import ru.dratevik.app.common.android.framework.viewmodel.product.ProductCardFacade
import ru.dratevik.app.productsearch.separatesearch.event.SeparateSearchEventBase
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.CategoryData
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.HintHeaderData
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.HintHolderData
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.NothingFoundData
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.OftenSearchedProductData
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.RecentOrOftenSearchedHeaderData
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.SuggestionData
import ru.dratevik.app.productsearch.separatesearch.interactor.SearchHintInteractor
import ru.dratevik.app.productsearch.separatesearch.interactor.SearchHintsResult
import ru.dratevik.app.productsearch.separatesearch.interactor.common.SearchHistoryLocalSource
import ru.dratevik.app.productsearch.separatesearch.interactor.getemptysearchhints.GetDefaultSearchHintsInteractor

class SeparateSearchViewModel(
    private val strings: StringProvider,
    productCardFacade: ProductCardFacade,
    private val searchHistoryLocalSource: SearchHistoryLocalSource,
    private val interactor: SearchHintInteractor,
    private val getDefaultSearchHintsInteractor: GetDefaultSearchHintsInteractor,
    private val router: SeparateSearchViewModelRouter,
    private val separateSearchEvent: SeparateSearchEvent,
    val bigSaleEvent: BigSaleEvent,
    basketCountInteractor: BasketCountInteractor,

) : BaseProductCardViewModel(productCardFacade, "main page") {

    /**
     * Content changes need no handling here.
     */
    override fun onContentChanged() = Unit

    private val suggestions = MutableStateFlow(SuggestionData(emptyList()))

    /**
     * This recomputes whenever either the suggestions or the basket count emits, so counts stay
     * current without a new search.
     */
    private val hintsData = combine(
        suggestions, basketCountInteractor.observeBasketCount()
    ) { suggestionData, basketCount ->
        combineBasketCount(suggestionData, basketCount)
    }

    private var searchJob: Job? = null

    private val extraHintsState = MutableStateFlow<List<SearchHintsResult.HintItem>>(emptyList())
    val extraHints: StateFlow<List<SearchHintsResult.HintItem>> = extraHintsState.asStateFlow()

    private val loadingState = MutableStateFlow<Boolean>(value = false)
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    private val hintsBarSettingsState = MutableStateFlow(
        value = HintsBarSettings(
            statusBarNotification = null,
            profileVisible = true,
            closeButtonVisible = false,
            locationVisible = false,
        )
    )
    private val hintsBarSettings: StateFlow<HintsBarSettings> = hintsBarSettingsState

    private var hints: ArrayList<HintHolderData> = arrayListOf()

    private var isFirstLoad = true

    /**
     * The delay is 1500 ms, which is 1.5 seconds.
     */
    private val searchDelayMillis = 1500L

    private var currentQuery = ""

    private fun reportSearchResultsClick(searchWord: String?) {
        // Falls back to the current query when no word is given
        val query = searchWord ?: currentQuery
        (separateSearchEvent as SeparateSearchEventBase).appMetricaHelper
            .reportEvent("search_results_click", mapOf("query" to query))
    }

    private fun showNothingFound() {
        // This replaces every current suggestion with the single nothing-found row.
        suggestions.value = SuggestionData(listOf(NothingFoundData), true, false)
    }

    private fun addOftenSearched(
        items: ArrayList<Any>,
        queries: List<SearchHintsResult.QueryPopularItem>,
        categories: List<SearchHintsResult.HintCategoriesItem>,
    ) {
        // The header is added only when there is at least one query or category. The order is
        // header, then queries, then categories.
        if (queries.isEmpty() && categories.isEmpty()) {
            return
        }
        items.add(RecentOrOftenSearchedHeaderData(strings.getString(R.string.often_searched)))
        items.addAll(queries.map { OftenSearchedProductData(it.query, ::onRecentOrOftenSearchedClick) })
        items.addAll(categories.map { CategoryData(it, ::onCategoryClick) })
    }

    private fun addPopularHints(items: ArrayList<Any>, hintItems: List<SearchHintsResult.HintItem>) {
        // An empty list adds nothing, not even the header.
        if (hintItems.isEmpty()) {
            return
        }
        items.add(HintHeaderData(strings.getString(R.string.popular_hints_header)))
        items.addAll(hintItems.map { createHintHolderData(it) })
    }

    private fun openBigSaleClick(url: String, title: String, banerTitle: String) =
        launch {
            openBigSaleClickAction(
                url = url,
                title = title,
                banerTitle = banerTitle,
            )
        }

    private fun onBigSaleBannerView(url: String, title: String) {
        BigSaleEvent.sendBannerView(bigSaleEvent, "search", url, title)
    }

    override fun onCleared() {
        searchJob?.cancel()
    }

    /**
     * searchQuery captures currentQuery at creation, so later query changes do not update hints
     * that already exist.
     */
    fun createHintHolderData(searchHint: SearchHintsResult.HintItem) =
        HintHolderData(
            item = searchHint,
            searchQuery = currentQuery,
            onItemClick = { item -> launch { handleProductClick(item) } },
            onAddToBasketClick = { item, isInBasket ->
                if (isInBasket) {
                    // Removing from the basket reports no analytics event.
                    launch {
                        deleteFromBasket(item)
                    }
                } else {
                    val params = HashMap<String, String>()
                    params["source"] = "search hints"
                    // product_id is left out of the event when the item has no xmlId.
                    item.xmlId?.let { params["product_id"] = it }
                    // The bundle check comes first, so a bundle with priceTypeId 14 is still
                    // reported as "combo".
                    params["product_type"] = when {
                        item.isBundle -> "combo"
                        item.priceTypeId == 14 -> "isg"
                        else -> "regular"
                    }
                    (separateSearchEvent as SeparateSearchEventBase).appMetricaHelper
                        .reportEvent("add_to_card_click", params)

                    // A null or non-positive price skips the basket call, but the analytics event
                    // above has already been reported.
                    if (item.price?.let { it > 0.0 } == true) {
                        // A failure inside the add call is sent to the error message stream on a
                        // new viewModelScope coroutine instead of propagating.
                        launch({ e -> viewModelScope.launch { emitErrorMessage(e.message) } }) {
                            // A missing priceTypeId falls back to 1 and a missing xmlId to an
                            // empty string.
                            basketItemInteractor.get().addBasketItem(
                                priceTypeId = item.priceTypeId ?: 1,
                                productXmlId = item.xmlId.orEmpty()
                            )
                        }
                    }
                }
            },
            openAdvertiserDialog = { item ->
                item.advertiserInfo?.let {
                    // Tracking and the dialog happen only when advertiserInfo is present. A
                    // missing xmlId or url becomes an empty string.
                    productsCardEvent.trackGoodsOfDayLabelClick(item.xmlId ?: "", source = source)
                    showAdvertiserDialog(advertiserInfo = it, imgUrl = item.url ?: "")
                }
            }
        )


}
