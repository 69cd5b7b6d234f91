package ru.dratevik.app.purchase.firststep.old

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.catalog.common.event.CollectionType
import ru.dratevik.app.catalog.common.event.WidgetsEvent
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.BasketCount
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.BasketCountInteractor
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.favorite.FavoriteProductListInteractor
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.NotificationProductListInteractor
import ru.dratevik.app.common.android.framework.viewmodel.product.BaseProductCardViewModel
import ru.dratevik.app.common.android.framework.viewmodel.product.ProductCardFacade
import ru.dratevik.app.common.android.framework.viewmodel.product.event.ShortProductInfoForEvent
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
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductCardSimple
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.RemoveNotifyProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.UpdateBasketProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.UpdateFavoriteAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ViewBundleAction
import ru.dratevik.app.common.interactor.adversment.ShowAdvertisingInfoInteractor
import ru.dratevik.app.common.interactor.basketproduct.addbasket.AddBasketProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.decrementbasket.DecrementBasketProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.deletebasket.BasketDeletionProductInfo
import ru.dratevik.app.common.interactor.basketproduct.deletebasket.DeleteBasketProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.incrementbasket.IncrementBasketProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.updatebasket.UpdateBasketProductInteractor
import ru.dratevik.app.common.interactor.product.opendetails.OpenDetailsInteractor
import ru.dratevik.app.common.interactor.product.viewedbundle.ViewBundleInteractor
import ru.dratevik.app.common.interactor.selectedproduct.getselectedproduct.SelectedProduct
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.common.model.enums.ProductCountState
import ru.dratevik.app.common.model.formatters.formatPriceRubles
import ru.dratevik.app.purchase.firststep.interactor.checkitem.CheckItemBasketInteractor
import ru.dratevik.app.purchase.firststep.interactor.selectedproduct.LoadOrGetGetActualSelectedProductBasket
import ru.dratevik.app.purchase.firststep.interactor.widget.toggle.BasketWidgetToggle
import ru.dratevik.app.purchase.firststep.old.adapter.holder.BasketAllCheckBoxData
import ru.dratevik.app.purchase.firststep.old.adapter.holder.ProductISGActionClickListener
import ru.dratevik.app.purchase.firststep.old.adapter.holder.SkeletonBasketAllCheckBoxData
import ru.dratevik.app.purchase.firststep.old.adapter.model.BasketReceiveTypeFirstStep
import ru.dratevik.app.purchase.firststep.old.adapter.model.BasketWidgetAction
import ru.dratevik.app.purchase.firststep.old.adapter.model.BasketWidgetState
import ru.dratevik.app.purchase.firststep.old.adapter.model.DetailingOrderData
import ru.dratevik.app.purchase.firststep.old.adapter.model.ProductBasketData
import ru.dratevik.app.purchase.firststep.old.adapter.model.ProductBasketISGData
import ru.dratevik.app.purchase.firststep.old.adapter.model.SkeletonDetailingOrder
import ru.dratevik.app.purchase.firststep.old.adapter.model.SkeletonItemBasketItem
import ru.dratevik.app.purchase.firststep.old.adapter.model.SkeletonOrderReceiveTypeItem
import ru.dratevik.app.purchase.firststep.old.event.BasketEvent
import ru.dratevik.app.purchase.firststep.old.event.BasketEventBase
import ru.dratevik.app.purchase.firststep.old.interactor.config.BasketConfig
import ru.dratevik.app.purchase.firststep.old.interactor.stepcard.StepCardData
import ru.dratevik.app.purchase.firststep.old.interactor.stepcard.StepCartReceiveTypeInteractor
import ru.dratevik.app.purchase.firststep.old.interactor.sync.SyncAndLoadBasketStepInteractor
import ru.dratevik.app.purchase.firststep.old.interactor.widget.OldBasketWidgetInteractor
import ru.dratevik.app.purchase.firststep.old.interactor.widget.OldBasketWidgetResult
import ru.dratevik.app.purchase.firststep.old.router.BasketViewModelRouter
import ru.dratevik.uikit.model.BaseAdapterData
import ru.dratevik.uikit.model.ViewHolderAction

/**
 * Screen model for the first basket step. It builds the adapter list from the step card data,
 * keeps local counts in step with user taps, and reloads the step after every change that affects
 * prices or selection.
 */
class BasketFragmentViewModel(
    basketConfig: BasketConfig,
    private val syncAndLoadBasketStepInteractor: SyncAndLoadBasketStepInteractor,
    private val clearBasket: dagger.Lazy<CleanBasketInteracter>,

    private val basketEvent: BasketEvent,
    private val widgetsEvent: WidgetsEvent,
    private val pharmacyFromLastOrder: dagger.Lazy<LastOrderPharmacyDataInteractor>,
    private val checkItemBasketInteractorLazy: dagger.Lazy<CheckItemBasketInteractor>,
    private val stringProvider: StringProvider,
    private val lastAddressListInteractorLazy: dagger.Lazy<LastAddressListInteractor>,
    private val stepCartReceiveType: StepCartReceiveTypeInteractor,
    productCardFacade: ProductCardFacade,
    private val basketViewModelRouter: BasketViewModelRouter,
    private val getActualSelectedProduct: LoadOrGetGetActualSelectedProductBasket,
    basketCountInteractor: BasketCountInteractor,
    favoriteProductListInteractor: FavoriteProductListInteractor,
    notificationProductListInteractor: NotificationProductListInteractor,
    private val performance: Performance,
    private val addBasketProductInteractor: dagger.Lazy<AddBasketProductInteractor>,
    private val deleteBasketProductInteractor: dagger.Lazy<DeleteBasketProductInteractor>,
    private val updateBasketProductInteractor: dagger.Lazy<UpdateBasketProductInteractor>,
    private val decrementBasketProductInteractor: dagger.Lazy<DecrementBasketProductInteractor>,
    private val incrementBasketProductInteractor: dagger.Lazy<IncrementBasketProductInteractor>,
    private val showAdvertisingInfoInteractor: dagger.Lazy<ShowAdvertisingInfoInteractor>,
    private val removeNotifyProductInteractor: dagger.Lazy<RemoveNotifyProductInteractor>,
    private val drugNotifyProductInteractor: dagger.Lazy<DrugNotifyProductInteractor>,
    private val openDetailsInteractor: dagger.Lazy<OpenDetailsInteractor>,
    private val updateFavoriteProductInteractor: dagger.Lazy<UpdateFavoriteProductInteractor>,
    private val openBundleDialogInteractor: dagger.Lazy<OpenBundleDialogInteractor>,
    private val oldBasketWidgetInteractor: OldBasketWidgetInteractor,
    private val toggle: BasketWidgetToggle,
    private val viewBundleInteractor: dagger.Lazy<ViewBundleInteractor>
) : BaseProductCardViewModel(
    productCardFacade = productCardFacade,
    prefix = "recently viewed"
),
    ProductISGActionClickListener {

    private var performanceTrace: Trace? = null

    private var orderReceiveType: OrderReceiveType? = null
    private var timerJob: Job? = null

    // Placeholder rows in the same order setBasketData builds the real list: receive type,
    // check-all row, three product rows, then order details.
    private val skeletonItems = listOf<BaseAdapterData>(
        SkeletonOrderReceiveTypeItem,
        SkeletonBasketAllCheckBoxData,
        SkeletonItemBasketItem,
        SkeletonItemBasketItem,
        SkeletonItemBasketItem,
        SkeletonDetailingOrder
    )
    private val selectedProductState = MutableStateFlow<SelectedProduct>(SelectedProduct.NotAvailable)
    private val widgetStateFlow = MutableStateFlow(BasketWidgetState.EMPTY)
    val widgetState = widgetStateFlow.asStateFlow()
    // Holds the skeleton until the first setBasketData replaces it.
    private val basketItems = MutableStateFlow<List<BaseAdapterData>>(skeletonItems)
    // The widget is appended after the basket rows. Favorites, basket counts and the selected
    // product are then applied to every BaseProductData, widget cards included. As with any
    // combine, nothing is emitted until every source has produced a value.
    val basketTotalFlow = combine(basketItems, widgetState) { items, widget -> items + widget }
        .combine(favoriteProductListInteractor(), ::combineBodyFavorite)
        .combine(basketCountInteractor(), ::combineBodyBasketCount)
        .combine(selectedProductState, ::combineBodySelectedProduct)
    private val toolBarState = MutableStateFlow(
        ToolBarFirstStep(
            showStep = true,
            stepDescription = "",
            showClearButton = false
        )
    )
    // The empty description set in toolBarState is always overwritten with the value from the
    // basket config store.
    val toolBarFirstStepFlow = combine(
        toolBarState,
        basketConfig.dataStoreFlow()
    ) { toolBar, description -> toolBar.copy(stepDescription = description) }
    private val emptyScreenFlow = MutableStateFlow(false)
    val emptyScreenState = emptyScreenFlow.asStateFlow()
    val totalDataEmptyFlow = MutableStateFlow<List<BaseAdapterData>>(ArrayList())
        .combine(favoriteProductListInteractor(), ::combineBodyFavoriteEmpty)
        .combine(basketCountInteractor(), ::combineBodyBasketCount)
        .combine(notificationProductListInteractor(), ::combineBodyNotifyProduct)

    private val navigationEvents = MutableSharedFlow<BaseNavigationEvent>()
    val navigationEventsFlow = navigationEvents.asSharedFlow()

    private val messageEvents = MutableSharedFlow<BaseMessageEvent>()
    val messageEventsFlow = messageEvents.asSharedFlow()

    private val errorEvents = MutableSharedFlow<BaseErrorEvent>()
    val errorEventsFlow = errorEvents.asSharedFlow()

    private val stepEvents = MutableSharedFlow<BaseStepEvent>()
    val stepEventsFlow = stepEvents.asSharedFlow()

    private val _buttonState = MutableStateFlow(
        FirstStepButton(
            enabled = true,
            visible = false,
            buttonText = stringProvider.getString(R.string.choose_pharmacy2),
            underButtonLeftText = "",
            underButtonRightText = "",
        )
    )
    val buttonFlow = _buttonState.asStateFlow()

    // Any failure is reduced to the generic error message. The throwable's details are not shown.
    private fun checkError(throwable: Throwable): Boolean {
        launchCatching { showMessageRes(R.string.error) }
        return true
    }

    // When isAllChecked is true, every product is sent unchecked. Otherwise each product is sent
    // its own isSelected value.
    private suspend fun checkListProduct(isAllChecked: Boolean) {
        for (product in basketItems.value.filterIsInstance<ProductBasketData>()) {
            val card = product.card
            checkItemBasketInteractorLazy.get()(card.xmlId, card.productId, !isAllChecked && product.isSelected)
        }
        for (group in basketItems.value.filterIsInstance<ProductBasketISGData>()) {
            // Groups that already have a checked product are left as they are unless everything gets checked
            if (group.products.any { it.card.isChecked } && !isAllChecked) {
                continue
            }
            for (product in group.products) {
                val card = product.card
                checkItemBasketInteractorLazy.get()(card.xmlId, card.productId, !isAllChecked && product.isSelected)
            }
        }
    }

    // An empty product list gives EMPTY whatever isActive is, so an active widget with no cards is
    // never shown.
    private fun toBasketWidgetState(result: OldBasketWidgetResult): BasketWidgetState {
        if (result.products.isEmpty()) {
            return BasketWidgetState.EMPTY
        }
        val isActive = result.isActive
        val cards = result.products.map { good ->
            ProductCardSimple(prefix, false, good, CollectionType.RELATED_PRODUCTS)
        }
        return BasketWidgetState(cards.toImmutableList(), isActive)
    }

    // Local update so the new count shows before the server reload finishes. A group is matched by
    // its own xmlId, which setBasketData takes from the first card after sorting by productId.
    // Inside the group, only the card with the matching productId changes.
    private fun updateItemCount(xmlId: String, productId: Int, count: Int) {
        basketItems.update { items ->
            items.map { data ->
                when {
                    data is ProductBasketData && data.card.xmlId == xmlId ->
                        data.copy(card = data.card.copy(count = count))

                    data is ProductBasketISGData && data.xmlId == xmlId ->
                        ProductBasketISGData(
                            data.products.map { product ->
                                val card = product.card
                                product.copy(card = card.copy(count = if (card.productId == productId) count else card.count))
                            },
                            data.xmlId,
                            data.listener
                        )

                    // The widget holds its own copies of product cards, so its counts must be
                    // updated too.
                    data is BasketWidgetState ->
                        data.updateBasketCount(listOf(BasketCount(xmlId, productId, count)))

                    else -> data
                }
            }
        }
    }

    // The previous receive type is passed in, and the returned one is stored. A type picked by the
    // server is then reused on the next reload.
    private suspend fun updateStepData() {
        val data = stepCartReceiveType(orderReceiveType)
        orderReceiveType = data.receiveType
        // The list and button are rebuilt before loading is cleared and before any error dialog,
        // so the dialog appears over up-to-date totals.
        setBasketData(data)
        setLoading(false)
        handleResponseError(data)
        if (toggle.isEnabled()) {
            // If the widget request fails, the widget is reset to EMPTY so cards from an earlier
            // load are not left on screen.
            launchCatching({
                widgetStateFlow.value = BasketWidgetState.EMPTY
                true
            }) {
                widgetStateFlow.value = toBasketWidgetState(oldBasketWidgetInteractor(data))
            }
        }
    }

    private fun combineBodyBasketCount(
        list: List<BaseAdapterData>,
        basketCounts: List<BasketCount>
    ): List<BaseAdapterData> =
        list.map { data -> if (data is BaseProductData) data.updateBasketCount(basketCounts) else data }

    private fun combineBodyFavorite(list: List<BaseAdapterData>, favorites: List<String>): List<BaseAdapterData> =
        list.map { data -> if (data is BaseProductData) data.updateFavorite(favorites) else data }

    private fun combineBodySelectedProduct(
        list: List<BaseAdapterData>,
        selectedProduct: SelectedProduct
    ): List<BaseAdapterData> =
        list.map { data -> if (data is BaseProductData) data.updateSelectedProduct(selectedProduct) else data }

    private fun combineBodyFavoriteEmpty(list: List<BaseAdapterData>, favorites: List<String>): List<BaseAdapterData> =
        list.map { data -> if (data is BaseProductData) data.updateFavorite(favorites) else data }

    private fun combineBodyNotifyProduct(
        list: List<BaseAdapterData>,
        notifyProducts: List<String>
    ): List<BaseAdapterData> =
        list.map { data -> if (data is BaseProductData) data.updateNotify(notifyProducts) else data }

    // Content changes trigger a full reload, treated as a first load.
    override fun onContentChanged() {
        loadBasket(true)
    }

    // Does nothing when the response has no error.
    private suspend fun handleResponseError(data: StepCardData) {
        val error = data.error ?: return
        val minOrderPrice = data.minOrderPrice
        // The minimum amount dialog is shown only when every group has a checked product
        if (("minPrice".equals(error.code, ignoreCase = true) ||
                minOrderPrice > data.totalPrice && !data.button.isActive) &&
            data.productGroups.all { group -> group.any { it.isChecked } }
        ) {
            val totalPrice = data.totalPrice
            launchCatching { basketViewModelRouter.showMinAmountDialog(minOrderPrice, totalPrice) }
            return
        }
        // Server text is preferred. A null or empty message falls back to the generic error.
        val message = error.message
        if (!message.isNullOrEmpty()) {
            showMessage(message)
        } else {
            showMessageRes(R.string.error)
        }
    }

    fun onViewHolderAction(action: ViewHolderAction) {
        when (action) {
            is AddBasketAction -> {
                val info = action.info
                launchCatching { addBasketProductInteractor.get()(info) }
            }

            is DeleteBasketAction -> {
                val info = action.info
                launchCatching { deleteBasketProductInteractor.get()(info) }
            }

            is BasketWidgetAction.DeleteAction -> {
                val info = action.info
                onDeleteProduct(info.xmlId, info.price, info.productId, info.name)
            }

            is UpdateBasketProductAction -> {
                val info = action.info
                launchCatching { updateBasketProductInteractor.get()(info) }
            }

            is DecrementBasketProductAction -> {
                val info = action.info
                launchCatching { decrementBasketProductInteractor.get()(info) }
            }

            is BasketWidgetAction.DecrementAction -> {
                val info = action.info
                onDecrementClick(info.count, info.productId, info.price, info.xmlId, info.name)
            }

            is IncrementBasketProductAction -> {
                val info = action.info
                launchCatching { incrementBasketProductInteractor.get()(info) }
            }

            is BasketWidgetAction.IncrementAction -> {
                val info = action.info
                onIncrementClick(info.count, info.productId, info.price, info.xmlId, info.name)
            }

            is AdvertisingAction -> {
                val info = action.info
                launchCatching { showAdvertisingInfoInteractor.get()(info) }
            }

            is RemoveNotifyProductAction -> {
                val xmlId = action.xmlId
                launchCatching { removeNotifyProductInteractor.get()(xmlId) }
            }

            is DrugNotifyProductAction -> {
                val xmlId = action.xmlId
                val notifyType = action.notifyType
                launchCatching { drugNotifyProductInteractor.get()(xmlId, notifyType) }
            }

            is OpenDetailsAction -> {
                val info = action.info
                launchCatching { openDetailsInteractor.get()(info) }
            }

            is UpdateFavoriteAction -> {
                val xmlId = action.xmlId
                val productId = action.productId
                launchCatching { updateFavoriteProductInteractor.get()(xmlId, productId) }
            }

            is OpenBundleDialogAction -> {
                val bundleInfo = action.bundleInfo
                launchCatching { openBundleDialogInteractor.get()(bundleInfo) }
            }

            is ViewBundleAction -> {
                viewBundleInteractor.get()(action.info)
            }

            is BasketWidgetAction.VisibleAction -> {
                widgetsEvent.sendProductShow(action.productShow)
            }
        }
    }

    // Cancelling the previous job means rapid taps leave only the latest sync and reload running.
    // Its failure handler shows nothing to the user.
    fun loadBasketDataFromTimer() {
        timerJob?.cancel()
        timerJob = launchCatching({ true }) {
            syncAndLoadBasketStepInteractor()
            updateStepData()
        }
    }

    // Each call starts a new trace and replaces the stored one. The selected product loads in
    // parallel with the sync.
    fun loadBasket(isFirstLoad: Boolean) {
        val trace = performance.newTrace("cart_first_step")
        trace.start()
        trace.putAttribute("cart_variant", "service")
        performanceTrace = trace
        launchCatching { selectedProductState.value = getActualSelectedProduct(isFirstLoad) }
        launchCatching(::checkError) {
            syncAndLoadBasketStepInteractor()
            updateStepData()
            // Reached only if the sync and the step update both finish without throwing. It stops
            // whichever trace is stored at that moment.
            performanceTrace?.stop()
        }
    }

    fun onDecrementClick(count: Int, productId: Int, price: Double?, xmlId: String, name: String) {
        // Lowering a count of 1 (or less) removes the product instead of leaving a zero count.
        if (count <= 1) {
            onDeleteProduct(xmlId, price, productId, name)
            return
        }
        // Example: count 3 gives newCount 2. This value is sent in the analytics event, written to
        // the local list, and then confirmed by the delayed reload.
        val newCount = count - 1
        basketEvent.productCountChanged(ProductCountState.DEC, newCount, price, name, xmlId)
        launchCatching({ true }) { updateItemCount(xmlId, productId, newCount) }
        loadBasketDataFromTimer()
    }

    fun onIncrementClick(count: Int, productId: Int, price: Double?, xmlId: String, name: String) {
        val newCount = count + 1
        basketEvent.productCountChanged(ProductCountState.INC, newCount, price, name, xmlId)
        launchCatching({ true }) { updateItemCount(xmlId, productId, newCount) }
        loadBasketDataFromTimer()
    }

    fun onDeleteProduct(xmlId: String, price: Double?, productId: Int, name: String) {
        launchCatching {
            deleteBasketProductInteractor.get()(
                BasketDeletionProductInfo(xmlId = xmlId, productId = productId, price = price, name = name)
            )
        }
    }

    fun onFavoriteItemClick(xmlId: String, isFavorite: Boolean) {
        // basketEvent must be a BasketEventBase. The cast throws for any other implementation.
        val appMetricaHelper = (basketEvent as BasketEventBase).appMetricaHelper
        val params = HashMap<String, String>()
        params["screen"] = "cart"
        params["product_id"] = xmlId
        // Reports the state after the tap: an item that is already a favorite reports "unlike".
        params["new_value"] = if (isFavorite) "unlike" else "like"
        appMetricaHelper.reportEventWithParams("like_click", params)
        launchCatching { updateFavoriteProductInteractor.get()(xmlId) }
    }

    fun onProductClick(xmlId: String, name: String) {
        launchCatching { basketViewModelRouter.openProduct(xmlId, name) }
    }

    // Row order: receive type selector, check-all row, product rows in group order, order details.
    private suspend fun setBasketData(data: StepCardData) {
        val list = ArrayList<BaseAdapterData>()
        val receiveTypes = data.receiveTypes.map { info ->
            BasketReceiveTypeFirstStep.ReceiveTypeStep(info.type, info.isAvailable)
        }
        list.add(BasketReceiveTypeFirstStep(receiveTypes, data.receiveType, ::onReceiveTypeSelected))
        list.add(BasketAllCheckBoxData(::clickAllCheck, data.isAllChecked))
        val productItems = ArrayList<BaseAdapterData>()
        for (group in data.productGroups) {
            // A group of several cards becomes one grouped row, sorted by productId and keyed by
            // the first card's xmlId. updateItemCount relies on that key. A single-card group
            // becomes a plain row. An empty group would make first() throw.
            if (group.size > 1) {
                val products = group.sortedBy { it.productId }.map { card -> ProductBasketData(card, this, false) }
                productItems.add(ProductBasketISGData(products, products.first().card.xmlId, this))
                continue
            }
            productItems.add(ProductBasketData(group.first(), this, false))
        }
        list.addAll(productItems)
        list.add(
            DetailingOrderData(
                data.fullPrice,
                data.discount,
                data.bonusCount,
                data.totalPrice,
                data.deliveryPrice,
                data.itemsCount,
                data.isPriceFrom
            )
        )
        setBasketItems(list)
        // The empty screen depends on the number of groups, not on itemsCount.
        showEmptyScreen(data.productGroups.isEmpty())

        // itemsCount picks the plural form and is also the number shown. For example, 3 selects
        // the form for three.
        val countText = stringProvider.getQuantityString(R.plurals.plurals_order, data.itemsCount, data.itemsCount)
        val priceText = formatPriceRubles(data.totalPrice, data.isPriceFrom)
        _buttonState.update {
            // The whole button is replaced. Visibility and text come from the server response. The
            // initial "choose pharmacy" text lasts only until the first load.
            FirstStepButton(
                enabled = false,
                visible = data.button.isActive,
                buttonText = data.button.text,
                underButtonLeftText = countText,
                underButtonRightText = priceText,
            )
        }
    }

    // The check state is saved first, then the step is reloaded so totals and the min-price check
    // see it.
    fun setItemChecked(productId: Int, xmlId: String, isChecked: Boolean) {
        launchCatching {
            checkItemBasketInteractorLazy.get()(xmlId, productId, isChecked)
            updateStepData()
        }
    }

    private fun onReceiveTypeSelected(type: OrderReceiveType) {
        // Stored before the reload so updateStepData sends it. The server reply may still replace
        // it.
        orderReceiveType = type
        launchCatching { updateStepData() }
    }

    private fun clickAllCheck(isChecked: Boolean) {
        launchCatching {
            checkListProduct(isChecked)
            updateStepData()
        }
    }

    private fun setButtonLoading(isLoading: Boolean) {
        _buttonState.update { it.copy(enabled = isLoading) }
        // Only plain rows get the loading flag. Grouped rows and the widget are left unchanged.
        if (isLoading) {
            basketItems.update { items ->
                val list = items.toMutableList()
                list.replaceAll { item -> if (item is ProductBasketData) item.copy(isLoading = true) else item }
                list
            }
        }
    }

    private suspend fun showEmptyScreen(isEmpty: Boolean) {
        emptyScreenFlow.emit(isEmpty)
        toolBarState.update { it.copy(showClearButton = isEmpty) }
    }

    private suspend fun setBasketItems(list: List<BaseAdapterData>) {
        basketItems.emit(list)
    }

    // The toolbar step indicator follows the loading flag.
    private fun setLoading(isLoading: Boolean) {
        toolBarState.update { it.copy(showStep = isLoading) }
        setButtonLoading(isLoading)
    }

    override fun onAddBasketClick(data: ShortProductInfoForEvent) {
        val xmlId = data.xmlId
        val price = data.price
        val isCombo = data.isCombo
        val oldPrice = data.oldPrice
        val category = data.category
        val name = data.name
        val appMetricaHelper = (basketEvent as BasketEventBase).appMetricaHelper
        val params = HashMap<String, String>()
        params["source"] = "basket"
        params["product_id"] = xmlId
        params["product_type"] = if (isCombo) "combo" else "regular"
        appMetricaHelper.reportEvent("add_cart")
        appMetricaHelper.reportEventWithParams("add_to_card_click", params)
        appMetricaHelper.reportAddToCart(
            "basket",
            xmlId,
            price ?: 0.0,
            oldPrice ?: 0.0,
            name,
            category,
            1
        )
        // Reloads the step so totals include the added product. Any failure shows the generic
        // error.
        launchCatching(::checkError) { updateStepData() }
    }
}
