package ru.dratevik.app.catalog.promolist.tab

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import ru.dratevik.app.catalog.common.event.CollectionType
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

class PromoTabViewModel(
    productListFacade: ProductListFacade,
    productCardFacade: ProductCardFacade,
    private val appMetricaHelper: AppMetricaHelper,
    private val promoDetailsInteractor: PromoDetailsInteractor?,
    private val promoProductsGraphRemoteSourceLazy: dagger.Lazy<PromoProductsGraphRemoteSource>,
    private val addBasketProductInteractor: dagger.Lazy<AddBasketProductInteractor>,
    private val widgetsInteractor: dagger.Lazy<WidgetsInteractor>,
    private val canAddedInterestedItemsHolder: dagger.Lazy<CanAddedInterestedItemsHolder>,
    private val deleteBasketProductInteractor: dagger.Lazy<DeleteBasketProductInteractor>,
    private val updateBasketProductInteractor: dagger.Lazy<UpdateBasketProductInteractor>,
    private val decrementBasketProductInteractor: dagger.Lazy<DecrementBasketProductInteractor>,
    private val incrementBasketProductInteractor: dagger.Lazy<IncrementBasketProductInteractor>,
    private val showAdvertisingInfoInteractor: dagger.Lazy<ShowAdvertisingInfoInteractor>,
    private val removeNotifyProductInteractor: dagger.Lazy<RemoveNotifyProductInteractor>,
    private val drugNotifyProductInteractor: dagger.Lazy<DrugNotifyProductInteractor>,
    private val openDetailsInteractor: dagger.Lazy<ProductCardFacadeInteractor<ProductOpenContext.Promo>>,
    private val updateFavoriteProductInteractor: dagger.Lazy<UpdateFavoriteProductInteractor>,
    private val openBundleDialogInteractor: dagger.Lazy<OpenBundleDialogInteractor>,
    private val viewBundleInteractor: dagger.Lazy<OpenViewBundleInteractor>,
    private val widgetsEvent: dagger.Lazy<TapOnWidgetEventInteractor>,
) : BaseProductsListViewModel(
    productCardFacade = productCardFacade,
    productListFacade = productListFacade,
    logTag = "promo"
) {

    // Params
    var title: String? = null
    var selectedPosition: Int = NO_POSITION

    // Flows
    private val promoDetails = MutableStateFlow(
        PromoItemData(
            promoDetails = null,
            onPromoDetailsClickListener = ::onClick,
            onOfflineBadgeClickListener = ::onOfflineBadgeClick
        )
    )

    private val eventFlow = MutableSharedFlow<Any>()
    val events = eventFlow.asSharedFlow()
    val bodyLoading = MutableStateFlow(true)
    // Each stage adds one source onto the list from the previous one: skeleton, promo details,
    // bottom loader, interest block, favorites, basket counts, then notify state. The list starts
    // empty until every source has emitted.
    val totalData = combine(
        // Товарный список, который может отображать skeleton
        combine(
            itemsFlow,
            bodyLoading,
            ::combineListProductShowSkeleton
        ),
        // Промо детали
        promoDetails,
        ::combinePromoDetailsListProduct
    ).combine(
        bottomLoadingFlow,
        ::combineBodyLoading
    ).combine(
        interestFlow,
        ::combineBodyItems
    ).combine(
        favoriteInteractor.observeFavoriteProductIds(),
        ::combineBodyFavorite
    ).combine(
        basketCountInteractor.observeBasketCount(),
        ::combineBodyBasketCount
    ).combine(
        notificationInteractor.observeNotifyProducts(),
        ::combineBodyNotifyProduct
    ).toStateFlow(initialValue = emptyList())

    override fun getHeaderTitle(): String? = null

    override fun loadData() = launch({ _, _ -> }) {
        // A null title is sent as an empty promo alias.
        loadProductsPromo(title.orEmpty())
    }

    // Uses the same loader as loadData. The page requested is whatever pager holds at call time.
    override fun nextLoad() = launch({ _, _ -> }) {
        loadProductsPromo(title.orEmpty())
    }

    // Загрузить Товарный список
    private suspend fun loadProductsPromo(promoAlias: String) {
        val loading = bodyLoading

        // Очищаем окно при запросе первой страницы
        if (pager.page == 1) {
            // On the first page the old list and interest block are dropped and the skeleton is
            // shown again, so stale items never mix with a new load.
            itemsFlow.update { emptyList() }
            loading.update { true }
            interestFlow.update { null }
        }

        // The page is read once before the request so the remote source gets the same page that
        // the reset check above used.
        val currentPage = pager.page
        val result = promoProductsGraphRemoteSourceLazy.get()
            .also { r ->
                r.promoAlias = promoAlias
                r.pager.page = currentPage
            }
            .execute()
        result.onSuccess(::productsLoaded)

        // Only the error path turns off loading and refreshing here. Success is handed to
        // productsLoaded.
        if (result is RH.Error) {
            loading.update { false }
            setRefreshing(false)
        }
    }

    private suspend fun addBasketProduct(info: BasketAdditionProductInfo) {
        val modelName = "${info.xmlId}${info.nameProduct}"
        val xmlIdProduct = info.xmlId
        // Reads a snapshot of the combined list, so the lookup sees the same items the screen
        // currently shows.
        val itemsAdd = totalData.value
        val item = itemsAdd
            .firstOrNull {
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

        // Related products are requested only when the holder reports expiry, the product has a
        // category path, and the product is found in the current list.
        val needGetInterestedProductItems = canAddedInterestedItemsHolder.get().isExpired() &&
            info.categoriesPath.isNotEmpty() &&
            (addedProductPosition != null) && (addedProductPosition > -1)

        if (needGetInterestedProductItems) {
            // An existing interest block is kept as it is. Otherwise a single skeleton card stands
            // in until the widgets arrive.
            interestFlow.update { currentItems ->
                currentItems ?: RalteMex(
                    modelName = modelName,
                    items = persistentListOf(
                        WidgetProductState.Skeleton(uid = "1")
                    ),
                    xmlIdProduct = xmlIdProduct
                )
            }
        }

        // Добавление продукта в корзину
        addBasketProductInteractor.get()
            .addProduct(basketAdditionInfo = info)
            .let { emitToast(it) }

        // Загрузка сопутствующих товаров для товара, который был добавлен в корзину
        if (!needGetInterestedProductItems) return

        val interestedItems = widgetsInteractor.get()
            .getWidgets(
                widgets = arrayOf(WidgetType.MAYBE_INTERESTED),
                categoriesPath = info.categoriesPath,
                xmlIdProduct = info.xmlId
            )
            .maybeInterestedItems
            .take(MAX_INTERESTED_PRODUCTS_COUNT)
            .map { it.toWidgetProductStateData(source = CollectionType.RELATED_PRODUCTS, screenName = screenName) }
            .takeIf { it.isNotEmpty() }
            ?.toPersistentList()
            ?.let {
                RalteMex(
                    modelName = modelName,
                    items = it,
                    xmlIdProduct = info.xmlId
                )
            }

        // The non-null assertion holds because needGetInterestedProductItems already required a
        // non-null position above -1. Emitting position + 1 targets the slot right after the added
        // product, and it is sent before interestFlow changes.
        refreshEvents.emit(addedProductPosition!! + 1)

        // This is null when the widget call returned no items, which removes the skeleton block.
        interestFlow.update { interestedItems }
    }

    companion object {

        /**
         * At most three related products are shown in the interest block.
         */
        private const val MAX_INTERESTED_PRODUCTS_COUNT = 3

        const val NO_POSITION = -1
    }
}
