/*
 * Drives a promo tab. The list shows a promo details item first, followed by products: skeleton
 * items are shown while bodyLoading is true, and grid products once it is false. The base class's
 * combine helpers then layer bottom loading, the interest block, favorites, basket counts and
 * notify state on top of that list. loadProductsPromo fetches each page from a remote source using
 * the title as the promo alias, so title must be set before loading. Card actions enter through
 * handleAction. Adding a product to the basket can insert a block of up to three related products
 * right after that product.
 */
package ru.dratevik.app.catalog.promolist.tab

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import ru.dratevik.app.catalog.common.event.CollectionType
import ru.dratevik.app.catalog.common.event.WidgetsEvent
import ru.dratevik.app.common.interactor.product.opendetails.OpenDetailsInteractor
import ru.dratevik.app.common.interactor.product.viewedbundle.ViewBundleInteractor
import kotlinx.coroutines.flow.StateFlow
import ru.dratevik.uikit.model.BaseAdapterData
import ru.dratevik.app.catalog.promolist.tab.adapter.PromoItemData
import ru.dratevik.app.catalog.promolist.tab.interactor.common.datasource.graph.PromoProductsGraphRemoteSource
import ru.dratevik.app.catalog.promolist.tab.interactor.common.datasource.promodetails.PromoDetailsInteractor
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.BaseProductsListViewModel
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.ProductListFacade
import ru.dratevik.app.common.android.framework.viewmodel.product.ProductCardFacade
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct.GridProduct
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.ui.RalteMex
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.interactor.basketproduct.addbasket.AddBasketProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.addbasket.BasketAdditionProductInfo
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toWidgetProductStateData
import ru.dratevik.app.common.interactor.widget.CanAddedInterestedItemsHolder
import ru.dratevik.app.common.interactor.widget.WidgetType
import ru.dratevik.app.common.interactor.widget.WidgetsInteractor
import ru.dratevik.app.productsearch.productlist.adapter.SingleProducts
import ru.dratevik.uikit.card.WidgetProductState
import ru.dratevik.app.common.interactor.favorite.updatefavorite.UpdateFavoriteProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.updatebasket.UpdateBasketProductInteractor
import ru.dratevik.app.common.interactor.adversment.ShowAdvertisingInfoInteractor
import ru.dratevik.app.common.interactor.notify.removenotify.RemoveNotifyProductInteractor
import ru.dratevik.app.common.interactor.product.openbundledialog.OpenBundleDialogInteractor
import ru.dratevik.app.common.interactor.basketproduct.incrementbasket.IncrementBasketProductInteractor
import ru.dratevik.app.common.interactor.notify.drugnotify.DrugNotifyProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.deletebasket.DeleteBasketProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.decrementbasket.DecrementBasketProductInteractor

import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.AddBasketAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.AdvertisingAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.DecrementBasketProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.DeleteBasketAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.DrugNotifyProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.IncrementBasketProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.IsgRadioButtonClickAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.OpenBundleDialogAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.OpenDetailsAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.RemoveNotifyProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.UpdateBasketProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.UpdateFavoriteAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ViewBundleAction
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toWidgetsProductShow
import ru.dratevik.uikit.card.AddBasketWidgetProductAction
import ru.dratevik.uikit.card.AdvertisingWidgetProductAction
import ru.dratevik.uikit.card.DeleteBasketWidgetProductAction
import ru.dratevik.uikit.card.OpenWidgetProductAction
import ru.dratevik.uikit.card.UpdateFavoriteWidgetProductAction
import ru.dratevik.uikit.card.VisibleWidgetProductAction

/**
 * Most collaborators arrive as dagger.Lazy, so each one is only built on its first get(). The
 * source "promo" passed to the base class is also the source used when mapping related-product
 * widgets.
 */
class PromoTabViewModel(
    productListFacade: ProductListFacade,
    productCardFacade: ProductCardFacade,
    val appMetricaHelper: AppMetricaHelper,
    val promoDetailsInteractor: PromoDetailsInteractor,
    private val promoProductsGraphRemoteSourceLazy: dagger.Lazy<PromoProductsGraphRemoteSource>,
    val addBasketProductInteractor: dagger.Lazy<AddBasketProductInteractor>,
    private val widgetsInteractor: dagger.Lazy<WidgetsInteractor>,
    private val canAddedInterestedItemsHolder: dagger.Lazy<CanAddedInterestedItemsHolder>,
    val deleteBasketProductInteractor: dagger.Lazy<DeleteBasketProductInteractor>,
    val updateBasketProductInteractor: dagger.Lazy<UpdateBasketProductInteractor>,
    val decrementBasketProductInteractor: dagger.Lazy<DecrementBasketProductInteractor>,
    val incrementBasketProductInteractor: dagger.Lazy<IncrementBasketProductInteractor>,
    val showAdvertisingInfoInteractor: dagger.Lazy<ShowAdvertisingInfoInteractor>,
    val removeNotifyProductInteractor: dagger.Lazy<RemoveNotifyProductInteractor>,
    val drugNotifyProductInteractor: dagger.Lazy<DrugNotifyProductInteractor>,
    val openDetailsInteractor: dagger.Lazy<OpenDetailsInteractor>,
    val updateFavoriteProductInteractor: dagger.Lazy<UpdateFavoriteProductInteractor>,
    val openBundleDialogInteractor: dagger.Lazy<OpenBundleDialogInteractor>,
    val viewBundleInteractor: dagger.Lazy<ViewBundleInteractor>,
    val widgetsEvent: dagger.Lazy<WidgetsEvent>,
) : BaseProductsListViewModel(
    productCardFacade = productCardFacade,
    productListFacade = productListFacade,
    source = "promo"
) {

    // Params
    var title: String? = null
    // Starts at NO_POSITION (-1) until a caller assigns a position.
    var selectedPosition: Int = NO_POSITION

    // Flows
    val promoDetailsFlow = MutableStateFlow(
        PromoItemData(
            promo = null,
            onClicked = { details -> details.id?.let { promoDetailsLinkClick(it) } },
            onOfflineBadgeClick = this::promoDetailsOpen
        )
    )

    // With no replay or buffer, emit suspends until every current collector has received the
    // value, and a value emitted while nothing collects is dropped.
    val eventFlow = MutableSharedFlow<Any>()
    // Read-only view of eventFlow for collectors.
    val events = eventFlow.asSharedFlow()
    // Starts true, so the tab shows skeleton items before the first page arrives.
    val bodyLoading = MutableStateFlow(true)
    // Pull-to-refresh indicator state; it is cleared by loadProductsPromo only when a load fails.
    val refreshing = MutableStateFlow(false)

    // Sets refreshing directly, so calling it repeatedly with the same value has no further
    // effect.
    fun setRefreshing(isRefreshing: Boolean) {
        refreshing.value = isRefreshing
    }

    // The details item is always at index 0. For example, with bodyLoading false and two items,
    // the inner list is [details, gridA, gridB] before the helpers run. While bodyLoading is true,
    // the products part is skeletonItems no matter what itemsFlow holds. Before anything collects,
    // the value is an empty list.
    override val totalData: StateFlow<List<BaseAdapterData>> = combine(
        // Товарный список, который может отображать skeleton
        combine(
            itemsFlow,
            bodyLoading,
        ) { items, skeleton -> if (skeleton) skeletonItems else buildGridProducts(items) },
        // Промо детали
        promoDetailsFlow,
    ) { products, details -> listOf<BaseAdapterData>(details) + products }
        .combineBodyLoading(
        bottomLoadingFlow,
    ).combineBodyInterest(
        interestFlow,
    ).combineBodyFavorite(
    ).combineBodyBasketCount(
    ).combineBodyNotifyProduct(
    ).toStateFlow(initialValue = emptyList())

    // This tab supplies no header title.
    override fun getHeaderTitle(): String? = null

    // Loads the page the pager currently points to, with a null title becoming an empty alias; the
    // empty first block passed to launch is the same no-op form used by nextLoad.
    override fun loadProducts() = launch({ }) {
        loadProductsPromo(title.orEmpty())
    }

    // Identical to loadProducts; which page is fetched depends only on the pager's state at call
    // time.
    fun nextLoad() = launch({ }) {
        loadProductsPromo(title.orEmpty())
    }

    // Загрузить Товарный список
    suspend fun loadProductsPromo(promoAlias: String) {
        // Local alias for bodyLoading, used in the first-page reset and in the error branch.
        val loading = bodyLoading

        // Очищаем окно при запросе первой страницы
        if (pager.page == 1) {
            // Page 1 means a fresh load, so old products are dropped, the skeleton comes back and
            // any interest block from an earlier basket addition is removed.
            itemsFlow.update { emptyList() }
            loading.update { true }
            interestFlow.update { null }
        }

        // The page is read once, and that value is passed to the source below.
        val currentPage = pager.page
        // The source's promoAlias and pager are set on the object from get() before execute()
        // runs; execute() reads them, so this order is required.
        val result = promoProductsGraphRemoteSourceLazy.get()
            .also { r ->
                r.promoAlias = promoAlias
                // The source receives the pager with its page set to the page read above.
                r.pager = pager.copy(page = currentPage)
            }
            .execute()
        // Only a successful result reaches onProductsLoaded.
        result.onSuccess { onProductsLoaded(it) }

        // On an error, the skeleton and refresh indicator are switched off here, so the tab does
        // not stay stuck in loading.
        if (result is RH.Error) {
            loading.update { false }
            setRefreshing(false)
        }
    }

    // Adds the product to the basket and may place a related-products block after it. A skeleton
    // placeholder goes into interestFlow before the basket call, and it is replaced by the loaded
    // block, or by null, afterwards.
    private suspend fun addBasketProduct(info: BasketAdditionProductInfo) {
        // The key joins xmlId and product name; for example, xmlId "42" and name "Tea" give
        // "42Tea".
        val modelName = "${info.xmlId}${info.nameProduct}"
        val xmlIdProduct = info.xmlId
        // Snapshot of the list on screen, including the details item at index 0, the interest
        // block and skeletons.
        val itemsAdd = totalData.value
        // Only grid and single product entries are matched, and the first one whose xmlId matches
        // wins.
        val item = itemsAdd
            .firstOrNull {
                // Any other entry type, such as the details item, never matches.
                when (it) {
                    is GridProduct.Data -> it.hasXmlId(xmlId = xmlIdProduct)
                    is SingleProducts -> it.hasXmlId(xmlId = xmlIdProduct)
                    else -> false
                }
            }
        // The index skips RalteMex entries, so an interest block already on screen does
        // not shift the added product's position.
        val addedProductPosition = item
            ?.let { itItem -> itemsAdd.filterNot { it is RalteMex }.indexOf(itItem) }

        // The block is requested only when the holder reports itself expired, the product has a
        // category path, and the product was found at index 0 or above.
        val needGetInterestedProductItems = canAddedInterestedItemsHolder.get().isExpired() &&
            info.categoriesPath.isNotEmpty() &&
            (addedProductPosition != null) && (addedProductPosition > -1)

        // This placeholder step runs before the basket call, so the skeleton appears while the
        // addition is still in progress.
        if (needGetInterestedProductItems) {
            // An interest block that is already shown is kept; the single-skeleton placeholder is
            // used only when interestFlow is null.
            interestFlow.update { currentItems ->
                currentItems ?: RalteMex(
                    key = modelName,
                    items = persistentListOf(
                        WidgetProductState.Skeleton(key = "1")
                    ),
                    xmlId = xmlIdProduct
                )
            }
        }

        // Добавление продукта в корзину
        addBasketProductInteractor.get()
            .addProduct(info = info)
            .let { emitToast(it) }

        // Загрузка сопутствующих товаров для товара, который был добавлен в корзину
        if (!needGetInterestedProductItems) return

        // Fetches only the MAYBE_INTERESTED widget type for this product and its categories. At
        // most MAX_INTERESTED_PRODUCTS_COUNT items are kept, and an empty result becomes null, so
        // no block is shown for it.
        val interestedItems = widgetsInteractor.get()
            .getWidgets(
                types = arrayOf(WidgetType.MAYBE_INTERESTED),
                productCategoryCode = info.categoriesPath,
                productXmlId = info.xmlId
            )
            .maybeInterestedItems
            .take(MAX_INTERESTED_PRODUCTS_COUNT)
            .map { it.toWidgetProductStateData(source = source) }
            .takeIf { it.isNotEmpty() }
            ?.toPersistentList()
            ?.let {
                // The block reuses modelName as its key, the same key as the skeleton placeholder
                // it replaces.
                RalteMex(
                    key = modelName,
                    items = it,
                    xmlId = info.xmlId
                )
            }

        // The value is non-null here because needGetInterestedProductItems required it. The
        // emitted slot is right after the product; for a product at position 2, refreshEvents
        // receives 3.
        refreshEvents.emit(addedProductPosition!! + 1)

        // Replaces the placeholder; a null result removes the skeleton without showing any block.
        interestFlow.update { interestedItems }
    }

    /**
     * Handles the actions of the list's holders, like the event tab: each launched action ignores
     * its errors; ViewBundleAction, IsgRadioButtonClickAction and VisibleWidgetProductAction run
     * directly. Any other action type is ignored.
     */
    fun handleAction(action: Any) {
        // List-holder actions and widget-card actions for the same operation go to different
        // overloads; for example, deleteBasketProduct receives either the deletion info or the
        // whole widget action. Both favorite action types go through
        // PromoUpdateFavoriteProductAction with the xmlId and source.
        when (action) {
            is AddBasketAction -> launch({ false }) { addBasketProduct(action.basketAdditionProductInfo) }
            is AddBasketWidgetProductAction -> launch({ false }) { addSimpleBasketProduct(action) }
            is DeleteBasketAction -> launch({ false }) { deleteBasketProduct(action.basketDeletionProductInfo) }
            is DeleteBasketWidgetProductAction -> launch({ false }) { deleteBasketProduct(action) }
            is UpdateBasketProductAction -> launch({ false }) { PromoUpdateBasketProductAction(this@PromoTabViewModel, action.basketUpdateProductInfo).run() }
            is DecrementBasketProductAction -> launch({ false }) { decrementBasketProduct(action.basketDecreaseProductInfo) }
            is IncrementBasketProductAction -> launch({ false }) { incrementBasketProduct(action.basketIncreaseProductInfo) }
            is AdvertisingAction -> launch({ false }) { showAdvertisingInfo(action.advertisingDialogOpeningProductInfo) }
            is AdvertisingWidgetProductAction -> launch({ false }) { showAdvertisingInfoFromWidget(action) }
            is RemoveNotifyProductAction -> launch({ false }) { removeNotifyProduct(action.xmlId) }
            is DrugNotifyProductAction -> launch({ false }) { drugNotify(action.xmlId, action.notifyType) }
            is OpenDetailsAction -> launch({ false }) { openDetails(action.detailsScreenOpeningProductInfo) }
            is OpenWidgetProductAction -> launch({ false }) { openDetailsFromWidget(action) }
            is UpdateFavoriteAction -> launch({ false }) { PromoUpdateFavoriteProductAction(this@PromoTabViewModel, action.xmlId, action.source).run() }
            is UpdateFavoriteWidgetProductAction -> launch({ false }) { PromoUpdateFavoriteProductAction(this@PromoTabViewModel, action.xmlId, action.source).run() }
            is OpenBundleDialogAction -> launch({ false }) { openBundleDialog(action.dialogInfo) }
            is ViewBundleAction -> viewBundleInteractor.get().trackBundleView(request = action.request)
            is IsgRadioButtonClickAction -> selectProductPrice(xmlId = action.xmlId, priceTypeId = action.priceTypeId)
            is VisibleWidgetProductAction -> widgetsEvent.get().sendProductShow(widgetsProductShow = action.toWidgetsProductShow())
        }
    }

    // Constants for the related-products cap and the unset position.
    companion object {

        /**
         * If the widget call returns five related products, only the first three are shown.
         */
        private const val MAX_INTERESTED_PRODUCTS_COUNT = 3

        /**
         * Sentinel assigned to selectedPosition at construction.
         */
        const val NO_POSITION = -1
    }
}
