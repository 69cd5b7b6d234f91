package ru.dratevik.app.productsearch.productlist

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
import ru.dratevik.app.catalog.common.datasource.BannerListCatalogRemoteSource
import ru.dratevik.app.catalog.common.event.FeaturingMetrics
import ru.dratevik.app.catalog.common.event.IsgEvent
import ru.dratevik.app.catalog.common.event.WidgetsEvent
import ru.dratevik.app.catalog.common.interactor.AdditionalMnnProductsResult
import ru.dratevik.app.catalog.isgproducts.IsgViewInfo
import ru.dratevik.app.common.android.framework.viewmodel.filterProduct.BaseFilterViewModel
import ru.dratevik.app.common.android.framework.viewmodel.filterProduct.BaseFilterViewModelRouter
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.ProductListFacade
import ru.dratevik.app.common.android.framework.viewmodel.product.ProductCardFacade
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.android.lib.customtabs.CustomTabsProvider
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.CanAddedInterestedItemsHolder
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
import ru.dratevik.app.common.interactor.product.favorite.UpdateFavoriteProductInteractor
import ru.dratevik.app.common.interactor.product.openbundle.OpenBundleDialogInteractor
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

/**
 * Search listing screen. It loads either a text search or a barcode search and merges the header,
 * popular goods, found items, banners, MNN list, empty-result block, loading state and interest
 * block into one list, totalData.
 */
class SearchViewModel @Inject constructor(
    productCardFacade: ProductCardFacade,
    baseFilterRouter: Lazy<BaseFilterViewModelRouter>,
    productListFacade: ProductListFacade,
    private val router: SearchViewModelsRouter,
    private val appMetricaHelper: AppMetricaHelper,
    private val widgetsInteractor: WidgetsInteractor,
    private val canAddedInterestedItemsHolder: Lazy<CanAddedInterestedItemsHolder>,
    private val barcodeSearchResultRemoteSource: Lazy<BarcodeSearchResultRemoteSource>,
    private val bannerListCatalogRemoteSourceLazy: Lazy<BannerListCatalogRemoteSource>,
    private val featuringBlockInteractor: FeaturingBlockInteractor,
    private val searchQueryInteractor: SearchQueryInteractor,
    private val widgetsEvent: WidgetsEvent,
    private val featuringMetrics: FeaturingMetrics,
    private val isgEvent: IsgEvent,
    private val addBasketProductInteractor: Lazy<AddBasketProductInteractor>,
    private val deleteBasketProductInteractor: Lazy<DeleteBasketProductInteractor>,
    private val updateBasketProductInteractor: Lazy<UpdateBasketProductInteractor>,
    private val decrementBasketProductInteractor: Lazy<DecrementBasketProductInteractor>,
    private val incrementBasketProductInteractor: Lazy<IncrementBasketProductInteractor>,
    private val showAdvertisingInfoInteractor: Lazy<ShowAdvertisingInfoInteractor>,
    private val removeNotifyProductInteractor: Lazy<RemoveNotifyProductInteractor>,
    private val drugNotifyProductInteractor: Lazy<DrugNotifyProductInteractor>,
    private val openDetailsInteractor: Lazy<OpenDetailsInteractor>,
    private val updateFavoriteProductInteractor: Lazy<UpdateFavoriteProductInteractor>,
    private val openBundleDialogInteractor: Lazy<OpenBundleDialogInteractor>,
    private val viewBundleInteractor: Lazy<ViewBundleInteractor>,
    private val analytics: Lazy<SearchViewModelsAnalytics>,
    private val customTabsProvider: Lazy<CustomTabsProvider>
) : BaseFilterViewModel(
    productCardFacade,
    productListFacade,
    "search",
    baseFilterRouter
) {

    override val isPaginationEnabled: Boolean = true

    var isHandled: Boolean = false

    // These shared parameters are sent with the sorting and filter click events.
    private val analyticsParams: HashMap<String, String> = hashMapOf(
        "source" to "search_listing"
    )

    // This is the live query used for requests. searchQueryState is updated from it only in
    // onContentChanged, so the two can differ until the content is reloaded.
    var searchQuery: String? = null

    /** Текст поискового запроса */
    private val mutableSearchQuery = MutableStateFlow<String?>(null)
    val searchQueryState: StateFlow<String?> = mutableSearchQuery.asStateFlow()

    /** Штрихкод для поиска */
    var barcodeQuery: String? = null

    /** ui, шапка над списком */
    private val headerSearchProducts =
        MutableStateFlow<HeaderSearchProducts?>(null)

    private val popularItems: MutableStateFlow<List<GoodInSearch>> =
        MutableStateFlow(listOf())

    /** ui, список МНН с ценами */
    private val additionalMnnProducts =
        MutableStateFlow(AdditionalMnnProductsResult.EMPTY)

    /**
     * Featuring
     */
    private val featuringBlockResult =
        MutableStateFlow(FeaturingBlockResult(null, "", emptyList()))

    private val searchNullResult =
        MutableStateFlow<SearchNullResult?>(null)

    /** Список для recyclerView  */
    val totalData: StateFlow<List<Any>>

    init {
        val headerItems: Flow<List<Any>> = headerSearchProducts.map { header -> listOfNotNull(header) }
        val popularList: Flow<List<Any>> = popularItems.map { goods -> goods }
        val mnnItems: Flow<List<Any>> = additionalMnnProducts.map { result -> result.extraMnnProducts }

        // Блок пустой выдачи показывается, только когда остальные блоки пусты
        val searchNullResultFlow: Flow<List<Any>> = combine(
            headerItems,
            mnnItems,
            popularList,
            searchNullResult
        ) { header, mnn, popular, nullResult ->
            if (nullResult != null && header.isEmpty() && mnn.isEmpty() && popular.isEmpty()) {
                // The empty-result block is shown only when the search reported no results and the
                // header, MNN and popular blocks are all empty.
                listOf(nullResult)
            } else {
                emptyList()
            }
        }

        val itemsAndBannersSearch: Flow<List<Any>> = combine(
            itemsFlow,
            bannersFlow,
            searchNullResult,
            ::combineTotalListBannerAndSearchNull
        )

        val popularAndBody: Flow<List<Any>> =
            popularList.combine(itemsAndBannersSearch, ::combinePopularAndItems)

        // Final order is featuring banner, header, popular, items with banners, MNN products,
        // empty-result block, then interest appended after the loading step. The last three
        // combines ignore their values and only make the list re-emit when favourites, basket
        // counts or notifications change.
        totalData = headerItems
            .combine(popularAndBody) { header, body -> header + body }
            .combine(featuringBlockResult) { items, featuring ->
                val banner = featuring.banner
                // The featuring banner, when present, goes before the header, so it is always the
                // first row.
                if (banner == null) items else listOf<Any>(banner) + items
            }
            .combine(mnnItems) { items, mnn -> items + mnn }
            .combine(searchNullResultFlow) { items, nullItems -> items + nullItems }
            .combine(bodyLoadingFlow, ::combineBodyLoading)
            .combine(interestFlow) { items, interest ->
                if (interest == null) items else items + interest
            }
            .combine(favoriteProductListInteractor()) { items, _ -> items }
            .combine(basketCountInteractor()) { items, _ -> items }
            .combine(notificationProductListInteractor()) { items, _ -> items }
            .my_stateIn(emptyList())
    }

    // When the search reports no results, found items and banners are dropped, so stale rows from
    // a previous page never sit beside the empty block.
    private fun combineTotalListBannerAndSearchNull(
        items: List<Any>,
        banners: List<Any>,
        searchNullResult: SearchNullResult?
    ): List<Any> =
        if (searchNullResult != null) emptyList() else items + banners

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
        // The page goes back to 1 so that loadSearch clears the interest block and requests the
        // first page.
        pager.page = 1
        mutableSearchQuery.value = searchQuery
        // Filters are dropped so the new query is sent without them. The filters in the response
        // are applied again in loadSearch.
        filterProductData = null
        barcodeQuery = barcodeQuery
        loadData()
    }

    /************ Loading  */
    override fun loadData(): Job =
        launchSafe(::loadingError) {
            // A non-empty barcode takes precedence. A null or empty barcode falls back to text
            // search.
            if (barcodeQuery.isNullOrEmpty()) loadSearch() else loadBarcode()
        }

    override fun nextLoad(): Job =
        launchSafe(::loadingError) {
            // Further pages always go through text search, even when a barcode is set.
            loadSearch()
        }

    private suspend fun loadSearch() {
        // The interest block is cleared only on the first page and kept while more pages load.
        if (pager.page == 1) {
            interestFlow.value = null
        }
        // The header is cleared before the request, so an old header is not shown while the new
        // result loads. It is set again from the response below.
        headerSearchProducts.value = null
        setEmptyView(false)

        // A null query is sent as an empty string.
        val searchQueryResult = searchQueryInteractor(
            searchQuery ?: "",
            filterProductData,
            sortType.value,
            pager
        )
        val resultFilterProductData = searchQueryResult.filterProductData
        // Filters from the response are applied only when the search found something, so an empty
        // result does not replace the current filter state.
        if (resultFilterProductData != null
            && searchQueryResult.emptySearchResult == null
        ) {
            setFilterProductData(resultFilterProductData)
        }
        headerSearchProducts.value = searchQueryResult.headerSearchProducts
        setPageCount(searchQueryResult.resultItemsReceived.pagesCount)

        // New items are appended to the ones already loaded. This method never clears the list.
        itemsFlow.update { it + searchQueryResult.resultItemsReceived.items }

        // A non-null value here hides items and banners and may show the empty-result block.
        searchNullResult.value = searchQueryResult.emptySearchResult

        additionalMnnProducts.value = searchQueryResult.additionalMnnProducts
        setBottomLoading(false)
    }

    private suspend fun loadBarcode() {
        // The non-null assertion holds because loadData calls this only when barcodeQuery is
        // non-empty. getOrThrow passes a failure to loadingError through launchSafe.
        val searchBarcodeResult = barcodeSearchResultRemoteSource.get().getData(
            barcodeQuery!!,
            FilterReq(0),
            sortType.value
        ).getOrThrow()

        val items = searchBarcodeResult

        itemsFlow.update { it + items }
        // The barcode header has an empty title and counts the items found, e.g. 3 matches give a
        // count of 3.
        headerSearchProducts.value = HeaderSearchProducts("", items.size)
        setPageCount(items.size)
        // Barcode results are always reported as having no filters applied.
        hasFiltersAppliedState.value = false
        // The empty view depends on the whole accumulated list, not only on this response.
        setEmptyView(itemsFlow.value.isEmpty())
        setBottomLoading(false)
    }

    /***** State Event  */
    override fun onScrolled(dx: Int, dy: Int, firstVisibleItem: Int, visibleItemCount: Int) {
        // Scroll events reach the base class only when a non-empty text query is set.
        if (searchQuery == null || searchQuery?.length == 0) return
        super.onScrolled(dx, dy, firstVisibleItem, visibleItemCount)
    }

    override fun getHeaderTitle(): String? = null

    override fun createEmptySearchResult(): EmptySearchResultData {
        val emptySearchResult = super.createEmptySearchResult()

        // This uses the published query state, not the searchQuery field.
        val searchWord = searchQueryState.value
        emptySearchResult.headerText = when {
            // A text query takes precedence over a barcode for the empty-result title.
            !searchWord.isNullOrEmpty() -> stringProvider2.getFormattedString(
                R.string.empty_search_word, searchWord
            )
            !barcodeQuery.isNullOrEmpty() -> barcodeQuery?.let { barcode ->
                stringProvider2.getFormattedString(
                    R.string.empty_search_word_barcode, barcode
                )
            } ?: emptySearchResult.headerText
            else -> emptySearchResult.headerText
        }
        // The hint to edit filters is shown only when no filters are active.
        emptySearchResult.emptyWordEditFiltersVisible =
            !hasActiveFiltersState.value
        return emptySearchResult
    }

    override fun selectProductPrice(priceTypeId: Int, xmlId: String) {
        super.selectProductPrice(priceTypeId, xmlId)
        // The price selection is mirrored into the MNN list. Only the product whose xmlId matches
        // changes. In it, a price is selected when its quantity equals priceTypeId. For example,
        // with priceTypeId 14 the entry with quantity 14 becomes selected and every other entry is
        // deselected.
        additionalMnnProducts.update { mnnProductsResult ->
            AdditionalMnnProductsResult(
                mnn = mnnProductsResult.mnn,
                extraMnnProducts = mnnProductsResult.extraMnnProducts.map {
                    if (it.xmlId == xmlId) {
                        it.copy(
                            prices = it.prices?.map { priceGood ->
                                priceGood.copy(
                                    isSelected = priceGood.quantity == priceTypeId
                                )
                            }
                        )
                    } else {
                        it
                    }
                }
            )
        }
    }

    /************ Analytics  */
    override fun prepareSortingDialog() {
        appMetricaHelper.reportEventWithParams(
            "sorting_click",
            analyticsParams
        )
    }

    override fun prepareFilter() {
        appMetricaHelper.reportEventWithParams(
            "filter_click",
            analyticsParams
        )
    }

    // AddBasketAction errors go to loadingError. Every other launched action ignores its errors
    // through the handler returning false. Bundle views, ISG views and product shows run directly,
    // without launching.
    fun handleViewHolderAction(action: ViewHolderAction) {
        when (action) {
            is AddBasketAction -> launchSafe({ loadingError(it) }) {
                addBasketProductInteractor.get()(action.basketAdditionProductInfo)
            }
            is AddBasketWidgetProductAction -> launchSafe({ false }) {
                addBasketProductInteractor.get()(action.toBasketAdditionProductInfo())
            }
            is DeleteBasketAction -> launchSafe({ false }) {
                deleteBasketProductInteractor.get()(action.basketDeletionProductInfo)
            }
            is DeleteBasketWidgetProductAction -> launchSafe({ false }) {
                deleteBasketProductInteractor.get()(action.toBasketDeletionProductInfo())
            }
            is UpdateBasketProductAction -> launchSafe({ false }) {
                updateBasketProductInteractor.get()(action.basketUpdateProductInfo)
            }
            is DecrementBasketProductAction -> launchSafe({ false }) {
                decrementBasketProductInteractor.get()(action.basketDecreaseProductInfo)
            }
            is IncrementBasketProductAction -> launchSafe({ false }) {
                incrementBasketProductInteractor.get()(action.basketIncreaseProductInfo)
            }
            is AdvertisingAction -> launchSafe({ false }) {
                showAdvertisingInfoInteractor.get()(action.advertisingDialogOpeningProductInfo)
            }
            is AdvertisingWidgetProductAction -> launchSafe({ false }) {
                showAdvertisingInfoInteractor.get()(action.toAdvertisingDialogOpeningProductInfo())
            }
            is RemoveNotifyProductAction -> launchSafe({ false }) {
                removeNotifyProductInteractor.get()(action.xmlId)
            }
            is DrugNotifyProductAction -> launchSafe({ false }) {
                drugNotifyProductInteractor.get()(action.xmlId, action.notifyType)
            }
            is OpenDetailsAction -> launchSafe({ false }) {
                openDetailsInteractor.get()(action.detailsScreenOpeningProductInfo)
            }
            is OpenWidgetProductAction -> launchSafe({ false }) {
                openDetailsInteractor.get()(action.toDetailsScreenOpeningProductInfo())
            }
            is UpdateFavoriteAction -> launchSafe({ false }) {
                updateFavoriteProductInteractor.get()(action.source, action.xmlId)
            }
            is UpdateFavoriteWidgetProductAction -> launchSafe({ false }) {
                updateFavoriteProductInteractor.get()(action.source, action.xmlId)
            }
            is OpenBundleDialogAction -> launchSafe({ false }) {
                openBundleDialogInteractor.get()(action.dialogInfo)
            }
            is ViewBundleAction -> viewBundleInteractor.get().trackBundleView(action.request)
            is IsgRadioButtonClickAction -> {
                val good = action.xmlId
                val analytics = analytics.get() as SearchViewModelsAnalyticsBase
                val priceTypeId = action.priceTypeId
                // Price type 14 is reported as "isg" and any other type as "dsg".
                val options = if (priceTypeId == 14)
                    "isg"
                else
                    "dsg"

                // This local map shadows the class-level analyticsParams, so this event carries no
                // "source" parameter.
                val analyticsParams = hashMapOf<String, String>(
                    "product_id" to good,
                    "option" to options
                )
                analytics.appMetricaHelper.reportEventWithParams(
                    "isg_radio_button_click",
                    analyticsParams
                )
                // The selection is applied only after the click event has been reported.
                selectProductPrice(priceTypeId, action.xmlId)
            }
            is IsgViewAction -> trackIsgView(action.info)
            is IsgWidgetProductViewAction -> trackIsgView(IsgViewInfo(action))
            is VisibleWidgetProductAction ->
                widgetsEvent.sendProductShow(action.toWidgetsProductShow())
        }
    }

    private fun trackIsgView(info: IsgViewInfo) {
        (analytics.get() as SearchViewModelsAnalyticsBase).apply {
            // Nothing is reported unless the expiring badge is displayed. Because apply is inline,
            // this returns from trackIsgView itself.
            if (!info.isExpiringBadgeDisplayed) return

            val productType =
                if (info.isOrContainsIsg) {
                    "isg_labeled"
                } else {
                    "isg_unlabeled"
                }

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
