/*
 * Drives a product search screen's hint list. Each query change cancels the previous job. An empty
 * query loads default hints. Any other text shows skeleton rows, waits 1.5 seconds, then runs a
 * lookup. The lookup result is turned into adapter rows in suggestionsState, and related tabs, a
 * loading flag and search bar settings are published in their own flows. Click handlers built here
 * call back into the view model to open results, change the basket or show an advertiser dialog.
 * The extension functions below handle navigation, history removal and lookup errors.
 */
package ru.dratevik.app.productsearch.separatesearch

import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.HintsAdapterBaseData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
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
import ru.dratevik.app.common.android.framework.navigation.common.EventTabNavAction
import ru.dratevik.app.common.android.framework.navigation.common.PromoTabNavAction
import ru.dratevik.app.main.uri.parseUriFields
import ru.dratevik.app.common.storage.room.entitiies.SearchHistoryEntity
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.RecentItemData
import ru.dratevik.app.productsearch.separatesearch.interactor.common.SearchHistoryLocalSourceBase
import io.appmetrica.analytics.AppMetrica
import timber.log.Timber
import kotlinx.coroutines.delay
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.HintSkeletonHolder1Data
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.HintSkeletonHolder2Data
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.HintSkeletonHolder3Data

/**
 * Collaborators are public vals, which lets the top-level extension functions below read them; the
 * two plain parameters are used only at construction, one for the base class and one for
 * hintsData.
 */
class SeparateSearchViewModel(
    val strings: StringProvider,
    productCardFacade: ProductCardFacade,
    val searchHistoryLocalSource: SearchHistoryLocalSource,
    val searchHintInteractor: SearchHintInteractor,
    val defaultHintsInteractor: GetDefaultSearchHintsInteractor,
    val searchRouter: SeparateSearchViewModelRouter,
    val searchEvent: SeparateSearchEvent,
    val bigSaleEvent: BigSaleEvent,
    basketCountInteractor: BasketCountInteractor,

) : BaseProductCardViewModel(productCardFacade, "main page") {

    override fun onContentChanged() = Unit

    /**
     * Current rows of the hint list; every update below publishes a new SuggestionData instead of
     * editing the list in place.
     */
    val suggestionsState = MutableStateFlow(SuggestionData(emptyList()))

    /**
     * Emits again whenever either the rows or the basket count changes, handing the latest value
     * of both to combineBasketCount.
     */
    val hintsData = combine(
        suggestionsState, basketCountInteractor.observeBasketCount()
    ) { suggestionData, basketCount ->
        combineBasketCount(suggestionData, basketCount)
    }

    /**
     * The only running hints job; it is cancelled on each query change and when the view model is
     * cleared.
     */
    private var searchJob: Job? = null

    val extraHintsState = MutableStateFlow<List<SearchHintsResult.TabItem>>(emptyList())
    val extraHints: StateFlow<List<SearchHintsResult.TabItem>> = extraHintsState.asStateFlow()

    /**
     * Reset to false when a lookup starts, then set to true only if the new result has tabs.
     */
    val loadingHintsState = MutableStateFlow<Boolean>(value = false)
    val loading: StateFlow<Boolean> = loadingHintsState.asStateFlow()

    /**
     * Starts with a raised toolbar, no progress and no kept text; runGetFreshSearchHints toggles
     * the progress and elevation, while openSearch and predictSearch store the submitted text.
     */
    val hintsBarSettingsState = MutableStateFlow(
        value = HintsBarSettings(
            elevationToolBar = true,
            customSearchButton = false,
            showProgressBar = false,
            searchText = null,
        )
    )
    /**
     * The same flow object as hintsBarSettingsState, exposed under the read-only type.
     */
    val hintsBarSettings: StateFlow<HintsBarSettings> = hintsBarSettingsState

    var hints: List<HintsAdapterBaseData> = arrayListOf()

    var isFirstLoad = true

    /**
     * Wait before each lookup, inside the cancellable job: typing "ab" and then "abc" 500 ms later
     * cancels the first job during its wait, so only "abc" is looked up.
     */
    val searchDelayMillis = 1500L

    /**
     * Latest text from onQueryChanged; used as the fallback for reports and as the requested word
     * of new hint rows.
     */
    var currentQuery = ""

    fun reportSearchResultsClick(searchWord: String?) {
        // Falls back to the current query when no word is given
        val query = searchWord ?: currentQuery
        (searchEvent as SeparateSearchEventBase).appMetrics
            .reportEventWithParams("search_results_click", mapOf("query" to query))
    }

    /**
     * Replaces every row, skeletons included, with the single nothing-found row.
     */
    fun showNothingFound() {
        suggestionsState.value = SuggestionData(listOf(NothingFoundData), true, false)
    }

    fun addOftenSearched(
        items: MutableList<HintsAdapterBaseData>,
        queries: List<SearchHintsResult.QueryPopularItem>,
        categories: List<SearchHintsResult.HintCategoriesItem>,
    ) {
        // Without queries or categories no header is added, so an empty section never shows its
        // title.
        if (queries.isEmpty() && categories.isEmpty()) {
            return
        }
        items.add(RecentOrOftenSearchedHeaderData(strings.getString(R.string.often_searched)))
        items.addAll(queries.map { OftenSearchedProductData(it.queryText, OftenSearchedProductClickFunction(this)) })
        items.addAll(categories.map { CategoryData(it, CategoryDataClickFunction(this)) })
    }

    /**
     * Appends a header and one holder per hint, or nothing when the list is empty.
     */
    fun addPopularHints(items: MutableList<HintsAdapterBaseData>, hintItems: List<SearchHintsResult.HintItem>) {
        if (hintItems.isEmpty()) {
            return
        }
        items.add(HintHeaderData(strings.getString(R.string.popular_hints_header)))
        items.addAll(hintItems.map { createHintHolderData(it) })
    }

    /**
     * The named arguments bind this call to the suspend extension below, not to this function: url
     * becomes deepLink, title becomes categoryId and banerTitle becomes source.
     */
    fun openBigSaleClick(url: String, title: String, banerTitle: String) =
        launch {
            openBigSaleClick(
                deepLink = url,
                categoryId = title,
                source = banerTitle,
            )
        }

    fun onBigSaleBannerView(url: String, title: String) {
        bigSaleEvent.sendBannerView("search", url, title)
    }

    /**
     * Each change cancels the running hints request: an empty query shows the default hints,
     * any other text loads fresh hints for it.
     */
    fun onQueryChanged(query: String) {
        // Stored before the job starts, so hint rows built for this query carry it as the
        // requested word.
        currentQuery = query
        // The field holds the text now: a submitted one kept for the bar is dropped, so the bar's
        // next publish does not write it back over what is typed.
        hintsBarSettingsState.update { it.copy(searchText = null) }
        // Cancelling first stops a slower, older lookup from overwriting the rows of the newer
        // query.
        searchJob?.cancel()
        searchJob = launch({ onGetFreshSearchHintsError(it) }) {
            if (query.isEmpty()) getEmptySearchHints() else runGetFreshSearchHints(query)
        }
    }

    override fun onCleared() {
        searchJob?.cancel()
    }

    /**
     * requestedWord takes currentQuery at build time, so each row keeps the query it was loaded
     * for.
     */
    fun createHintHolderData(searchHint: SearchHintsResult.HintItem) =
        HintHolderData(
            searchHint = searchHint,
            requestedWord = currentQuery,
            onItemClick = { item -> launch { onProductClick(item) } },
            onAddToBasketClick = { item, isInBasket ->
                if (isInBasket) {
                    // For an item already in the basket, the same button deletes it.
                    launch {
                        deleteFromBasket(item)
                    }
                } else {
                    val params = HashMap<String, String>()
                    params["source"] = "search hints"
                    item.xmlId?.let { params["product_id"] = it }
                    // Bundles are checked first, so a bundle with priceTypeId 14 is reported as
                    // combo, not isg.
                    params["product_type"] = when {
                        item.isBundle -> "combo"
                        item.priceTypeId == 14 -> "isg"
                        else -> "regular"
                    }
                    (searchEvent as SeparateSearchEventBase).appMetrics
                        .reportEventWithParams("add_to_card_click", params)

                    // A null or zero price still reports the click but adds nothing.
                    if (item.price?.let { it > 0.0 } == true) {
                        launch({ e -> viewModelScope.launch { emitErrorMessage(e.message) } }) {
                            basketItemInteractor.get().addBasketItem(
                                productId = item.priceTypeId ?: 1,
                                itemKey = item.xmlId.orEmpty()
                            )
                        }
                    }
                }
            },
            openAdvertiserDialog = { item ->
                item.advertiserInfo?.let {
                    // The dialog opens only for items with advertiser info; a missing xmlId or url
                    // is sent as an empty string.
                    productsCardEvent.trackGoodsOfDayLabelClick(item.xmlId ?: "", source = source)
                    showAdvertisingDialog(advertiserInfo = it, shopId = item.url ?: "")
                }
            }
        )


}

/**
 * Открыть результаты поиска - клик по недавнему или часто искомому
 */
internal suspend fun SeparateSearchViewModel.onRecentOrOftenSearchedClick(query: String) {
    searchEvent.appMetrics.reportEventWithParams(
        eventName = "autosuggestion_item_click",
        eventParameters = mapOf("query" to query)
    )
    searchRouter.openSearch(query)
}

internal suspend fun SeparateSearchViewModel.openBigSaleClick(
    deepLink: String,
    categoryId: String,
    source: String,
) {
    // Only the first two path segments matter: promo/X emits PromoTabNavAction(X) and event/Y
    // emits EventTabNavAction(Y). Any other path, or one without a second segment, emits nothing.
    searchRouter.navigationFlow.let { flow ->
        val pathSegments = deepLink.parseUriFields().pathSegments

        if (pathSegments.firstOrNull() == "promo") {
            pathSegments.getOrNull(1)?.let {
                flow.emit(PromoTabNavAction(it))
            }
        } else if (pathSegments.firstOrNull() == "event") {
            pathSegments.getOrNull(1)?.let {
                flow.emit(EventTabNavAction(it))
            }
        }
    }

    // The banner click is reported whether or not navigation happened.
    bigSaleEvent.sendBannerClick("search", categoryId, source)
}

/**
 * Переход сразу на экран результатов поиска
 */
internal suspend fun SeparateSearchViewModel.openSearch(query: String) {
    reportSearchResultsClick(query)

    // Записываем текст для текущего сеанса
    hintsBarSettingsState.update { it.copy(searchText = query) }
    searchRouter.openSearch(query)
}

/**
 * Клик по результату предиктивного поиска
 *
 * Отрываем экран результатов поиска аналогично [openSearch]
 */
internal suspend fun SeparateSearchViewModel.predictSearch(query: String) {
    // Same steps as openSearch: report the query, keep the text in the bar settings, then open
    // results.
    reportSearchResultsClick(query)

    // Записываем текст для текущего сеанса
    hintsBarSettingsState.update { it.copy(searchText = query) }
    searchRouter.openSearch(query)
}

/**
 * Удаляем из бд и в локальном состоянии
 */
internal suspend fun SeparateSearchViewModel.removeSearchHistoryItemNew(query: String) {
    val entity = SearchHistoryEntity(query)
    (searchHistoryLocalSource as SearchHistoryLocalSourceBase).searchHistoryDao.delete(entity)

    // The rows are edited on a copy. If recent rows remain, the last one loses its divider. The
    // elvis branch runs only when none remain, because the let block yields Unit rather than null.
    // Example: in [Recent header, A, B], removing B hides A's divider, and removing A as well
    // drops the header.
    with(suggestionsState.value as SuggestionData) {
        data.toMutableList().let { copy ->
            // Удаляем все совпадения по нужному значению
            copy.removeIf {
                (it as? RecentItemData)?.title == query
            }

            // Убираем надпись и разделитель, если не осталось
            copy.lastOrNull { it is RecentItemData }?.let {
                (it as? RecentItemData)?.isDividerVisible = false
            } ?: copy.removeIf { it is RecentOrOftenSearchedHeaderData && it.title == stringProvider.getString(R.string.recent) }

            suggestionsState.emit(SuggestionData(data = copy, animated = true, scrollUp = false))
        }
    }
}

/**
 * The logging and nothing-found steps run in a new coroutine whose error handler returns false;
 * the function itself also returns false.
 */
internal fun SeparateSearchViewModel.onGetFreshSearchHintsError(throwable: Throwable): Boolean {
    launch({ false }) {
        Timber.e(throwable, "runGetFreshSearchHints error: $throwable")

        try {
            // Wrapped so that a failing analytics call is only logged and showNothingFound still
            // runs.
            AppMetrica.reportError("runGetFreshSearchHints error", throwable)
        } catch (e: Exception) {
            Timber.e(e, "runGetFreshSearchHints onError -> appMetricaMetricsManager.log error: $e")
        }

        showNothingFound()
    }
    return false
}

/**
 * Показываем шиммеры, затем загружаем подсказки поиска
 */
internal suspend fun SeparateSearchViewModel.runGetFreshSearchHints(query: String) {
    // Progress stays on through the wait and the lookup and is cleared once the interactor
    // returns.
    hintsBarSettingsState.update { it.copy(showProgressBar = true) }

    // Показываем шиммеры с фейковыми данными
    suggestionsState.value = SuggestionData(
        data = listOf(
            HintSkeletonHolder1Data,
            HintSkeletonHolder1Data,
            HintSkeletonHolder1Data,
            HintSkeletonHolder2Data,
            HintSkeletonHolder2Data,
            HintSkeletonHolder3Data,
            HintSkeletonHolder3Data,
            HintSkeletonHolder3Data
        )
    )

    loadingHintsState.update { false }

    isFirstLoad = false

    // The wait comes after the skeletons, so they appear at once while the request starts 1.5
    // seconds later.
    delay(searchDelayMillis)

    // The local vals below shadow the result's lists, so the later code reads the null-free
    // copies; analogs is not copied and is reached through this@apply.
    searchHintInteractor(query).apply {
        hintsBarSettingsState.update { it.copy(showProgressBar = false) }

        // Для корректной работы ниже
        val popularQueries = popularQueries.filterNotNull()
        val categories = categories.filterNotNull()
        val hints = hints.filterNotNull()
        val tabs = tabs.filterNotNull()

        // Analogs are checked here too, so a result with only analogs is shown below.
        if (hints.isEmpty() && tabs.isEmpty() && categories.isEmpty() && popularQueries.isEmpty() && analogs.isEmpty()) {
            showNothingFound()
        } else {
            // Rows are ordered with the often-searched section first, then product hints, or
            // analogs only when there are no hints.
            val hintsUi = mutableListOf<HintsAdapterBaseData>().also {
                addOftenSearched(
                    it,
                    popularQueries,
                    categories
                )

                when {
                    hints.isNotEmpty() -> addPopularHints(it, hints)
                    // Nulls are filtered only here, after the emptiness check above has already
                    // counted them.
                    this@apply.analogs.isNotEmpty() -> {
                        it += HintHeaderData(strings.getString(R.string.analog_hints_header))
                        it += this@apply.analogs.filterNotNull().map { item -> createHintHolderData(item) }
                    }
                }
            }

            // The list is still empty when the result held only tabs or only null analogs.
            if (hintsUi.isEmpty()) {
                showNothingFound()
            } else {
                // Удачно полученные с бэка данные
                val newHintsSuggestion = SuggestionData(
                    data = hintsUi,
                    animated = true,
                    scrollUp = false
                )
                suggestionsState.value = newHintsSuggestion
            }

            // Tabs are published even when the rows fall back to nothing found.
            extraHintsState.value = tabs.map { SearchHintsResult.TabItem(it.tapText, it.relatedSearch) }

            loadingHintsState.update { tabs.isNotEmpty() }

            // The toolbar stays raised only when there are no tabs.
            hintsBarSettingsState.update { it.copy(elevationToolBar = tabs.isEmpty()) }
        }
    }
}
