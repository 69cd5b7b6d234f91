/*
 * Builds the state of the product search listing and handles the actions raised by its product
 * cards. A load picks either a text search through SearchQueryInteractor or a barcode lookup. The
 * results are written into separate flows for the header, popular goods, loaded items, MNN prices,
 * the featuring banner and the zero-result block. The init block merges those flows into
 * totalData, the single list the recycler view renders. handleViewHolderAction sends each card
 * action to a lazily resolved interactor, usually inside a coroutine. Callers set searchQuery or
 * barcodeQuery before onContentChanged, because loading reads those fields rather than taking
 * arguments.
 */
package ru.dratevik.app.productsearch.productlist

import ru.dratevik.app.common.interactor.banner.BannerGraphRemoteSource
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.main.fragment.main.adapter.product.model.HeaderProducts
import ru.dratevik.uikit.model.BaseAdapterData
import kotlinx.coroutines.flow.flowOf
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.catalog.common.event.FeaturingMetrics
import ru.dratevik.app.catalog.common.event.IsgEvent
import ru.dratevik.app.catalog.common.event.WidgetsEvent
import ru.dratevik.app.catalog.common.interactor.AdditionalMnnProductsResult
import ru.dratevik.app.catalog.isgproducts.IsgViewInfo
import ru.dratevik.app.common.android.framework.viewmodel.filterProduct.BaseFilterViewModel
import ru.dratevik.app.common.android.framework.viewmodel.filterProduct.BaseFilterRouter
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.ProductListFacade
import ru.dratevik.app.common.android.framework.viewmodel.product.ProductCardFacade
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.android.framework.customtabs.CustomTabsProvider
import ru.dratevik.app.common.interactor.widget.CanAddedInterestedItemsHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.AddBasketAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.AdvertisingAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.DecrementBasketProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.DeleteBasketAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.DrugNotifyProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.IncrementBasketProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.IsgRadioButtonClickAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.IsgViewAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.OpenBundleDialogAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.OpenDetailsAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.RemoveNotifyProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.UpdateBasketProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.UpdateFavoriteAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ViewBundleAction
import ru.dratevik.app.common.interactor.adversment.ShowAdvertisingInfoInteractor
import ru.dratevik.app.common.interactor.basketproduct.addbasket.AddBasketProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.decrementbasket.DecrementBasketProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.deletebasket.DeleteBasketProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.incrementbasket.IncrementBasketProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.updatebasket.UpdateBasketProductInteractor
import ru.dratevik.app.common.interactor.featuring.FeaturingBlockInteractor
import ru.dratevik.app.common.interactor.featuring.FeaturingBlockResult
import ru.dratevik.app.common.interactor.notify.drugnotify.DrugNotifyProductInteractor
import ru.dratevik.app.common.interactor.notify.removenotify.RemoveNotifyProductInteractor
import ru.dratevik.app.common.interactor.product.common.module.FilterReq
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toAdvertisingDialogOpeningProductInfo
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toBasketAdditionProductInfo
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toBasketDeletionProductInfo
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toDetailsScreenOpeningProductInfo
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toWidgetsProductShow
import ru.dratevik.app.common.interactor.favorite.updatefavorite.UpdateFavoriteProductInteractor
import ru.dratevik.app.common.interactor.product.openbundledialog.OpenBundleDialogInteractor
import ru.dratevik.app.common.interactor.product.opendetails.OpenDetailsInteractor
import ru.dratevik.app.common.interactor.product.viewedbundle.ViewBundleInteractor
import ru.dratevik.app.common.interactor.widget.WidgetsInteractor
import ru.dratevik.app.main.fragment.main.adapter.emptylistadapter.holder.EmptySearchResultData
import ru.dratevik.app.productsearch.productlist.analytics.SearchViewModelsAnalyticsBase
import ru.dratevik.app.productsearch.productlist.interactor.common.datasource.BarcodeSearchResultRemoteSource
import ru.dratevik.app.productsearch.productlist.interactor.search.HeaderSearchProducts
import ru.dratevik.app.productsearch.productlist.interactor.search.SearchNullResult
import ru.dratevik.app.productsearch.productlist.interactor.search.SearchQueryInteractor
import ru.dratevik.uikit.card.AddBasketWidgetProductAction
import ru.dratevik.uikit.card.AdvertisingWidgetProductAction
import ru.dratevik.uikit.card.DeleteBasketWidgetProductAction
import ru.dratevik.uikit.card.IsgWidgetProductViewAction
import ru.dratevik.uikit.card.OpenWidgetProductAction
import ru.dratevik.uikit.card.UpdateFavoriteWidgetProductAction
import ru.dratevik.uikit.card.VisibleWidgetProductAction
import ru.dratevik.uikit.model.ViewHolderAction
import ru.dratevik.app.common.interactor.basketproduct.updatebasket.BasketUpdateProductInfo

/**
 * Passes "search" as the screen key to BaseFilterViewModel. The Lazy dependencies are resolved
 * only when a load or an action first calls get() on them, so building the view model does not
 * construct every interactor.
 */
class SearchViewModel @Inject constructor(
    productCardFacade: ProductCardFacade,
    baseFilterRouter: Lazy<BaseFilterRouter>,
    productListFacade: ProductListFacade,
    val searchRouter: SearchViewModelsRouter,
    val appMetricaHelper: AppMetricaHelper,
    val widgetsInteractor: WidgetsInteractor,
    val canAddedInterestedItemsHolder: Lazy<CanAddedInterestedItemsHolder>,
    private val barcodeSearchResultRemoteSource: Lazy<BarcodeSearchResultRemoteSource>,
    val bannerListCatalogRemoteSource: Lazy<BannerGraphRemoteSource>,
    val featuringBlockInteractor: FeaturingBlockInteractor,
    private val searchQueryInteractor: SearchQueryInteractor,
    val widgetsEvent: WidgetsEvent,
    val featuringMetrics: FeaturingMetrics,
    val isgEvent: IsgEvent,
    val addBasketProductInteractor: Lazy<AddBasketProductInteractor>,
    val deleteBasketProductInteractor: Lazy<DeleteBasketProductInteractor>,
    val updateBasketProductInteractor: Lazy<UpdateBasketProductInteractor>,
    val decrementBasketProductInteractor: Lazy<DecrementBasketProductInteractor>,
    val incrementBasketProductInteractor: Lazy<IncrementBasketProductInteractor>,
    val showAdvertisingInfoInteractor: Lazy<ShowAdvertisingInfoInteractor>,
    val removeNotifyProductInteractor: Lazy<RemoveNotifyProductInteractor>,
    val drugNotifyProductInteractor: Lazy<DrugNotifyProductInteractor>,
    val openDetailsInteractor: Lazy<OpenDetailsInteractor>,
    val updateFavoriteProductInteractor: Lazy<UpdateFavoriteProductInteractor>,
    val openBundleDialogInteractor: Lazy<OpenBundleDialogInteractor>,
    private val viewBundleInteractor: Lazy<ViewBundleInteractor>,
    private val analytics: Lazy<SearchViewModelsAnalytics>,
    val customTabsProvider: Lazy<CustomTabsProvider>
) : BaseFilterViewModel(
    productCardFacade,
    productListFacade,
    "search",
    baseFilterRouter
) {

    val isPaginationEnabled: Boolean = true

    var isHandled: Boolean = false

    /** The listing page event is sent once, after the first load. */
    var isLoadingMore: Boolean = false

    /** Index of the interest block after an add to the basket; -1 asks to clear it. */
    val interestIndexEvents = MutableSharedFlow<Int>()

    // One mutable map is shared by the sorting_click and filter_click events, so any key added to
    // it is sent with both events.
    val analyticsParams: HashMap<String, String> = hashMapOf(
        "source" to "search_listing"
    )

    // Plain field read directly by loadSearch and onScrolled. It is copied into mutableSearchQuery
    // only in onContentChanged, so createEmptySearchResult sees the query as it was at the last
    // content change.
    var searchQuery: String? = null

    /** Текст поискового запроса */
    val mutableSearchQuery = MutableStateFlow<String?>(null)
    // Read-only view that createEmptySearchResult uses to choose the text of the empty-result
    // header.
    val searchQueryState: StateFlow<String?> = mutableSearchQuery.asStateFlow()

    /** Штрихкод для поиска */
    var barcodeQuery: String? = null

    /** ui, шапка над списком */
    private val headerSearchProducts =
        MutableStateFlow<HeaderSearchProducts?>(null)

    // Placed ahead of the loaded search items in the final list. If it holds any goods, the
    // zero-result block is suppressed.
    val popularItems: MutableStateFlow<List<GoodInSearch>> =
        MutableStateFlow(listOf())

    /** ui, список МНН с ценами */
    val additionalMnnProducts =
        MutableStateFlow(AdditionalMnnProductsResult.EMPTY)

    /**
     * Featuring
     */
    val featuringBlockResult =
        MutableStateFlow(FeaturingBlockResult(null, "", emptyList()))

    // A non-null value does two things. It drops all loaded items in
    // combineTotalListBannerAndSearchNull, and it shows itself as a block, but only when the
    // header, MNN and popular lists are all empty.
    val searchNullResult =
        MutableStateFlow<SearchNullResult?>(null)

    /** Список для recyclerView  */
    override val totalData: StateFlow<List<BaseAdapterData>>

    // Final order of totalData: featuring banner, header, popular goods, items, MNN products,
    // zero-result block. Then come the bottom loader and the interest block, and favourite,
    // basket-count and notify state are applied on top. Each combine waits until every source has
    // emitted once; state flows and flowOf emit at once, so the first list is produced without a
    // load. toStateFlow(emptyList()) gives collectors an empty list before that.
    init {
        // Turns the nullable header into a list of zero or one element. The Int count becomes a
        // string, and a null count stays null.
        val headerItems: Flow<List<Any>> = headerSearchProducts.map { header -> listOfNotNull(header?.let { HeaderProducts.Header(body = it.body, query = it.query, count = it.count?.toString()) }) }
        // Widened to List<Any> so that the different block types can be joined with plus.
        val popularList: Flow<List<Any>> = popularItems.map { goods -> goods }
        // Only the extraMnnProducts list of the result is shown; the mnn field is kept for
        // selectProductPrice.
        val mnnItems: Flow<List<Any>> = additionalMnnProducts.map { result -> result.extraMnnProducts }

        // Блок пустой выдачи показывается, только когда остальные блоки пусты
        val searchNullResultFlow: Flow<List<Any>> = combine(
            headerItems,
            mnnItems,
            popularList,
            searchNullResult
        ) { header, mnn, popular, nullResult ->
            if (nullResult != null && header.isEmpty() && mnn.isEmpty() && popular.isEmpty()) {
                // Example: a null result is set while the header, MNN and popular lists are empty,
                // giving a one-element list. If a header was returned, this block is empty
                // instead.
                listOf(nullResult)
            } else {
                emptyList()
            }
        }

        // The banner slot is a flow that emits one empty list and then completes. The result is
        // therefore the loaded items alone, or nothing when a zero-result block is set.
        val itemsAndBannersSearch: Flow<List<Any>> = combine(
            totalDataFlow,
            flowOf(emptyList<Any>()),
            searchNullResult,
            ::combineTotalListBannerAndSearchNull
        )

        // Popular goods come before the search items.
        val popularAndBody: Flow<List<Any>> =
            popularList.combine(itemsAndBannersSearch, ::combinePopularAndItems)

        totalData = headerItems
            .combine(popularAndBody) { header, body -> header + body }
            .combine(featuringBlockResult) { items, featuring ->
                val banner = featuring.featuringBanner
                // The featuring banner is placed above everything else, the header included.
                if (banner == null) items else listOf<Any>(banner) + items
            }
            .combine(mnnItems) { items, mnn -> items + mnn }
            .combine(searchNullResultFlow) { items, nullItems -> items + nullItems }
            .map { items -> items.filterIsInstance<BaseAdapterData>() }
            .combineBodyLoading(bottomLoadingFlow)
            .combine(interestFlow) { items, interest ->
                if (interest == null) items else items + interest
            }
            .combineBodyFavorite()
            .combineBodyBasketCount()
            .combineBodyNotifyProduct()
            .toStateFlow(emptyList())
    }

    // Any non-null zero-result value hides both the items and the banners, whatever they hold.
    private fun combineTotalListBannerAndSearchNull(
        items: List<Any>,
        banners: List<Any>,
        searchNullResult: SearchNullResult?
    ): List<Any> =
        if (searchNullResult != null) emptyList() else items + banners

    // Keeps the popular goods ahead of the items.
    private fun combinePopularAndItems(popular: List<Any>, items: List<Any>): List<Any> =
        popular + items

    /************ Inits  */

    /**
     *
     * Сбрасываем страницу,
     * сбрасываем фильтры,
     * грузим новые товары
     */
    override fun onContentChanged() {
        // Page 1 makes loadSearch clear the old items and the interest block instead of appending
        // to them.
        pager.page = 1
        mutableSearchQuery.value = searchQuery
        // Dropping the filters means the next search sends none, and the response may return fresh
        // filter data.
        filterProductData = null
        barcodeQuery = barcodeQuery
        // The order matters: the query is published and the filters are reset before loadData
        // starts a request that reads them.
        loadData()
    }

    /************ Loading  */
    override fun loadProducts(): Job =
        launch(LoadDataErrorHandler()) {
            // A null or empty barcode both lead to a text search. Failures go to
            // LoadDataErrorHandler.
            if (barcodeQuery.isNullOrEmpty()) loadSearch() else loadBarcode()
        }

    // Always runs a text search, even when a barcode is set. When pager.page is above 1, the new
    // page is appended to the current items. Failures go to NextLoadErrorHandler.
    fun nextLoad(): Job =
        launch(NextLoadErrorHandler()) {
            loadSearch()
        }

    suspend fun loadSearch() {
        // The interest block and the items are cleared only on the first page and kept while more
        // pages load, so a reload after a sort or a filter does not append to the old items.
        if (pager.page == 1) {
            interestFlow.value = null
            itemsFlow.update { emptyList() }
        }
        // The header is hidden while the request runs. If the search throws, the later assignments
        // are skipped, so the header stays hidden and the bottom loader is not turned off here.
        headerSearchProducts.value = null
        setEmptyView(false)

        // A null query is sent as an empty string, together with the current filters, the sort
        // field and the pager.
        val searchQueryResult = searchQueryInteractor.search(
            searchQuery ?: "",
            filterProductData,
            getSortType().sortField,
            pager
        )
        val resultFilterProductData = searchQueryResult.filterProductData
        // A response that carries a zero-result block does not replace the current filters.
        if (resultFilterProductData != null
            && searchQueryResult.searchNullResult == null
        ) {
            setFilterProductData(resultFilterProductData)
        }
        headerSearchProducts.value = searchQueryResult.header
        // Receives the total count across all pages, not the size of this page.
        setPageCount(searchQueryResult.data.totalCount)

        // New items are appended to the ones already loaded (cleared above on the first page).
        itemsFlow.update { it + searchQueryResult.data.items.filterIsInstance<GoodInSearch>() }

        // Set after the items, so the zero-result combine sees the new items and the new null
        // result in successive emissions.
        searchNullResult.value = searchQueryResult.searchNullResult

        // Replaces the whole MNN result, so any price chosen earlier through selectProductPrice is
        // reset to what the server returned.
        additionalMnnProducts.value = searchQueryResult.extraMnnProducts
        setBottomLoading(false)
    }

    suspend fun loadBarcode() {
        // The non-null assertion holds on the loadProducts path, which calls this only for a
        // non-empty barcode. The stored filters are ignored: an empty FilterReq is sent with the
        // current sort. getOrThrow rethrows a failed result so that it reaches the launch error
        // handler.
        val searchBarcodeResult = barcodeSearchResultRemoteSource.get().getSearchResult(
            barcodeQuery!!,
            FilterReq(),
            getSortType().sortField
        ).getOrThrow()

        val items = searchBarcodeResult

        // Replaces the list instead of appending to it, because a barcode lookup returns a single
        // page.
        itemsFlow.update { items }
        // The header has an empty body and counts the items returned. Example: 3 matches give a
        // count of 3, which is also used as the page count below.
        headerSearchProducts.value = HeaderSearchProducts("", count = items.size)
        setPageCount(items.size)
        // No filters were sent, so the active-filters flag is cleared.
        _hasActiveFilters.value = false
        // The list holds only this response, so the empty view follows it.
        setEmptyView(itemsFlow.value.isEmpty())
        setBottomLoading(false)
    }

    /***** State Event  */
    override fun onScrolled(dx: Int, dy: Int, firstVisibleItem: Int, visibleItemCount: Int) {
        // A null or empty query stops the scroll from reaching the base handling, so a barcode
        // listing, which has no query, never pages through scrolling.
        if (searchQuery == null || searchQuery?.length == 0) return
        super.onScrolled(dx, dy, firstVisibleItem, visibleItemCount)
    }

    override fun getHeaderTitle(): String? = null

    // The header text prefers the published query, then the barcode, then the base text. Example:
    // the query "aspirin" fills R.string.empty_search_word with "aspirin", even if a barcode is
    // also set.
    override fun createEmptySearchResult(): EmptySearchResultData {
        val emptySearchResult = super.createEmptySearchResult()

        val searchWord = searchQueryState.value
        emptySearchResult.headerText = when {
            !searchWord.isNullOrEmpty() -> stringProvider.getFormattedString(
                R.string.empty_search_word, searchWord
            )
            !barcodeQuery.isNullOrEmpty() -> barcodeQuery?.let { barcode ->
                stringProvider.getFormattedString(
                    R.string.empty_search_word_barcode, barcode
                )
            } ?: emptySearchResult.headerText
            else -> emptySearchResult.headerText
        }
        // The edit-filters control in the empty view is shown only when no filters are active.
        emptySearchResult.emptyWordEditFiltersVisible =
            !hasActiveFilters.value
        return emptySearchResult
    }

    // After the base selection, the same choice is mirrored into the MNN list. Only the item whose
    // xmlId matches is rebuilt.
    override fun selectProductPrice(priceTypeId: Int, xmlId: String) {
        super.selectProductPrice(priceTypeId, xmlId)
        additionalMnnProducts.update { mnnProductsResult ->
            AdditionalMnnProductsResult(
                mnn = mnnProductsResult.mnn,
                extraMnnProducts = mnnProductsResult.extraMnnProducts.map {
                    if (it.xmlId == xmlId) {
                        // Each price is checked exactly when its type matches. Example: prices of
                        // types 14 and 3 with 14 selected: 14 becomes checked and 3 unchecked.
                        // Null prices stay null.
                        it.copy(
                            prices = it.prices?.map { priceGood ->
                                priceGood.copy(
                                    isChecked = priceGood.priceTypeId == priceTypeId
                                )
                            }
                        )
                    } else {
                        // Items with other xmlIds are kept as the same instances.
                        it
                    }
                }
            )
        }
    }

    /************ Analytics  */
    override fun prepareSortingDialog() {
        // Reports the sorting tap with the shared source parameter.
        appMetricaHelper.reportEventWithParams(
            "sorting_click",
            analyticsParams
        )
    }

    override fun prepareFilter() {
        // Reports the filter tap with the shared source parameter.
        appMetricaHelper.reportEventWithParams(
            "filter_click",
            analyticsParams
        )
    }

    // The when is a statement, so action types not listed here are ignored. Only AddBasketAction
    // passes errors to onLoadError and goes through the base addBasketProduct. Every other
    // launched case passes a handler that returns false without reporting. ViewBundleAction, the
    // ISG cases and VisibleWidgetProductAction run on the calling thread without a coroutine.
    fun handleViewHolderAction(action: ViewHolderAction) {
        when (action) {
            is AddBasketAction -> launch({ onLoadError(it); true }) {
                addBasketProduct(action.basketAdditionProductInfo)
            }
            is AddBasketWidgetProductAction -> launch({ false }) {
                // Widget actions are first mapped to the same info types that the card actions
                // carry, so both kinds reach one interactor.
                addBasketProductInteractor.get().addProduct(action.toBasketAdditionProductInfo())
            }
            is DeleteBasketAction -> launch({ false }) {
                deleteBasketProductInteractor.get().invoke(action.basketDeletionProductInfo)
            }
            is DeleteBasketWidgetProductAction -> launch({ false }) {
                deleteBasketProductInteractor.get().invoke(action.toBasketDeletionProductInfo())
            }
            is UpdateBasketProductAction -> launch({ false }) {
                updateBasketProductInteractor.get().updateBasket(action.basketUpdateProductInfo)
            }
            is DecrementBasketProductAction -> launch({ false }) {
                decrementBasketProductInteractor.get().decrement(action.basketDecreaseProductInfo)
            }
            is IncrementBasketProductAction -> launch({ false }) {
                incrementBasketProductInteractor.get().increaseProduct(action.basketIncreaseProductInfo)
            }
            is AdvertisingAction -> launch({ false }) {
                showAdvertisingInfoInteractor.get().showAdvertisingInfo(action.advertisingDialogOpeningProductInfo)
            }
            is AdvertisingWidgetProductAction -> launch({ false }) {
                showAdvertisingInfoInteractor.get().showAdvertisingInfo(action.toAdvertisingDialogOpeningProductInfo())
            }
            is RemoveNotifyProductAction -> launch({ false }) {
                removeNotifyProductInteractor.get().removeNotify(action.xmlId)
            }
            is DrugNotifyProductAction -> launch({ false }) {
                // The interactor is called directly as a function with the product id and the
                // notify type.
                drugNotifyProductInteractor.get()(action.xmlId, action.notifyType)
            }
            is OpenDetailsAction -> launch({ false }) {
                openDetailsInteractor.get().openDetails(action.detailsScreenOpeningProductInfo)
            }
            is OpenWidgetProductAction -> launch({ false }) {
                openDetailsInteractor.get().openDetails(action.toDetailsScreenOpeningProductInfo())
            }
            is UpdateFavoriteAction -> launch({ false }) {
                // The card and widget variants both pass the source and xmlId to the same
                // invocable interactor.
                updateFavoriteProductInteractor.get()(action.source, action.xmlId)
            }
            is UpdateFavoriteWidgetProductAction -> launch({ false }) {
                updateFavoriteProductInteractor.get()(action.source, action.xmlId)
            }
            is OpenBundleDialogAction -> launch({ false }) {
                openBundleDialogInteractor.get().openBundleDialog(action.dialogInfo)
            }
            is ViewBundleAction -> viewBundleInteractor.get().trackBundleView(action.request)
            is IsgRadioButtonClickAction -> {
                val good = action.xmlId
                // The injected analytics is cast to SearchViewModelsAnalyticsBase to reach its
                // appMetricaHelper. A different implementation would make this cast throw.
                val analytics = analytics.get() as SearchViewModelsAnalyticsBase
                val priceTypeId = action.priceTypeId
                // Price type 14 is reported as "isg"; every other id is reported as "dsg".
                val options = if (priceTypeId == 14)
                    "isg"
                else
                    "dsg"

                // This local map shadows the shared analyticsParams field and leaves it untouched.
                val analyticsParams = hashMapOf<String, String>(
                    "product_id" to good,
                    "option" to options
                )
                analytics.appMetricaHelper.reportEventWithParams(
                    "isg_radio_button_click",
                    analyticsParams
                )
                // The event is reported first, then the selection is applied to the base product
                // list and to the MNN list.
                selectProductPrice(priceTypeId, action.xmlId)
            }
            is IsgViewAction -> trackIsgView(action.info)
            is IsgWidgetProductViewAction -> trackIsgView(IsgViewInfo(action))
            is VisibleWidgetProductAction ->
                widgetsEvent.sendProductShow(action.toWidgetsProductShow())
        }
    }

    // The return inside apply leaves trackIsgView itself, so no event is sent unless the expiring
    // badge was displayed.
    private fun trackIsgView(info: IsgViewInfo) {
        (analytics.get() as SearchViewModelsAnalyticsBase).apply {
            if (!info.isExpiringBadgeDisplayed) return

            // Labelled is chosen when the product is or contains ISG; otherwise unlabelled.
            val productType =
                if (info.isOrContainsISG) {
                    "isg_labeled"
                } else {
                    "isg_unlabeled"
                }

            // The product_view event takes its screen, id, name and price from the view info.
            appMetricaHelper.reportEventWithParams(
                "product_view",
                hashMapOf(
                    "screen" to info.source,
                    "product_type" to productType,
                    "product_id" to info.xmlId,
                    "name" to info.nameProduct,
                    "price" to info.price,
                )
            )
        }
    }
}

/**
 * Module-internal helper that sends the update straight to the basket interactor, with no error
 * handler of its own, so failures propagate to the caller's coroutine.
 */
internal suspend fun SearchViewModel.updateBasketProduct(info: BasketUpdateProductInfo) {
    updateBasketProductInteractor.get().updateBasket(info)
}

/**
 * The favourite interactor returns a toast value, which is then emitted to the screen through
 * emitToast.
 */
internal suspend fun SearchViewModel.updateFavoriteProduct(productId: String, variantId: String) {
    val toast = updateFavoriteProductInteractor.get()
        .invoke(productId, variantId)

    emitToast(toast)
}
