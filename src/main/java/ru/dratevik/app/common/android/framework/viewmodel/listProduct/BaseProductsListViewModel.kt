/*
 * Shared view-model base for paged product grids. It keeps loaded goods, the total result count,
 * banners, a bottom-loading flag and an interest block in state flows, and merges them into one
 * adapter list, totalData, decorated with favorites, basket counts and notifications. Subclasses
 * supply loadProducts and the header title. onContentChanged restarts from page one, while
 * onScrolled advances pager.page near the list end. Failed loads go through onLoadError, which may
 * switch to an empty view whose content is assembled in favoriteListFlow and exposed, with the
 * same decorations, as totalDataEmpty.
 */
package ru.dratevik.app.common.android.framework.viewmodel.listProduct

import dagger.Lazy
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.navigation.search.OpenCatalogNavAction
import ru.dratevik.app.common.android.framework.navigation.search.OpenWatchedNavAction
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.BasketCountInteractor
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.favorite.FavoriteProductListInteractor
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.NotificationProductListInteractor
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.router.BaseProductListRouterBase
import ru.dratevik.app.common.android.framework.viewmodel.product.BaseProductCardViewModel
import ru.dratevik.app.common.android.framework.viewmodel.product.ProductCardFacade
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseProductData
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.HorizontalProducts
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.ListType
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct.GridProduct
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.ui.RalteMex
import ru.dratevik.app.common.interactor.deeplinks.DeepLinksInteractor
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed
import ru.dratevik.app.common.interactor.product.productsofday.ProductsOfDayWithBannerInteractor
import ru.dratevik.app.common.interactor.product.productsofday.ProductsOfDayWithBannerResult
import ru.dratevik.app.common.interactor.watched.interactor.watcher.WatchedProductInteractor
import ru.dratevik.app.common.network.graph.product.ResultProductsData
import ru.dratevik.app.common.interactor.deeplinks.processUriFields
import ru.dratevik.app.main.fragment.main.adapter.emptylistadapter.holder.EmptySearchResultData
import ru.dratevik.app.main.fragment.main.adapter.product.model.HeaderProducts
import ru.dratevik.app.main.fragment.main.adapter.product.model.LoaderProduct
import ru.dratevik.app.main.uri.parseUriFields
import ru.dratevik.app.productsearch.productlist.adapter.SingleProducts
import ru.dratevik.app.productsearch.productlist.interactor.common.datasource.module.AdvertiserInfo
import ru.dratevik.uikit.model.BaseAdapterData

/**
 * A null source is turned into an empty string by orEmpty before reaching
 * BaseProductCardViewModel.
 */
abstract class BaseProductsListViewModel(
    productCardFacade: ProductCardFacade,
    productListFacade: ProductListFacade,
    source: String?,
) : BaseProductCardViewModel(
    productCardFacade = productCardFacade,
    source = source.orEmpty()
) {

    /**
     * Dagger Lazy wrappers: each dependency is created only on its first get(), so the router,
     * watched, products-of-day and deep-link services cost nothing until navigation, the empty
     * view or a banner click needs them.
     */
    private val baseProductListRouter: Lazy<BaseProductListRouter> = productListFacade.baseProductListRouter
    private val watchedInteractor: Lazy<WatchedProductInteractor> = productListFacade.watchedInteractor
    private val productsOfDayInteractor: Lazy<ProductsOfDayWithBannerInteractor> =
        productListFacade.productsOfDayWithBannerInteractor
    /**
     * These three are taken eagerly and declared above totalDataEmpty and totalData because those
     * initializers call the combineBody extensions, which read them during construction; moving
     * them below those properties would leave them uninitialized at that point.
     */
    val favoriteInteractor: FavoriteProductListInteractor =
        productListFacade.favoriteProductListInteractor
    val basketCountInteractor: BasketCountInteractor =
        productListFacade.basketCountInteractor
    val notificationInteractor: NotificationProductListInteractor =
        productListFacade.notificationProductListInteractor
    private val deepLinksInteractor: Lazy<DeepLinksInteractor> = productListFacade.deepLinksInteractor

    /**
     * Page numbering starts at 1 here: onContentChanged sets 1, onScrolled increments it and
     * onLoadError steps it back, but never below 1.
     */
    val pager: PagerIndexed = PagerIndexed(count = PAGE_SIZE)
    /**
     * onScrolled starts a new page only while this is null or no longer active, so two page loads
     * launched from scrolling never overlap.
     */
    var loadJob: Job? = null

    /**
     * Four placeholder cards shown by totalDataFlow while itemsFlow is empty, i.e. before the
     * first page arrives.
     */
    val skeletonItems: List<GridProduct.Skeleton> =
        listOf(
            GridProduct.Skeleton(),
            GridProduct.Skeleton(),
            GridProduct.Skeleton(),
            GridProduct.Skeleton()
        )

    private val emptyViewFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Cancelled before each rebuild in setEmptyView so an older, slower fill cannot append its
     * sections after a newer one.
     */
    private var emptyViewJob: Job? = null
    val emptyViewState: StateFlow<Boolean> = emptyViewFlow.asStateFlow()

    /**
     * Holds the empty-screen content built by setEmptyView, not the product grid.
     */
    protected val favoriteListFlow: MutableStateFlow<List<BaseAdapterData>> = MutableStateFlow(emptyList())

    val totalDataEmpty: Flow<List<BaseAdapterData>> = favoriteListFlow
        .combineBodyFavorite()
        .combineBodyBasketCount()
        .combineBodyNotifyProduct()

    /**
     * Goods accumulated across all loaded pages; cleared only by onContentChanged.
     */
    val itemsFlow: MutableStateFlow<List<GoodInSearch>> = MutableStateFlow(emptyList())
    val bannersFlow: MutableStateFlow<List<BaseAdapterData>> = MutableStateFlow(emptyList())
    /**
     * Used as the total result count: set through setPageCount, shown in the header and compared
     * with the number of loaded items in onScrolled.
     */
    private val pageCountFlow: MutableStateFlow<Int> = MutableStateFlow(0)
    val totalCountState: StateFlow<Int> get() = pageCountFlow
    val bottomLoadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * getHeaderTitle is read on every count change. A null title gives no header at all; a count
     * of 0 gives a skeleton header; a count of 37 gives a Header whose count is the text "37".
     */
    val headerFlow: Flow<List<BaseAdapterData>?> = pageCountFlow.map {
        val headerTitle = getHeaderTitle()
        if (headerTitle != null) {
            if (it > 0) {
                listOf(
                    HeaderProducts.Header(
                        body = headerTitle,
                        query = null,
                        count = it.toString()
                    )
                )
            } else {
                listOf(HeaderProducts.Skeleton)
            }
        } else {
            null
        }
    }

    /**
     * Empty items give the four skeletons. Otherwise the goods are built into grid cards and the
     * helper interleaves banners; only banners that are GridProduct are passed, so other banner
     * types are dropped here.
     */
    val totalDataFlow: Flow<List<BaseAdapterData>> = itemsFlow
        .combine(bannersFlow) { items, banners ->
            mutableListOf<BaseAdapterData>().apply {
                if (items.isEmpty()) {
                    addAll(skeletonItems)
                } else {
                    addAll(
                        (gridProductListHelper.get() as GridProductListHelperBase).interleaveBanners(
                            ArrayList<GridProduct>(buildGridProducts(items)),
                            banners.filterIsInstance<GridProduct>()
                        )
                    )
                }
            }
        }

    val interestFlow: MutableStateFlow<RalteMex?> = MutableStateFlow(null)
    val refreshEvents = MutableSharedFlow<Int>()
    val refreshFlow: SharedFlow<Int> = refreshEvents.asSharedFlow()
    /**
     * Order matters: header is prepended, the loader is appended last, the interest block is
     * inserted after its product, and the decorations run on the final list so every product item
     * reflects favorites, basket counts and notifications. The initial value is an empty list.
     */
    open val totalData: StateFlow<List<BaseAdapterData>> =
        headerFlow
            .combineHeaderBody(totalDataFlow)
            .combineBodyLoading(bottomLoadingFlow)
            .combineBodyInterest(interestFlow)
            .combineBodyFavorite()
            .combineBodyBasketCount()
            .combineBodyNotifyProduct()
            .toStateFlow(listOf())

    protected abstract fun getHeaderTitle(): String?

    abstract fun loadProducts(): Job

    /**
     * Hides the loader and shows the empty view only when nothing has loaded yet. The page
     * increment made by onScrolled is undone so the next scroll requests the same page again; e.g.
     * a failure on page 3 leaves page at 2.
     */
    fun onLoadError(e: Throwable) {
        setBottomLoading(false)
        setEmptyView(itemsFlow.value.isEmpty())
        if (pager.page > 1) {
            pager.page--
        }
    }

    /**
     * The page is reset and items cleared before loadProducts, so the new load starts from page 1
     * and the grid falls back to skeletons until results arrive.
     */
    override fun onContentChanged() {
        pager.page = 1
        itemsFlow.update { listOf() }
        loadProducts()
    }

    /**
     * Open hook used by onScrolled to start the next page.
     */
    open fun startLoad(): Job = loadProducts()

    open fun onScrolled(
        firstVisibleItem: Int,
        totalItemCount: Int,
        visibleItemCount: Int,
        dy: Int
    ) {
        // No paging is attempted before the first page has produced items.
        if (itemsFlow.value.isNotEmpty()) {
            val isDown: Boolean = dy > 0
            if (isDown && (loadJob == null || loadJob?.isActive == false)) {
                // True while the total exceeds what is loaded, e.g. total 30 and 28 loaded gives
                // true; 28 of 28 gives false.
                val isAllItemLoad: Boolean =
                    pageCountFlow.value > itemsFlow.value.size
                // Triggers at the list end: first visible 20 plus 8 visible reaches 28 items in
                // the adapter.
                if (isAllItemLoad && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    // The loader is shown and the page advanced before startLoad so the load reads
                    // the new page number.
                    setBottomLoading(true)
                    pager.page++
                    loadJob = startLoad()
                }
            }
        }
    }

    fun onBannerAdvertiserClick(
        info: AdvertiserInfo?,
        title: String?,
    ) {
        // With no advertiser info nothing is shown.
        info?.let { showAdvertisingDialog(it, title) }
    }

    fun onBannerClick(url: String) {
        launch {
            // The URL is parsed into fields and handed to the deep-link interactor inside a
            // coroutine.
            deepLinksInteractor.get().processUriFields(url.parseUriFields())
        }
    }

    fun openWatched() = launch {
        (baseProductListRouter.get() as BaseProductListRouterBase).navigationFlow.emit(OpenWatchedNavAction())
    }

    /**
     * The flag is always updated, but content is rebuilt only when empty; setting false leaves the
     * previous favoriteListFlow content in place.
     */
    fun setEmptyView(isEmpty: Boolean) {
        emptyViewFlow.update { isEmpty }
        if (isEmpty) {
            emptyViewJob?.cancel()
            emptyViewJob = launch {
                // Sections are appended one at a time to the current value, giving a fixed order:
                // empty-result block, recently watched, products of the day. Each update emits, so
                // the UI can show the partial list while the next fetch runs.
                val emptyList = mutableListOf<BaseAdapterData>(
                    createEmptySearchResult()
                )
                favoriteListFlow.update { emptyList }
                getWatchedProductsUi()?.let { watched ->
                    val withWatched = favoriteListFlow.value + watched
                    favoriteListFlow.update { withWatched }
                }
                getTodayProductsBannerUi()?.let { today ->
                    val withToday = favoriteListFlow.value + today
                    favoriteListFlow.update { withToday }
                }
            }
        }
    }

    /**
     * Subclasses may replace this block; the catalog button is bound to openCatalog, so overrides
     * of that method are honoured.
     */
    protected open fun createEmptySearchResult(): EmptySearchResultData =
        EmptySearchResultData(
            headerText = stringProvider.getString(R.string.empty_search_word_edit_filters),
            openCatalogClick = ::openCatalog
        )

    fun setPageCount(count: Int) {
        pageCountFlow.update { count }
    }

    fun setBottomLoading(isLoading: Boolean) {
        bottomLoadingFlow.update { isLoading }
    }

    /**
     * For every item whose xmlId matches, only the price with the given type becomes checked and
     * the rest unchecked; items without prices keep null.
     */
    open fun selectProductPrice(priceTypeId: Int, xmlId: String) {
        itemsFlow.update { oldState ->
            oldState.map {
                if (it.xmlId == xmlId) it.copy(
                    prices = it.prices?.map { price ->
                        price.copy(
                            isChecked = price.priceTypeId == priceTypeId
                        )
                    }
                ) else {
                    it
                }
            }
        }
    }

    /**
     * A failed fetch (getOrNull) or an empty list returns null, so setEmptyView skips the section.
     * Watched goods use simple cards and offer an open-all link to openWatched.
     */
    private suspend fun getWatchedProductsUi(): HorizontalProducts.Data? {
        val watchedList: ResultProductsData? =
            watchedInteractor.get().fetchWatchedProducts().getOrNull()
        return if (!watchedList?.items.isNullOrEmpty()) {
            HorizontalProducts.Data(
                items = watchedList.items.map { toProductCardSimple(it as GoodInSearch) },
                nameId = R.string.you_recently_viewed,
                isOpenAll = true,
                openAll = ::openWatched,
                listType = ListType.WatchedProducts
            )
        } else {
            null
        }
    }

    /**
     * Products of the day use full cards and offer no open-all link; an empty or null list returns
     * null and the section is skipped.
     */
    private suspend fun getTodayProductsBannerUi(): HorizontalProducts.Data? {
        val productsBanner: ProductsOfDayWithBannerResult =
            productsOfDayInteractor.get().getProductsOfDayWithBanner()
        return if (!productsBanner.productsOfDayList.isNullOrEmpty()) {
            HorizontalProducts.Data(
                items = productsBanner.productsOfDayList.map { toProductCard(it as GoodInSearch) },
                nameId = R.string.title_activity_products_of_day,
                isOpenAll = false,
                listType = ListType.ToDayProducts
            )
        } else {
            null
        }
    }

    /** Opens the catalog root. Open: OldWatchedViewModel overrides it. */
    open fun openCatalog() {
        launch {
            (baseProductListRouter.get() as BaseProductListRouterBase).navigationFlow.emit(OpenCatalogNavAction(null))
        }
    }

    /**
     * A null header leaves the body alone.
     */
    fun Flow<List<BaseAdapterData>?>.combineHeaderBody(
        bodyFlow: Flow<List<BaseAdapterData>>
    ): Flow<List<BaseAdapterData>> = combine(
        this@combineHeaderBody,
        bodyFlow
    ) { head, body -> head.orEmpty() + body }

    /**
     * The loader is always the last element while loading is on.
     */
    fun Flow<List<BaseAdapterData>>.combineBodyLoading(
        bottomLoadingFlow: MutableStateFlow<Boolean>,
    ): Flow<List<BaseAdapterData>> = combine(
        this@combineBodyLoading,
        bottomLoadingFlow
    ) { body, isLoading -> if (isLoading) body + listOf(LoaderProduct) else body }

    /**
     * Only BaseProductData items are changed; every new set of favorite ids remaps the whole list.
     */
    fun Flow<List<BaseAdapterData>>.combineBodyFavorite(): Flow<List<BaseAdapterData>> =
        combine(favoriteInteractor.observeFavoriteProductIds()) { body, favoriteList ->
            body.map {
                if (it is BaseProductData) {
                    it.applyFavorites(favoriteList)
                } else {
                    it
                }
            }
        }

    fun Flow<List<BaseAdapterData>>.combineBodyBasketCount(): Flow<List<BaseAdapterData>> =
        combine(basketCountInteractor.observeBasketCount()) { body, basketCountItems ->
            body.map {
                if (it is BaseProductData) {
                    it.applyBasketCounts(basketCountItems)
                } else {
                    it
                }
            }
        }

    fun Flow<List<BaseAdapterData>>.combineBodyNotifyProduct(): Flow<List<BaseAdapterData>> =
        combine(notificationInteractor.observeNotifyProducts()) { body, notifyProducts ->
            body.map { baseAdapterData ->
                if (baseAdapterData is BaseProductData) {
                    baseAdapterData.applyNotifications(notifyProducts)
                } else {
                    baseAdapterData
                }
            }
        }

    // Inserts the interest block right after the product it belongs to
    fun Flow<List<BaseAdapterData>>.combineBodyInterest(flow: Flow<RalteMex?>): Flow<List<BaseAdapterData>> =
        combine(flow) { body, probablyRalteMex ->
            val result = ArrayList<BaseAdapterData>(body)
            // With no interest block the body is returned unchanged as a copy.
            probablyRalteMex?.let { interestProduct ->
                val bodyProducts = body.filter {
                    it is GridProduct.Data || it is SingleProducts
                }
                // The position is taken in the full body, which includes the header, so the block
                // lands right after the product: header at 0 and a match at 3 put the block at 4.
                // No match gives -1 and nothing is inserted.
                val foundProductIdx = bodyProducts.firstOrNull {
                    it is BaseProductData && it.hasXmlId(interestProduct.xmlId)
                }?.let(body::indexOf) ?: -1
                if (foundProductIdx > -1) {
                    result.add(foundProductIdx + 1, interestProduct)
                }
            }
            result
        }

    companion object {
        /**
         * Items requested per page, passed to the pager.
         */
        private const val PAGE_SIZE = 14
    }
}
