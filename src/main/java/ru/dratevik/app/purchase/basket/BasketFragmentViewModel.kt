/*
 * Drives the first step of the shopping basket: it loads a step card, turns it into adapter rows,
 * and reacts to row and widget actions by changing quantities, check marks, favourites and the
 * receive type. Several state flows are kept. itemsState starts as skeleton rows and is replaced
 * by setBasketData, then combined with widget state, favourites, basket counts and the selected
 * product into basketTotalFlow. When the basket is empty, watched products feed emptyTotalFlow in
 * the same way. A load runs loadSelectedProduct, then updateStepData (fetch, build rows, hide
 * skeleton, show errors, widgets). Quantity changes launch a change block and then restart the
 * timer-driven reload through loadJob.
 */
package ru.dratevik.app.purchase.basket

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
import kotlinx.coroutines.flow.update
import ru.dratevik.app.catalog.common.event.WidgetsEvent
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.BasketCount
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.BasketCountInteractor
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.favorite.FavoriteProductListInteractor
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.NotificationProductListInteractor
import ru.dratevik.app.common.android.framework.viewmodel.product.BaseProductCardViewModel
import ru.dratevik.app.common.android.framework.viewmodel.product.ProductCardFacade
import ru.dratevik.app.common.android.framework.viewmodel.product.event.ShortProductInfoForEvent
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.android.lib.analytics.perf.Performance
import ru.dratevik.app.common.android.lib.analytics.perf.Trace
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseProductData
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.AddBasketAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.AdvertisingAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.DecrementBasketProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.DeleteBasketAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.DrugNotifyProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.IncrementBasketProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.OpenBundleDialogAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.OpenDetailsAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.RemoveNotifyProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.UpdateBasketProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.UpdateFavoriteAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ViewBundleAction
import ru.dratevik.app.common.interactor.product.viewedbundle.ViewBundleInteractor
import ru.dratevik.app.common.interactor.selectedproduct.getselectedproduct.SelectedProduct
import ru.dratevik.app.common.interactor.watched.interactor.watcher.WatchedProductInteractor
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.common.model.enums.ProductCountState
import ru.dratevik.app.common.model.formatters.formatPrice
import ru.dratevik.app.purchase.basket.adapter.holder.BasketAllCheckBoxData
import ru.dratevik.app.purchase.basket.adapter.holder.ProductISGActionClickListener
import ru.dratevik.app.purchase.basket.adapter.holder.SkeletonBasketAllCheckBoxData
import ru.dratevik.app.purchase.basket.adapter.model.BasketReceiveTypeFirstStep
import ru.dratevik.app.purchase.basket.adapter.model.BasketWidgetDecrementAction
import ru.dratevik.app.purchase.basket.adapter.model.BasketWidgetDeleteAction
import ru.dratevik.app.purchase.basket.adapter.model.BasketWidgetIncrementAction
import ru.dratevik.app.purchase.basket.adapter.model.BasketWidgetState
import ru.dratevik.app.purchase.basket.adapter.model.DetailingOrderData
import ru.dratevik.app.purchase.basket.adapter.model.ProductBasketData
import ru.dratevik.app.purchase.basket.adapter.model.ProductBasketISGData
import ru.dratevik.app.purchase.basket.adapter.model.SkeletonDetailingOrder
import ru.dratevik.app.purchase.basket.adapter.model.SkeletonItemBasketItem
import ru.dratevik.app.purchase.basket.adapter.model.SkeletonOrderReceiveTypeItem
import ru.dratevik.app.purchase.basket.adapter.model.VisibleBasketWidgetAction
import ru.dratevik.app.purchase.basket.event.BasketEvent
import ru.dratevik.app.purchase.basket.event.BasketEventBase
import ru.dratevik.app.purchase.basket.interactor.checkitem.CheckItemBasketInteractor
import ru.dratevik.app.purchase.basket.interactor.checkitem.CheckItemBasketInteractorBase
import ru.dratevik.app.purchase.basket.interactor.config.BasketConfig
import ru.dratevik.app.purchase.basket.interactor.config.BasketConfigBase
import ru.dratevik.app.purchase.basket.interactor.selectedproduct.LoadOrGetGetActualSelectedProductBasket
import ru.dratevik.app.purchase.basket.interactor.stepcard.StepCardData
import ru.dratevik.app.purchase.basket.interactor.stepcard.StepCartReceiveTypeInteractor
import ru.dratevik.app.purchase.basket.interactor.sync.SyncAndLoadBasketStepInteractor
import ru.dratevik.app.purchase.basket.interactor.widget.BasketWidgetInteractor
import ru.dratevik.app.purchase.basket.interactor.widget.toggle.BasketWidgetToggle
import ru.dratevik.app.purchase.basket.router.BasketViewModelRouter
import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSourceBase
import ru.dratevik.uikit.model.BaseAdapterData
import ru.dratevik.uikit.model.ViewHolderAction

/**
 * Also serves as the click listener for basket rows and grouped rows, so setBasketData passes this
 * instance into every product row it builds. Many interactors arrive as Lazy and are resolved with
 * get() only when an action needs them.
 */
class BasketFragmentViewModel(
    basketConfig: BasketConfig,
    val syncAndLoadBasketStepInteractor: SyncAndLoadBasketStepInteractor,
    private val clearBasket: Lazy<ClearBasketInteractor>,
    val basketEvent: BasketEvent,
    private val widgetsEvent: WidgetsEvent,
    val pharmacyFromLastOrder: Lazy<PharmacyFromLastOrderInteractor>,
    private val checkItemBasketInteractorLazy: Lazy<CheckItemBasketInteractor>,
    val stringProvider: StringProvider,
    private val lastAddressListInteractorLazy: Lazy<LastAddressListInteractor>,
    private val watchedProductInteractor: Lazy<WatchedProductInteractor>,
    private val stepCartReceiveType: StepCartReceiveTypeInteractor,
    productCardFacade: ProductCardFacade,
    val basketViewModelRouter: BasketViewModelRouter,
    val getActualSelectedProduct: LoadOrGetGetActualSelectedProductBasket,
    basketCountInteractor: BasketCountInteractor,
    favoriteProductListInteractor: FavoriteProductListInteractor,
    notificationProductListInteractor: NotificationProductListInteractor,
    val performance: Performance,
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
    val basketWidgetInteractor: BasketWidgetInteractor,
    private val toggle: BasketWidgetToggle,
    private val viewBundleInteractor: Lazy<ViewBundleInteractor>,
) : BaseProductCardViewModel(
    productCardFacade = productCardFacade,
    logTag = "recently viewed",
),
    ProductISGActionClickListener {

    // Holds the reload started by loadBasketDataFromTimer, so that a later call can cancel it.
    // Rapid quantity taps therefore collapse into one running reload.
    private var loadJob: Job? = null
    // Each loadSelectedProduct call replaces this trace with a new started one.
    var trace: Trace? = null
    // Stays null until the user picks a receive type or a step card arrives. updateStepData passes
    // it to stepCartReceiveType and then overwrites it with the type the step card reports as
    // selected.
    var receiveType: OrderReceiveType? = null
    // Skeleton layout shown before the first step card: receive-type row, select-all row, three
    // product rows and the order-detail row. It is the initial value of itemsState.
    val adapterItems: List<BaseAdapterData> = listOf(
        SkeletonOrderReceiveTypeItem,
        SkeletonBasketAllCheckBoxData,
        SkeletonItemBasketItem,
        SkeletonItemBasketItem,
        SkeletonItemBasketItem,
        SkeletonDetailingOrder,
    )
    // Starts as NotAvailable. combineBodySelectedProduct pushes each value into every product row
    // of basketTotalFlow.
    val selectedProductState: MutableStateFlow<SelectedProduct> =
        MutableStateFlow(SelectedProduct.NotAvailable)
    // Starts EMPTY and is exposed only through widgetStateFlow. basketTotalData copies it into the
    // DetailingOrderData row.
    private val widgetState = MutableStateFlow(BasketWidgetState.EMPTY)
    val widgetStateFlow: StateFlow<BasketWidgetState> =
        widgetState.asStateFlow()

    // Holds the rows exactly as built, before any favourite, count or selection merging. Both
    // setBasketData and updateProductCount write here.
    val itemsState: MutableStateFlow<List<BaseAdapterData>> = MutableStateFlow(adapterItems)
    // Each combine emits only after every source has emitted at least once, so nothing reaches the
    // screen until the favourite and basket-count flows have produced a value. The widget state is
    // merged first, into the detail row only. Then each product row is updated with favourites,
    // basket counts and the selected product, in that order.
    val basketTotalFlow: Flow<Any> = itemsState
        .combine(widgetStateFlow, basketTotalData())
        .combine(favoriteProductListInteractor.invoke(), ::combineBodyFavorite)
        .combine(basketCountInteractor.invoke(), ::combineBodyBasketCount)
        .combine(selectedProductState, ::combineBodySelectedProduct)

    // Starts with the skeleton shown and an empty cart number. updateToolBarState and
    // showEmptyScreenAndLoadWatched change only their own fields through copy.
    private val toolBarState: MutableStateFlow<ToolBarFirstStep> =
        MutableStateFlow(ToolBarFirstStep(isShowSkeleton = true, numberCart = "", isEmptyBasket = false))
    // The numberCart emitted always comes from the delivery-order string, which defaults to "". It
    // replaces whatever numberCart toolBarState holds. The constructor requires basketConfig to be
    // a BasketConfigBase, otherwise the cast throws.
    val toolBarFirstStepFlow: Flow<Any> =
        toolBarState.combine(
            (basketConfig as BasketConfigBase).deliveryOrder.watchingForString("")
        ) { toolBar, numberCart ->
            toolBar.copy(numberCart = numberCart)
        }

    // Set by showEmptyScreenAndLoadWatched to whether the step card had no items.
    val emptyScreenState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val emptyScreenFlow: StateFlow<Boolean> = emptyScreenState.asStateFlow()
    // Empty while the basket has items. It is filled with watched products only when the basket is
    // empty.
    private val watchedProductsState: MutableStateFlow<List<BaseAdapterData>> =
        MutableStateFlow(mutableListOf<BaseAdapterData>())
    // Same merging pattern as basketTotalFlow, applied to watched products. Favourites, basket
    // counts and notification subscriptions are applied to each product row, and it emits only
    // once all three sources have emitted.
    val emptyTotalFlow: Flow<Any> =
        watchedProductsState.combine(favoriteProductListInteractor.invoke(), ::combineBodyFavoriteEmpty)
            .combine(basketCountInteractor.invoke(), ::combineBodyBasketCount)
            .combine(notificationProductListInteractor.invoke(), ::combineBodyNotifyProduct)

    // Built with no replay and no buffer, so an event emitted while nothing collects is dropped.
    // The same holds for the message, refresh and click flows below.
    val showDialogEvents:
            MutableSharedFlow<BasketPausedProductDialogEvent> =
        MutableSharedFlow()
    val showDialogFlow: SharedFlow<BasketPausedProductDialogEvent> =
        showDialogEvents.asSharedFlow()

    val messageEvents: MutableSharedFlow<String> = MutableSharedFlow()
    val messageFlow: SharedFlow<String> = messageEvents.asSharedFlow()

    val refreshEvents: MutableSharedFlow<Unit> = MutableSharedFlow()
    val refreshFlow: SharedFlow<Unit> = refreshEvents.asSharedFlow()

    val clickEvents: MutableSharedFlow<Unit> = MutableSharedFlow()
    val clickFlow: SharedFlow<Unit> = clickEvents.asSharedFlow()

    // Initial button: progress shown, next step disabled, empty totals. setBasketData fills in the
    // totals and button text from the step card.
    val firstStepButtonState:
            MutableStateFlow<FirstStepButton> = MutableStateFlow(
        FirstStepButton(
            buttonText = stringProvider.getString(R.string.continuation),
            isEnablePrice = true,
            isShowProgressBar = true,
            totalProducts = "",
            costTotalDivider = "",
            isEnableNextStep = false,
        )
    )
    val firstStepButtonFlow: StateFlow<FirstStepButton> = firstStepButtonState.asStateFlow()

    // A full reload that also loads watched products if the basket turns out empty.
    override fun refresh() {
        loadSelectedProduct(loadWatched = true)
    }

    // Always reports the error as handled. The handling itself runs in its own coroutine launched
    // through launch.
    fun checkError(throwable: Throwable): Boolean {
        launch(block = checkErrorBlock(throwable))
        return true
    }

    // For each plain product row, writes !isChecked && checkUpdateOneProduct to the local basket
    // source. With isChecked = true every row gets false. With isChecked = false only rows marked
    // by updateProductCount get true. Both casts must hold or the call throws.
    suspend fun checkListProduct(isChecked: Boolean) {
        itemsState.value.filterIsInstance<ProductBasketData>().forEach { items ->
            val itemInfo = items.itemInfo
            ((checkItemBasketInteractorLazy.get() as CheckItemBasketInteractorBase).localSource as SyncBasketLocalSourceBase)
                .updateChecked(itemInfo.xmlId, itemInfo.priceTypeId, !isChecked && items.checkUpdateOneProduct)
        }
        // Grouped rows use the same formula for each item in the group, but a group is written
        // only when the condition below passes.
        itemsState.value.filterIsInstance<ProductBasketISGData>().forEach { group ->
            // A group that already has a checked item is skipped unless everything gets checked
            val showAllItems = group.items.isEmpty() || group.items.none {
                it.itemInfo.isChecked
            } || isChecked
            // Example: isChecked = false and a group with one checked item leaves that group
            // untouched. isChecked = true writes every item of every group.
            if (showAllItems) {
                group.items.forEach { groupItem ->
                    val itemInfo = groupItem.itemInfo
                    ((checkItemBasketInteractorLazy.get() as CheckItemBasketInteractorBase).localSource as SyncBasketLocalSourceBase)
                        .updateChecked(itemInfo.xmlId, itemInfo.priceTypeId, !isChecked && groupItem.checkUpdateOneProduct)
                }
            }
        }
    }

    // Two coroutines run concurrently: one sets up the selected product, one syncs the basket.
    // Only the sync coroutine sends its errors through checkError. A new trace tagged cart_variant
    // = service is started before both.
    fun loadSelectedProduct(loadWatched: Boolean) {
        trace = performance.createTrace("cart_first_step")
        trace?.start()
        trace?.putAttribute("cart_variant", "service")
        launch(block = setupSelectedProductBlock(
            loadWatchedProductIfEmpty = loadWatched,
        ))
        launch(
            onError = ::checkError,
            block = syncBasketBlock()
        )
    }

    // Cancels the previous reload before starting a new one. Errors from the reload are absorbed,
    // because onError always returns true.
    fun loadBasketDataFromTimer(updatePause: Boolean) {
        loadJob?.cancel()
        loadJob = launch(
            onError = { true },
            block = loadBasketDataFromTimerBlock(updatePause)
        )
    }

    // Does nothing when the step card has no errors. The min-amount dialog is chosen when the code
    // is minPrice (any case), or when minSum > total and the cart button is unavailable. In
    // addition, the items must be empty or every group must hold at least one checked entry.
    // Example: minSum 500, total 300, button unavailable, every group has a checked entry, so the
    // dialog opens. If one group has nothing checked, the server message is shown, or the generic
    // error string when that message is null or empty.
    suspend fun showStepError(stepCard: StepCardData) {
        stepCard.errors?.let { error ->
            val minSum = stepCard.minSum
            val total = stepCard.total
            if (("minPrice".equals(error.code, ignoreCase = true) ||
                        (minSum > total && !stepCard.buttonCart.available))
                && (stepCard.items.isEmpty() || stepCard.items.all {
                    it.isNotEmpty() && it.any { it.isChecked }
                })
            ) {
                launch(block = setShowMinAmountDialogBlock(minSum = minSum, total = total))
            } else {
                val message = error.message
                if (!message.isNullOrEmpty()) {
                    showMessage(message)
                } else {
                    showMessageRes(R.string.message_error)
                }
            }
        }
    }

    // Example: quantity 2 becomes 3. The event is tracked with the new quantity, the change block
    // runs with exceptions absorbed, and a reload is scheduled through loadBasketDataFromTimer so
    // the step card catches up with the change.
    fun incrementItem(
        quantity: Int,
        priceTypeId: Int,
        purchasePrice: Double?,
        xmlId: String,
        name: String,
    ) {
        val newQuantity = quantity + 1
        basketEvent.trackProductCountChange(
            ProductCountState.INC,
            newQuantity,
            purchasePrice,
            name,
            xmlId
        )
        // The change is launched before the reload is scheduled. The reload coroutine is separate
        // and does not wait for this one.
        launch(catchException = { true }, block = changeCountItemBlock(xmlId, priceTypeId, newQuantity))
        loadBasketDataFromTimer(false)
    }

    // The last unit is removed by deleting the product, not by setting quantity 0.
    fun decrementItem(
        quantity: Int,
        priceTypeId: Int,
        purchasePrice: Double?,
        xmlId: String,
        name: String,
    ) {
        // Any quantity of 1 or less, including 0 or negative, takes the delete path, which tracks
        // nothing here and schedules no reload.
        if (quantity <= DEFAULT_QUANTITY) {
            onDeleteProduct(
                xmlId = xmlId,
                purchasePrice = purchasePrice,
                priceTypeId = priceTypeId,
                name = name
            )
        } else {
            // Example: quantity 3 becomes 2. Tracking, the change and the reload then follow the
            // same order as incrementItem.
            val newQuantity = quantity - DEFAULT_QUANTITY
            basketEvent.trackProductCountChange(
                ProductCountState.DEC,
                newQuantity,
                purchasePrice,
                name,
                xmlId
            )
            launch(catchException = { true }, block = changeCountItemBlock(xmlId, priceTypeId, newQuantity))
            loadBasketDataFromTimer(false)
        }
    }

    fun onDeleteProduct(
        xmlId: String,
        purchasePrice: Double?,
        priceTypeId: Int,
        name: String,
    ) {
        launch(block = onDeleteProductBlock(xmlId, purchasePrice, priceTypeId, name))
    }

    // checked = true reports new_value "unlike" and false reports "like". The analytics event is
    // sent synchronously, before the favourite change is launched.
    fun onFavoriteItemClick(xmlId: String, checked: Boolean) {
        val eventBase = basketEvent as BasketEventBase
        val params = HashMap<String, String>()
        params["screen"] = "cart"
        params["product_id"] = xmlId
        params["new_value"] = if (checked) "unlike" else "like"
        (eventBase.appMetricaHelper as AppMetricaHelperBase).reportEventWithParams("like_click", params)
        launch(block = onFavoriteItemClickBlock(xmlId))
    }

    fun onProductClick(xmlId: String, imageUrl: String?) {
        launch(block = onProductClickBlock(xmlId, imageUrl))
    }

    // Builds rows in a fixed order that the adapter relies on: receive type, select-all, products,
    // order detail. Each inner list of stepCard.items is one product. A list with more than one
    // entry becomes a group, and a list with one entry becomes a plain row. An empty inner list
    // would make first() throw.
    suspend fun setBasketData(stepCard: StepCardData) {
        val items = mutableListOf<BaseAdapterData>()
        val orderReceiveTypeItem = BasketReceiveTypeFirstStep(
            receiveTypeStep = stepCard.receiveTypeInfo.map {
                BasketReceiveTypeFirstStep.ReceiveTypeStep(
                    receiveType = it.type, isChecked = it.isChecked
                )
            },
            activeReceiveType = stepCard.selectedReceiveType,
            orderCheckedListener = ::onReceiveTypeSelected,
        )
        items.add(orderReceiveTypeItem)
        val basketAllCheckBoxData = BasketAllCheckBoxData(
            allCheckBoxClickListener = ::clickAllCheck,
            isChecked = stepCard.isCheckedAll,
        )
        items.add(basketAllCheckBoxData)
        val productItems = stepCard.items.map { stepCardItem ->
            if (stepCardItem.size > FIRST_ITEM_SIZE) {
                // Group entries are ordered by priceTypeId. The group's xmlId is taken from the
                // first entry after sorting.
                val groupItems = stepCardItem.sortedBy { it.priceTypeId }
                    .map { stepCardData ->
                        ProductBasketData(
                            itemInfo = stepCardData,
                            itemClickListener = this@BasketFragmentViewModel,
                            checkUpdateOneProduct = false,
                        )
                    }
                // Every freshly built row has checkUpdateOneProduct = false. Only
                // updateProductCount sets it to true, and that lasts until the next rebuild.
                ProductBasketISGData(
                    items = groupItems,
                    xmlId = groupItems.first().itemInfo.xmlId,
                    productISGActionClickListener = this@BasketFragmentViewModel,
                    checkUpdateOneProduct = false,
                )

            } else {
                ProductBasketData(
                    itemInfo = stepCardItem.first(),
                    itemClickListener = this@BasketFragmentViewModel,
                    checkUpdateOneProduct = false,
                )
            }
        }
        items.addAll(productItems)
        val detailingOrderData = DetailingOrderData(
            totalProductPrice = stepCard.totalProducts,
            totalDiscount = stepCard.totalDiscount,
            totalBonusPoints = stepCard.cartPoints,
            totalSum = stepCard.total,
            orderDeliveryPrice = stepCard.courierPrice,
            orderDeliveryPriceText = stepCard.needTotalPrefix,
            countBasketProducts = stepCard.itemsCount,
        )

        items.add(detailingOrderData)
        // Replacing itemsState here drops any optimistic changes made by updateProductCount or
        // updateAllChecked.
        emitItems(items)
        showEmptyScreenAndLoadWatched(
            itemsEmpty = stepCard.items.isEmpty()
        )
        // Example: itemsCount 3 produces the plural string for 3, filled with 3.
        val numberCart = stringProvider.getQuantityString(R.plurals.number_of_goods, stepCard.itemsCount, stepCard.itemsCount)
        val totalPriceText = formatPrice(stepCard.total, stepCard.needTotalPrefix)
        // Hides the progress bar. The next step is enabled only when the cart button is available,
        // and the button text is taken from the server.
        firstStepButtonState.update { state ->
            state.copy(
                totalProducts = numberCart,
                costTotalDivider = totalPriceText,
                isEnablePrice = true,
                isShowProgressBar = false,
                isEnableNextStep = stepCard.buttonCart.available,
                buttonText = stepCard.buttonCart.buttonText,
            )
        }
    }

    // The type is stored first, so updateStepData sends it to stepCartReceiveType. Widgets are not
    // reloaded on this path.
    private fun onReceiveTypeSelected(orderReceiveType: OrderReceiveType) {
        receiveType = orderReceiveType
        launch(catchException = ::checkError) {
            updateStepData(loadWidget = false)
        }
    }

    // The row listener is not a suspend function, so the check update is launched in a coroutine.
    private fun clickAllCheck(isChecked: Boolean) {
        launch {
            checkListProduct(isChecked)
        }
    }

    // Only the DetailingOrderData row receives the widget state. All other rows pass through
    // unchanged.
    private fun basketTotalData(): suspend (List<BaseAdapterData>, BasketWidgetState) -> List<BaseAdapterData> =
        { adapterItems: List<BaseAdapterData>, basketWidgetState: BasketWidgetState ->
            adapterItems.map { viewHolderItem ->
                if (viewHolderItem is DetailingOrderData) {
                    viewHolderItem.copy(basketWidgetState = basketWidgetState)
                } else {
                    viewHolderItem
                }
            }
        }

    // Product rows get the favourites list through updateData. Non-product rows, such as headers
    // and skeletons, are returned as they are.
    private fun combineBodyFavorite(
        orderBasketScreen: List<BaseAdapterData>,
        itemsPrice: List<String>,
    ): List<BaseAdapterData> {
        return orderBasketScreen.map { item ->
            if (item is BaseProductData) {
                item.updateData(itemsPrice)
            } else {
                item
            }
        }
    }

    // Same per-row rule as combineBodyFavorite, used as the first stage of emptyTotalFlow.
    private fun combineBodyFavoriteEmpty(
        items: List<BaseAdapterData>,
        favorites: List<String>,
    ): List<BaseAdapterData> {
        return items.map { item ->
            if (item is BaseProductData) {
                item.updateData(favorites)
            } else {
                item
            }
        }
    }

    // Shared by both screen flows, so counts reach basket rows and watched-product rows alike.
    private fun combineBodyBasketCount(
        items: List<BaseAdapterData>,
        basketCounts: List<BasketCount>,
    ): List<BaseAdapterData> {
        return items.map { item ->
            if (item is BaseProductData) {
                item.updateData(basketCounts)
            } else {
                item
            }
        }
    }

    // Used only by emptyTotalFlow. The basket flow does not merge notification subscriptions.
    private fun combineBodyNotifyProduct(
        items: List<BaseAdapterData>,
        notifyProducts: List<String>,
    ): List<BaseAdapterData> {
        return items.map { item ->
            if (item is BaseProductData) {
                item.updateData(notifyProducts)
            } else {
                item
            }
        }
    }

    // The single selected product is wrapped in a one-element list so that it goes through the
    // same updateData call as the other merges.
    private fun combineBodySelectedProduct(
        items: List<BaseAdapterData>,
        selectedProduct: SelectedProduct,
    ): List<BaseAdapterData> {
        return items.map { item ->
            if (item is BaseProductData) {
                item.updateData(listOf(selectedProduct))
            } else {
                item
            }
        }
    }

    // Sends three analytics reports before the add is launched. A missing price or base price is
    // reported as 0.0, and the quantity is always DEFAULT_QUANTITY.
    override fun onAddToBasket(product: ShortProductInfoForEvent) {
        val eventBase = basketEvent as BasketEventBase
        val params = HashMap<String, String>()
        params["source"] = "basket"
        params["product_type"] = if (product.isCombo) "combo" else "regular"
        val appMetricaHelper = eventBase.appMetricaHelper as AppMetricaHelperBase
        appMetricaHelper.reportEvent("add_cart")
        appMetricaHelper.reportEventWithParams("add_to_card_click", params)
        appMetricaHelper.reportAddToCart(
            "basket",
            product.xmlId,
            product.price ?: 0.0,
            product.basePrice ?: 0.0,
            product.name,
            product.category,
            DEFAULT_QUANTITY,
        )
        launch(
            onError = ::checkError,
            block = onAddBasketClickBlock(product = product))
    }

    // Local update applied directly to itemsState, without a reload. A plain row matches on xmlId
    // alone. A group matches on its xmlId, and only the entry with the same priceTypeId gets the
    // new count. Every entry of a matched group is marked checkUpdateOneProduct.
    fun updateProductCount(xmlId: String, priceTypeId: Int, count: Int) {
        itemsState.update { items: List<BaseAdapterData> ->
            items.map { item ->
                when {
                    item is ProductBasketData && item.itemInfo.xmlId == xmlId -> {
                        item.copy(
                            itemInfo = item.itemInfo.copy(quantity = count),
                            checkUpdateOneProduct = true,
                        )
                    }

                    // Example: group X with price types 1 and 2, call (X, 2, 5): entry 2 gets
                    // quantity 5, entry 1 keeps its quantity, and both are flagged.
                    item is ProductBasketISGData && item.xmlId == xmlId -> {
                        item.copy(
                            items = item.items.map { basketData ->
                                basketData.copy(
                                    itemInfo = basketData.itemInfo.copy(
                                        quantity = if (basketData.itemInfo.priceTypeId == priceTypeId) {
                                            count
                                        } else {
                                            basketData.itemInfo.quantity
                                        },
                                    ),
                                    checkUpdateOneProduct = true,
                                )
                            }
                        )
                    }

                    // A BasketWidgetState row in the list receives the single changed count
                    // through updateBasketCounts.
                    item is BasketWidgetState -> {
                        item.updateBasketCounts(listOf(BasketCount(xmlId = xmlId, priceTypeId = priceTypeId, quantity = count)))
                    }

                    else -> item
                }
            }
        }
    }

    fun setItemChecked(xmlId: String, priceTypeId: Int, checked: Boolean) {
        launch(block = setItemCheckedBlock(xmlId = xmlId, priceTypeId = priceTypeId, checked = checked))
    }

    // Watched products are fetched only when the basket is empty. Otherwise the list is cleared,
    // so stale watched rows do not stay behind a filled basket. The toolbar's empty flag follows
    // the same value.
    suspend fun showEmptyScreenAndLoadWatched(itemsEmpty: Boolean) {
        emptyScreenState.value = itemsEmpty
        val listProducts = if (itemsEmpty) {
            watchedProductInteractor.get().invoke().requireData().products.map {
                toProductData(it)
            }
        } else {
            emptyList()
        }
        watchedProductsState.value = listProducts
        toolBarState.update { currentState: ToolBarFirstStep ->
            currentState.copy(isEmptyBasket = itemsEmpty)
        }
    }

    // The progress bar always follows isChecked. Only true changes the rows: every product row and
    // group entry becomes checked and not selectable. false changes no rows, because a rebuilt
    // list from setBasketData brings the real flags.
    fun updateAllChecked(isChecked: Boolean) {
        firstStepButtonState.update { basketData: FirstStepButton ->
            basketData.copy(isShowProgressBar = isChecked)
        }
        if (isChecked) {
            itemsState.update { itemsWidgets: List<BaseAdapterData> ->
                itemsWidgets.toMutableList().apply {
                    replaceAll { basketData: BaseAdapterData ->
                        when (basketData) {
                            is ProductBasketData -> {
                                basketData.copy(
                                    itemInfo = basketData.itemInfo.copy(
                                        isChecked = true,
                                        availableForSelect = false
                                    )
                                )
                            }

                            is ProductBasketISGData -> {
                                basketData.copy(
                                    items = basketData.items.map {
                                        val stepCardData = it.itemInfo
                                        it.copy(
                                            itemInfo = stepCardData.copy(
                                                isChecked = true,
                                                availableForSelect = false
                                            )
                                        )
                                    }
                                )
                            }

                            else -> basketData
                        }
                    }
                }
            }
        }
    }

    // Replaces the whole list. Downstream merges run again over the new rows.
    fun emitItems(items: List<BaseAdapterData>) {
        itemsState.value = items
    }

    // Showing the skeleton also locks the rows through updateAllChecked(true). Hiding it only
    // hides the button's progress bar.
    fun updateToolBarState(isShowSkeleton: Boolean) {
        toolBarState.update { currentState: ToolBarFirstStep ->
            currentState.copy(isShowSkeleton = isShowSkeleton)
        }
        updateAllChecked(isShowSkeleton)
    }

    // Order matters. The receive type is stored before the rows are built, so the next reload asks
    // for the same type. The skeleton is hidden only after the new rows are in place. The error
    // check runs on the same step card, and widgets load last, only when asked.
    suspend fun updateStepData(
        loadWidget: Boolean,
    ) {
        val stepCard =
            stepCartReceiveType.invoke(activeReceiveType = receiveType)
        receiveType = stepCard.selectedReceiveType
        setBasketData(stepCard = stepCard)
        updateToolBarState(false)
        showStepError(stepCard = stepCard)
        if (loadWidget) {
            loadBasketWidgets(stepCard)
        }
    }

    // Only REQUEST launches a widget load, with errors going through checkError. ON and OFF start
    // nothing here.
    fun loadBasketWidgets(stepCard: StepCardData) {
        when (toggle.enableType) {
            BasketWidgetEnableType.REQUEST -> {
                launch(catchException = { checkError(it) },
                    block = loadBasketWidgetsBlock(stepCard))
            }

            BasketWidgetEnableType.ON -> {
                // do nothing
            }

            BasketWidgetEnableType.OFF -> {
                // do nothing
            }
        }
    }

    // Product-card actions each launch their own block with the action's data. The BasketWidget
    // delete, decrement and increment actions reuse onDeleteProduct, decrementItem and
    // incrementItem, which adds tracking and a reload. Bundle views run synchronously on the
    // caller, and widget visibility is only tracked.
    fun onAction(action: ViewHolderAction) {
        when (action) {
            is AddBasketAction -> {
                launch(
                    block = addBasketProductBlock(item = action.productInfo),
                )
            }

            is DeleteBasketAction -> {
                launch(
                    block = deleteBasketProductBlock(item = action.productInfo),
                )
            }

            is BasketWidgetDeleteAction -> {
                val basketItem = action.productInfo
                onDeleteProduct(
                    xmlId = basketItem.xmlId,
                    purchasePrice = basketItem.price,
                    priceTypeId = basketItem.priceTypeId,
                    name = basketItem.name,
                )
            }

            is UpdateBasketProductAction -> {
                launch(
                    block = updateBasketProductBlock(item = action.productInfo),
                )
            }

            is DecrementBasketProductAction -> {
                launch(
                    block = decrementBasketProductBlock(item = action.productInfo),
                )
            }

            is BasketWidgetDecrementAction -> {
                val basketItem = action.productInfo
                decrementItem(
                    quantity = basketItem.quantity,
                    priceTypeId = basketItem.priceTypeId,
                    purchasePrice = basketItem.price,
                    xmlId = basketItem.xmlId,
                    name = basketItem.name,
                )
            }

            is IncrementBasketProductAction -> {
                launch(
                    block = incrementBasketProductBlock(item = action.productInfo),
                )
            }

            is BasketWidgetIncrementAction -> {
                val basketItem = action.productInfo
                incrementItem(
                    quantity = basketItem.quantity,
                    priceTypeId = basketItem.priceTypeId,
                    purchasePrice = basketItem.price,
                    xmlId = basketItem.xmlId,
                    name = basketItem.name,
                )
            }

            is AdvertisingAction -> {
                launch(
                    block = showAdvertisingInfoBlock(item = action.productInfo),
                )
            }

            is RemoveNotifyProductAction -> {
                launch(
                    block = removeNotifyProductBlock(productId = action.productId),
                )
            }

            is DrugNotifyProductAction -> {
                launch(
                    block = drugNotifyBlock(productId = action.productId, type = action.notifyType),
                )
            }

            is OpenDetailsAction -> {
                launch(
                    block = openDetailsBlock(item = action.productInfo),
                )
            }

            is UpdateFavoriteAction -> {
                launch(
                    block = updateFavoriteProductBlock(productId = action.productId, xmlId = action.xmlId),
                )
            }

            is OpenBundleDialogAction -> {
                launch(
                    block = openBundleDialogBlock(item = action.bundleInfo),
                )
            }

            is ViewBundleAction -> {
                viewBundleInteractor.get().invoke(uri = action.uri)
            }

            is VisibleBasketWidgetAction -> {
                widgetsEvent.trackWidgetsShow(widgets = action.widgetsProductShow)
            }
        }
    }

    companion object {
        /**
         * A step card entry with more items than this is shown as a group.
         */
        private const val FIRST_ITEM_SIZE = 1
        /**
         * Used as the step when decrementing, as the limit at or below which decrementing deletes
         * instead, and as the quantity reported for add-to-cart analytics.
         */
        private const val DEFAULT_QUANTITY = 1
    }
}
