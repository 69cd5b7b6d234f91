/*
 * Drives the first basket step: it loads step data through interactors and turns it into adapter
 * rows, then exposes those rows with toolbar, button, empty-screen and widget state as flows. The
 * rows are built in a fixed order: receive-type selector, select-all box, single or grouped
 * product rows, then order detailing. basketItems and widgetState are merged into basketTotalFlow,
 * which then overlays favorites, basket counts and the selected product from observed streams.
 * User actions such as checks, receive-type choice, quantity changes and deletions may first
 * change the rows in place, then call updateStepData. updateStepData reloads the data, rebuilds
 * the rows, clears loading and handles response errors. Small nested classes hold single callbacks
 * or suspend steps and reach the view model's state through the instance they are given.
 */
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
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.NotifyProduct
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
import ru.dratevik.app.common.interactor.basketproduct.decrementbasket.BasketDecreaseProductInfo
import ru.dratevik.app.common.interactor.basketproduct.decrementbasket.DecrementBasketProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.deletebasket.BasketDeletionProductInfo
import ru.dratevik.app.common.interactor.basketproduct.deletebasket.DeleteBasketProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.incrementbasket.IncrementBasketProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.updatebasket.UpdateBasketProductInteractor
import ru.dratevik.app.common.interactor.favorite.updatefavorite.UpdateFavoriteProductInteractor
import ru.dratevik.app.common.interactor.notify.drugnotify.DrugNotifyProductInteractor
import ru.dratevik.app.common.interactor.notify.removenotify.RemoveNotifyProductInteractor
import ru.dratevik.app.common.interactor.product.openbundledialog.OpenBundleDialogInteractor
import ru.dratevik.app.purchase.firststep.interactor.nextstep.lastaddress.LastAddressListInteractor
import ru.dratevik.app.purchase.firststep.interactor.nextstep.lastpharmacy.PharmacyFromLastOrderInteractor
import ru.dratevik.app.purchase.firststep.old.interactor.OldClearCartInteractor
import ru.dratevik.app.purchase.firststep.old.interactor.OldClearCartInteractorImpl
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
import ru.dratevik.app.purchase.firststep.old.interactor.stepcard.BasketItemStepCard
import ru.dratevik.app.purchase.firststep.old.interactor.stepcard.StepCardData
import ru.dratevik.app.purchase.firststep.old.interactor.stepcard.StepCartReceiveTypeInteractor
import ru.dratevik.app.purchase.firststep.old.interactor.sync.SyncAndLoadBasketStepInteractor
import ru.dratevik.app.purchase.firststep.old.interactor.widget.OldBasketWidgetInteractor
import ru.dratevik.app.purchase.firststep.old.interactor.widget.OldBasketWidgetResult
import ru.dratevik.app.purchase.firststep.old.router.BasketViewModelRouter
import ru.dratevik.app.purchase.firststep.old.onDeleteProduct as confirmDeleteProduct
import ru.dratevik.uikit.model.BaseAdapterData
import ru.dratevik.uikit.model.ViewHolderAction

/**
 * Dependencies wrapped in dagger.Lazy are fetched with get() only when an action needs them; the
 * others are used during construction or on every load. The base class receives the product card
 * facade and the source label "recently viewed".
 */
class BasketFragmentViewModel(
    basketConfig: BasketConfig,
    val syncAndLoadBasketStepInteractor: SyncAndLoadBasketStepInteractor,
    private val clearBasket: dagger.Lazy<OldClearCartInteractor>,

    val basketEvent: BasketEvent,
    private val widgetsEvent: WidgetsEvent,
    val pharmacyFromLastOrder: dagger.Lazy<PharmacyFromLastOrderInteractor>,
    val checkItemBasketInteractorLazy: dagger.Lazy<CheckItemBasketInteractor>,
    stringProvider: StringProvider,
    val lastAddressListInteractorLazy: dagger.Lazy<LastAddressListInteractor>,
    private val stepCartReceiveType: StepCartReceiveTypeInteractor,
    productCardFacade: ProductCardFacade,
    val basketViewModelRouter: BasketViewModelRouter,
    val getActualSelectedProduct: LoadOrGetGetActualSelectedProductBasket,
    basketCountInteractor: BasketCountInteractor,
    favoriteProductListInteractor: FavoriteProductListInteractor,
    notificationProductListInteractor: NotificationProductListInteractor,
    val performance: Performance,
    val addBasketProductInteractor: dagger.Lazy<AddBasketProductInteractor>,
    private val deleteBasketProductInteractor: dagger.Lazy<DeleteBasketProductInteractor>,
    val updateBasketProductInteractor: dagger.Lazy<UpdateBasketProductInteractor>,
    private val decrementBasketProductInteractor: dagger.Lazy<DecrementBasketProductInteractor>,
    val incrementBasketProductInteractor: dagger.Lazy<IncrementBasketProductInteractor>,
    val showAdvertisingInfoInteractor: dagger.Lazy<ShowAdvertisingInfoInteractor>,
    val removeNotifyProductInteractor: dagger.Lazy<RemoveNotifyProductInteractor>,
    val drugNotifyProductInteractor: dagger.Lazy<DrugNotifyProductInteractor>,
    val openDetailsInteractor: dagger.Lazy<OpenDetailsInteractor>,
    val updateFavoriteProductInteractor: dagger.Lazy<UpdateFavoriteProductInteractor>,
    val openBundleDialogInteractor: dagger.Lazy<OpenBundleDialogInteractor>,
    val oldBasketWidgetInteractor: OldBasketWidgetInteractor,
    val toggle: BasketWidgetToggle,
    private val viewBundleInteractor: dagger.Lazy<ViewBundleInteractor>
) : BaseProductCardViewModel(
    productCardFacade = productCardFacade,
    source = "recently viewed"
),
    ProductISGActionClickListener {

    // Passed to BasketAllCheckBoxData by setBasketData as the toggle callback. It runs
    // ClickAllCheck2 in a coroutine, so any failure reaches checkError and shows the generic error
    // message.
    private class ConvertAllCheckBoxData1(
        private val viewModel: BasketFragmentViewModel,
    ) : (Boolean) -> Unit {
        override fun invoke(isChecked: Boolean) {
            viewModel.launch(catchException = viewModel::checkError) {
                ClickAllCheck2(viewModel, isChecked).run()
            }
        }
    }

    // Same work as clickAllCheck, but before the reload it swaps the rows for the skeleton list
    // and marks loading. The user therefore sees placeholders until setBasketData puts the real
    // rows back. updateStepData already clears loading, so the last call repeats that.
    private class ClickAllCheck2(
        private val viewModel: BasketFragmentViewModel,
        private val isChecked: Boolean,
    ) {
        suspend fun run() {
            viewModel.checkListProduct(isChecked)
            viewModel.setBasketItems(viewModel.skeletonItems)
            viewModel.setBasketLoading(true)
            viewModel.updateStepData()
            viewModel.setBasketLoading(false)
        }
    }

    // Passed to BasketReceiveTypeFirstStep by setBasketData; it runs when the user picks a receive
    // type. Unlike onReceiveTypeSelected, it reports delivery_type_click with the type's name, and
    // failures go to checkError.
    private class ConvertOrderReceiveTypeData1(
        private val viewModel: BasketFragmentViewModel,
    ) : (OrderReceiveType) -> Unit {
        override fun invoke(type: OrderReceiveType) {
            viewModel.basketEvent.appMetricaHelper.reportEventWithParams(
                eventName = "delivery_type_click",
                eventParameters = hashMapOf("type" to type.name)
            )

            // The event and the field update happen before the coroutine starts, so both hold even
            // if the reload fails.
            viewModel.orderReceiveType = type
            viewModel.launch(catchException = viewModel::checkError) {
                // The reload sends the stored type to the interactor, and then replaces the stored
                // type with the selectedReceiveType that comes back.
                viewModel.updateStepData()
            }
        }
    }

    // Orders step cards by isExpiring, false before true, as Boolean compareValues does. Both
    // arguments are cast to BasketItemStepCard, so any other element type throws
    // ClassCastException.
    private class ConvertProductBasketISGDataSortedBy1 : Comparator<Any> {
        override fun compare(o1: Any, o2: Any): Int {
            return compareValues(
                (o1 as BasketItemStepCard).isExpiring,
                (o2 as BasketItemStepCard).isExpiring
            )
        }
    }

    // Only forwards info to the lazily fetched decrement interactor. Unlike onDecrementClick, it
    // tracks no analytics, changes no rows and starts no reload.
    private class DecrementBasketProduct1(
        private val viewModel: BasketFragmentViewModel,
        private val info: BasketDecreaseProductInfo
    ) {
        suspend fun run() {
            viewModel.decrementBasketProductInteractor.get().decrement(info)
        }
    }

    // Clears the whole cart. getOrThrow rethrows a failed clear, so the failure goes to the
    // caller's handler and none of the later steps run: no analytics, no empty screen, and loading
    // stays on.
    class DeleteAllProducts2(
        private val viewModel: BasketFragmentViewModel,
    ) {
        suspend fun run() {
            (viewModel.clearBasket.get() as OldClearCartInteractorImpl).clearBasket().getOrThrow()
            viewModel.basketEvent.appMetricaHelper.reportEvent("clear_basket")
            viewModel.setBasketLoading(false)
            viewModel.showEmptyScreen(true)
            // Empty-basket widgets load only when the toggle is on. They load in their own
            // coroutine, so run() returns without waiting for them.
            if (viewModel.toggle.isEnabled) {
                viewModel.launch(BasketErrorHandler(viewModel, 1)) {
                    viewModel.loadEmptyBasketWidgets()
                }
            }
        }
    }

    // Only turns the toolbar and button skeletons off.
    private class DeleteAllProducts1_1(
        private val viewModel: BasketFragmentViewModel,
    ) {
        suspend fun run() {
            viewModel.setBasketLoading(false)
        }
    }

    // Deletes through the interactor and passes whatever it returns on to emitToast.
    private class DeleteBasketProduct1(
        private val viewModel: BasketFragmentViewModel,
        private val info: BasketDeletionProductInfo
    ) {
        suspend fun run() {
            val toast = viewModel.deleteBasketProductInteractor.get().invoke(info)
            viewModel.emitToast(toast)
        }
    }

    // Removes the product identified by its priceTypeId and xmlId pair, or clears the cart when it
    // is the last one.
    class DeleteProduct2(
        private val viewModel: BasketFragmentViewModel,
        private val productId: Int,
        private val productCode: String
    ) {
        suspend fun run() {
            val snapshot = viewModel.basketItems.value
            val count = snapshot.count { it is ProductBasketData }
            // A grouped row counts as two, because setBasketData groups only xmlIds that have more
            // than one card. One single row and no groups gives 1 <= 1, so the cart is cleared.
            // One group alone gives 0 + 2 = 2, and two singles give 2; both go on to the single
            // delete.
            val basketISGCount = snapshot.count { it is ProductBasketISGData }

            // The last remaining product clears the whole cart
            if (count + (basketISGCount * 2) <= 1) {
                (viewModel.clearBasket.get() as OldClearCartInteractorImpl).clearBasket().getOrThrow()
                viewModel.showEmptyScreen(true)
                if (viewModel.toggle.isEnabled) {
                    viewModel.launch(BasketErrorHandler(viewModel, 1)) {
                        viewModel.loadEmptyBasketWidgets()
                    }
                }
                return
            }

            // Retry until the item is removed from an unchanged snapshot
            do {
                val basketItems = viewModel.basketItems.value
                // Only top-level ProductBasketData rows match. A card inside a
                // ProductBasketISGData group stays visible until updateStepData rebuilds the rows.
                // When nothing matches, an unchanged copy is written.
                val basketItemToRemove = basketItems.find {
                    it is ProductBasketData &&
                            it.itemInfo.priceTypeId == productId && it.itemInfo.xmlId == productCode
                }
                val newList = basketItems.toMutableList()
                if (basketItemToRemove != null) newList.remove(basketItemToRemove)
            } while (!viewModel.basketItems.compareAndSet(basketItems, newList))
            // The row is removed locally before the delete and reload. Loading is shown while the
            // deletion by the same pair and the rebuild run.
            viewModel.setBasketLoading(true)
            viewModel.basketItemInteractor.get().deleteBasketItem(productId, productCode)
            viewModel.updateStepData()
            viewModel.setBasketLoading(false)
        }
    }

    // Has the (Throwable) -> Boolean shape that launch accepts as an exception handler, like the
    // lambdas passed to launch elsewhere in this class.
    private class DeleteProduct1(
        private val viewModel: BasketFragmentViewModel,
    ) : (Throwable) -> Boolean {
        override fun invoke(throwable: Throwable): Boolean {
            viewModel.checkError(throwable)
            // Every throwable is passed to checkError and reported as handled.
            return true
        }
    }

    // Holds the "cart_first_step" trace that loadBasket creates and starts. Each loadBasket call
    // replaces it.
    var performanceTrace: Trace? = null

    // Null until the first load. The user's choice is written here before a reload, and
    // updateStepData then overwrites it with the type the interactor selected.
    var orderReceiveType: OrderReceiveType? = null
    // Holds the latest reload started by loadBasketDataFromTimer. A new call cancels it, so quick
    // repeated quantity taps leave only the last reload running.
    private var timerJob: Job? = null

    // Placeholder rows laid out like the real list: receive type, select-all, three product rows
    // and detailing. They are the initial basketItems value and are shown again during
    // ClickAllCheck2.
    val skeletonItems = listOf<BaseAdapterData>(
        SkeletonOrderReceiveTypeItem,
        SkeletonBasketAllCheckBoxData,
        SkeletonItemBasketItem,
        SkeletonItemBasketItem,
        SkeletonItemBasketItem,
        SkeletonDetailingOrder
    )
    // Filled by loadBasket. It takes part in basketTotalFlow, but combineBodySelectedProduct
    // ignores it, so a change only re-emits the same list.
    val selectedProductState = MutableStateFlow<SelectedProduct>(SelectedProduct.NotAvailable)
    // Starts EMPTY. updateStepData writes the loaded widget here, or writes EMPTY again when that
    // load fails.
    val widgetStateFlow = MutableStateFlow(BasketWidgetState.EMPTY)
    val widgetState = widgetStateFlow.asStateFlow()
    // Holds the rows built by setBasketData, with the widget kept apart in widgetStateFlow. Local
    // edits such as updateItemCount and DeleteProduct2 change this list directly.
    val basketItems = MutableStateFlow<List<BaseAdapterData>>(skeletonItems)
    // The widget state is appended as the last element after the rows. Favorites and then basket
    // counts are applied to every BaseProductData item. combine emits only after each source has
    // produced a value, and any later change in a source re-runs the whole chain.
    val basketTotalFlow = combine(basketItems, widgetState) { items, widget -> items + widget }
        .combine(favoriteProductListInteractor.observeFavoriteProductIds(), ::combineBodyFavorite)
        .combine(basketCountInteractor.observeBasketCount(), ::combineBodyBasketCount)
        .combine(selectedProductState, ::combineBodySelectedProduct)
    // Starts with the skeleton on and the basket not empty. The loading and empty-screen setters
    // later change only their own field.
    private val toolBarState = MutableStateFlow(
        ToolBarFirstStep(
            region = "",
            isShowSkeleton = true,
            isEmptyBasket = false
        )
    )
    // The empty region set in toolBarState is always overwritten with the value from the
    // basket config store.
    val toolBarFirstStepFlow = combine(
        toolBarState,
        basketConfig.dataStoreFlow()
    ) { toolBar, description -> toolBar.copy(region = description.orEmpty()) }
    // Written only through showEmptyScreen, which changes the toolbar's isEmptyBasket together
    // with it.
    val emptyScreenFlow = MutableStateFlow(false)
    val emptyScreenState = emptyScreenFlow.asStateFlow()
    // Starts from an empty list and applies favorites, then basket counts, then notification state
    // to any BaseProductData items.
    val totalDataEmptyFlow = MutableStateFlow<List<BaseAdapterData>>(ArrayList())
        .combine(favoriteProductListInteractor.observeFavoriteProductIds(), ::combineBodyFavoriteEmpty)
        .combine(basketCountInteractor.observeBasketCount(), ::combineBodyBasketCount)
        .combine(notificationProductListInteractor.observeNotifyProducts(), ::combineBodyNotifyProduct)

    // These shared flows have no replay and no buffer. With no collector an emitted value is
    // dropped; with collectors, emit suspends until all of them receive it.
    val navigationEvents = MutableSharedFlow<Unit>()
    val navigationEventsFlow = navigationEvents.asSharedFlow()

    val messageEvents = MutableSharedFlow<DeleteProduct>()
    val messageEventsFlow = messageEvents.asSharedFlow()

    val errorEvents = MutableSharedFlow<MinAmount>()
    val errorEventsFlow = errorEvents.asSharedFlow()

    val stepEvents = MutableSharedFlow<Unit>()
    val stepEventsFlow = stepEvents.asSharedFlow()

    // Starts as a hidden button with its skeleton on. setBasketData replaces it wholesale, while
    // setButtonLoading changes only isVisibleSkeleton.
    val _buttonState = MutableStateFlow(
        FirstStepButton(
            isEnableNextStep = true,
            isVisibleButton = false,
            text = stringProvider.getString(R.string.choose_pharmacy2),
            itemsCount = "",
            totalAmount = "",
            isVisibleSkeleton = true,
        )
    )
    val buttonFlow = _buttonState.asStateFlow()

    // Used as the exception handler for many launches. Whatever the throwable, it shows the
    // generic error string.
    fun checkError(throwable: Throwable): Boolean {
        showMessage(R.string.error)
        return true
    }

    // isAllChecked is the select-all box's new state: false sends every product unchecked, true
    // sends each product its own availableForSelect value.
    private suspend fun checkListProduct(isAllChecked: Boolean) {
        // Each single row is sent isAllChecked && availableForSelect. For example, select-all true
        // on a card with availableForSelect false sends false.
        for (product in basketItems.value.filterIsInstance<ProductBasketData>()) {
            val card = product.itemInfo
            checkItemBasketInteractorLazy.get()(card.xmlId, card.priceTypeId, isAllChecked && card.availableForSelect)
        }
        // Example: a group with one checked card is skipped when select-all becomes true. When
        // select-all becomes false, every card in the group is sent false.
        for (group in basketItems.value.filterIsInstance<ProductBasketISGData>()) {
            // Groups that already have a checked product are left as they are unless everything gets unchecked
            if (group.items.any { it.itemInfo.isChecked } && isAllChecked) {
                continue
            }
            for (product in group.items) {
                val card = product.itemInfo
                checkItemBasketInteractorLazy.get()(card.xmlId, card.priceTypeId, isAllChecked && card.availableForSelect)
            }
        }
    }

    // An empty product list gives EMPTY whatever the widget kind is, so a widget with no cards is
    // never shown.
    fun toBasketWidgetState(result: OldBasketWidgetResult): BasketWidgetState {
        if (result.basketWidgetProducts.isEmpty()) {
            return BasketWidgetState.EMPTY
        }
        // Every card is built with the RELATED_PRODUCTS collection type whatever isRelatedProducts
        // is. That flag is only stored as the state's second value.
        val isActive = result.isRelatedProducts
        val cards = result.basketWidgetProducts.map { good ->
            ProductCardSimple(source, false, good, false, CollectionType.RELATED_PRODUCTS)
        }
        return BasketWidgetState(cards.toImmutableList(), isActive)
    }

    // Changes a quantity locally, without calling the server. A single row matches on xmlId alone
    // and ignores productId. A group matches on its xmlId, and only the card with that priceTypeId
    // changes. Example: group "A" holding priceTypeIds 1 and 2, with updateItemCount("A", 2, 5),
    // sets only the second card to 5.
    fun updateItemCount(xmlId: String, productId: Int, count: Int) {
        basketItems.update { items ->
            items.map { data ->
                when {
                    data is ProductBasketData && data.itemInfo.xmlId == xmlId ->
                        data.copy(itemInfo = data.itemInfo.copy(quantity = count))

                    // The group is rebuilt with a new instance that keeps its xmlId and listener,
                    // so the emitted list differs from the old one.
                    data is ProductBasketISGData && data.xmlId == xmlId ->
                        ProductBasketISGData(
                            data.items.map { product ->
                                val card = product.itemInfo
                                product.copy(itemInfo = card.copy(quantity = if (card.priceTypeId == productId) count else card.quantity))
                            },
                            data.xmlId,
                            data.productISGActionClickListener
                        )

                    data is BasketWidgetState ->
                        data.applyBasketCounts(listOf(BasketCount(xmlId, productId, count)))

                    else -> data
                }
            }
        }
    }

    // Called after most actions. It fetches the step data for the stored receive type, keeps the
    // type the interactor chose, and rebuilds rows and button before handling errors. That order
    // means the rows show the returned state even when an error dialog or message follows.
    suspend fun updateStepData() {
        val data = stepCartReceiveType(orderReceiveType)
        orderReceiveType = data.selectedReceiveType
        setBasketData(data)
        setBasketLoading(false)
        handleResponseError(data)
        if (toggle.isEnabled) {
            // The first lambda is the failure handler. It hides the widget by setting EMPTY and
            // marks the error as handled, so widget failures show no message.
            launch({
                widgetStateFlow.value = BasketWidgetState.EMPTY
                true
            }) {
                widgetStateFlow.value = toBasketWidgetState(oldBasketWidgetInteractor(data))
            }
        }
    }

    // Shared by basketTotalFlow and totalDataEmptyFlow; items that are not BaseProductData pass
    // through unchanged.
    private fun combineBodyBasketCount(
        list: List<BaseAdapterData>,
        basketCounts: List<BasketCount>
    ): List<BaseAdapterData> =
        list.map { data -> if (data is BaseProductData) data.applyBasketCounts(basketCounts) else data }

    // Same body as combineBodyFavoriteEmpty; this one is used in basketTotalFlow.
    fun combineBodyFavorite(list: List<BaseAdapterData>, favorites: List<String>): List<BaseAdapterData> =
        list.map { data -> if (data is BaseProductData) data.applyFavorites(favorites) else data }

    // It exists so selectedProductState is part of the combine chain.
    private fun combineBodySelectedProduct(
        list: List<BaseAdapterData>,
        selectedProduct: SelectedProduct
    ): List<BaseAdapterData> =
        list // no basket row or widget card carries the selected product

    private fun combineBodyFavoriteEmpty(list: List<BaseAdapterData>, favorites: List<String>): List<BaseAdapterData> =
        list.map { data -> if (data is BaseProductData) data.applyFavorites(favorites) else data }

    // Used only by totalDataEmptyFlow, as its last step.
    private fun combineBodyNotifyProduct(
        list: List<BaseAdapterData>,
        notifyProducts: List<NotifyProduct>
    ): List<BaseAdapterData> =
        list.map { data -> if (data is BaseProductData) data.applyNotifications(notifyProducts) else data }

    // Reloads as a first load, which sets the trace and passes true to the selected-product
    // loader.
    override fun onContentChanged() {
        loadBasket(true)
    }

    // Returns at once when there are no errors. A missing minSum counts as 0.0.
    suspend fun handleResponseError(data: StepCardData) {
        val error = data.errors ?: return
        val minOrderPrice = data.minSum ?: 0.0
        // The minimum amount dialog is shown only when every group has a checked product
        if (("minPrice".equals(error.code, ignoreCase = true) ||
                minOrderPrice > data.total && !data.buttonCart.available) &&
            data.items.groupBy { it.xmlId }.values.all { group -> group.any { it.isChecked } }
        ) {
            val totalPrice = data.total
            // The dialog opens in its own coroutine, and no error message is shown in this case.
            launch { setShowMinAmountDialog(minOrderPrice, totalPrice) }
            return
        }
        val message = error.message
        // A null or empty server message falls back to the generic error string.
        if (!message.isNullOrEmpty()) {
            showMessage(message)
        } else {
            showMessage(R.string.error)
        }
    }

    // Plain product actions go straight to their interactor in a coroutine; here they neither
    // change rows nor reload. The widget's delete, decrement and increment actions go through this
    // view model's own handlers instead, which add analytics, local counts and a reload. Bundle
    // view and product show run without a coroutine. Any other action type is ignored.
    fun onViewHolderAction(action: ViewHolderAction) {
        when (action) {
            is AddBasketAction -> {
                val info = action.basketAdditionProductInfo
                launch { addBasketProductInteractor.get().addProduct(info) }
            }

            is DeleteBasketAction -> {
                val info = action.basketDeletionProductInfo
                launch { deleteBasketProductInteractor.get().invoke(info) }
            }

            is BasketWidgetAction.DeleteAction -> {
                val info = action.basketDeletionProductInfo
                onDeleteProduct(info.xmlId, info.price, info.priceTypeId, info.nameProduct)
            }

            is UpdateBasketProductAction -> {
                val info = action.basketUpdateProductInfo
                launch { updateBasketProductInteractor.get().updateBasket(info) }
            }

            is DecrementBasketProductAction -> {
                val info = action.basketDecreaseProductInfo
                launch { decrementBasketProductInteractor.get().decrement(info) }
            }

            is BasketWidgetAction.DecrementAction -> {
                val info = action.basketDecreaseProductInfo
                onDecrementClick(info.oldQuantity, info.priceTypeId, info.price, info.xmlId, info.nameProduct)
            }

            is IncrementBasketProductAction -> {
                val info = action.basketIncreaseProductInfo
                launch { incrementBasketProductInteractor.get().increaseProduct(info) }
            }

            is BasketWidgetAction.IncrementAction -> {
                val info = action.basketIncreaseProductInfo
                onIncrementClick(info.oldQuantity, info.priceTypeId, info.price, info.xmlId, info.nameProduct)
            }

            is AdvertisingAction -> {
                val info = action.advertisingDialogOpeningProductInfo
                launch { showAdvertisingInfoInteractor.get().showAdvertisingInfo(info) }
            }

            is RemoveNotifyProductAction -> {
                val xmlId = action.xmlId
                launch { removeNotifyProductInteractor.get().removeNotify(xmlId) }
            }

            is DrugNotifyProductAction -> {
                val xmlId = action.xmlId
                val notifyType = action.notifyType
                launch { drugNotifyProductInteractor.get()(xmlId, notifyType) }
            }

            is OpenDetailsAction -> {
                val info = action.detailsScreenOpeningProductInfo
                launch { openDetailsInteractor.get().openDetails(info) }
            }

            is UpdateFavoriteAction -> {
                val xmlId = action.xmlId
                // The action's source is passed as the first argument, the same position where
                // onFavoriteItemClick passes this view model's source.
                val productId = action.source
                launch { updateFavoriteProductInteractor.get()(productId, xmlId) }
            }

            is OpenBundleDialogAction -> {
                val bundleInfo = action.dialogInfo
                launch { openBundleDialogInteractor.get().openBundleDialog(bundleInfo) }
            }

            is ViewBundleAction -> {
                viewBundleInteractor.get().trackBundleView(action.request)
            }

            is BasketWidgetAction.VisibleAction -> {
                widgetsEvent.sendProductShow(action.widgetsProductShow)
            }
        }
    }

    // Syncs the basket and then reloads the step. The handler { true } swallows any failure,
    // including cancellation by the next call, without showing a message.
    fun loadBasketDataFromTimer() {
        timerJob?.cancel()
        timerJob = launch({ true }) {
            syncAndLoadBasketStepInteractor()
            updateStepData()
        }
    }

    // Starts a new trace and runs two coroutines side by side: the selected-product load, with the
    // default handler, and the basket sync, whose failures go to checkError.
    fun loadBasket(isFirstLoad: Boolean) {
        val trace = performance.createTrace("cart_first_step")
        trace.start()
        trace.putAttribute("cart_variant", "service")
        performanceTrace = trace
        launch { selectedProductState.value = getActualSelectedProduct.loadActualSelectedProduct(isFirstLoad) }
        launch(::checkError) {
            // syncBasket shows the skeleton, reports the basket analytics, fills the list, loads the
            // widgets and stops the stored trace once the basket has items.
            syncBasket()
        }
    }

    // count is the quantity before the tap. At 1 or less the product goes to delete confirmation
    // instead and nothing is tracked. Example: count 3 tracks DEC with 2, shows 2 in the rows,
    // then reloads.
    fun onDecrementClick(count: Int, productId: Int, price: Double?, xmlId: String, name: String) {
        if (count <= 1) {
            onDeleteProduct(xmlId, price, productId, name)
            return
        }
        val newCount = count - 1
        basketEvent.trackQuantityChange(ProductCountState.DEC, newCount, price, name, xmlId)
        // Any failure of the local update is swallowed by { true }. The server change comes from
        // the reload that follows.
        launch({ true }) { updateItemCount(xmlId, productId, newCount) }
        loadBasketDataFromTimer()
    }

    // Has no upper limit here. Count 4 tracks INC with 5, shows 5, then reloads.
    fun onIncrementClick(count: Int, productId: Int, price: Double?, xmlId: String, name: String) {
        val newCount = count + 1
        basketEvent.trackQuantityChange(ProductCountState.INC, newCount, price, name, xmlId)
        launch({ true }) { updateItemCount(xmlId, productId, newCount) }
        loadBasketDataFromTimer()
    }

    // Asks first: the fragment's delete dialog runs DeleteProduct2 on confirm.
    fun onDeleteProduct(xmlId: String, price: Double?, productId: Int, name: String) {
        // confirmDeleteProduct is the import alias of the package-level onDeleteProduct. The alias
        // avoids a clash with this member's own name.
        launch { confirmDeleteProduct(xmlId, price, productId, name) }
    }

    // isFavorite is the state before the tap, so a favorite product reports "unlike" and any other
    // product reports "like". basketEvent must be a BasketEventBase; otherwise the cast throws
    // before anything is reported.
    fun onFavoriteItemClick(xmlId: String, isFavorite: Boolean) {
        val appMetricaHelper = (basketEvent as BasketEventBase).appMetricaHelper
        val params = HashMap<String, String>()
        params["screen"] = "cart"
        params["product_id"] = xmlId
        params["new_value"] = if (isFavorite) "unlike" else "like"
        appMetricaHelper.reportEventWithParams("like_click", params)
        launch { updateFavoriteProductInteractor.get()(source, xmlId) }
    }

    fun onProductClick(xmlId: String, name: String) {
        // Opens the details in a coroutine with the default error handler.
        launch { openProductDetails(xmlId, name) }
    }

    // Builds the full row list in a fixed order and replaces basketItems with it. The empty
    // screen, the toolbar flag and the button are then set from the same data.
    suspend fun setBasketData(data: StepCardData) {
        val list = ArrayList<BaseAdapterData>()
        val receiveTypes = data.receiveTypeInfo.map { info ->
            BasketReceiveTypeFirstStep.ReceiveTypeStep(info.type, info.isChecked)
        }
        list.add(BasketReceiveTypeFirstStep(ArrayList(receiveTypes), data.selectedReceiveType, ConvertOrderReceiveTypeData1(this)))
        list.add(BasketAllCheckBoxData(ConvertAllCheckBoxData1(this), data.isCheckedAll))
        val productItems = ArrayList<BaseAdapterData>()
        // groupBy keeps first-appearance order. Items A(priceTypeId 2), B(1), A(1) give group A as
        // [A1, A2] first and then single B. A group takes its xmlId from its first card.
        for (group in data.items.groupBy { it.xmlId }.values) {
            if (group.size > 1) {
                val products = group.sortedBy { it.priceTypeId }.map { card -> ProductBasketData(card, this, false) }
                productItems.add(ProductBasketISGData(products, products.first().itemInfo.xmlId, this))
                continue
            }
            productItems.add(ProductBasketData(group.first(), this, false))
        }
        list.addAll(productItems)
        list.add(
            DetailingOrderData(
                data.totalProducts,
                data.totalDiscount,
                data.cartPoints,
                data.total,
                data.courierPrice,
                data.itemsCount,
                data.needTotalPrefix
            )
        )
        setBasketItems(list)
        // The empty screen depends only on the product items, even though the list still holds the
        // receive-type, select-all and detailing rows.
        showEmptyScreen(data.items.isEmpty())

        // itemsCount chooses the plural form and is also the value formatted into it.
        val countText = stringProvider.getOrderPlural(R.plurals.plurals_order, data.itemsCount, data.itemsCount)
        val priceText = data.total.formatPriceRubles(data.needTotalPrefix)
        // The button's visibility and enabled state both follow buttonCart.available, and its
        // skeleton goes off.
        _buttonState.update {
            FirstStepButton(
                isEnableNextStep = data.buttonCart.available,
                isVisibleButton = data.buttonCart.available,
                text = data.buttonCart.buttonText,
                itemsCount = countText,
                totalAmount = priceText,
                isVisibleSkeleton = false,
            )
        }
    }

    // Sends the new check state, then reloads. Unlike ClickAllCheck2 it shows no skeleton rows
    // while it waits.
    fun setItemChecked(productId: Int, xmlId: String, isChecked: Boolean) {
        launch {
            checkItemBasketInteractorLazy.get()(xmlId, productId, isChecked)
            updateStepData()
        }
    }

    // Same flow as ConvertOrderReceiveTypeData1 but without analytics or checkError. Failures use
    // launch's default handling.
    private fun onReceiveTypeSelected(type: OrderReceiveType) {
        orderReceiveType = type
        launch { updateStepData() }
    }

    // Same flow as ClickAllCheck2 but without skeleton rows or loading flags.
    fun clickAllCheck(isChecked: Boolean) {
        launch {
            checkListProduct(isChecked)
            updateStepData()
        }
    }

    // Only turning loading on marks top-level ProductBasketData rows with skeletonPrice; cards
    // inside groups stay unchanged. Turning it off leaves the rows as they are, so price skeletons
    // go away only when the rows are replaced.
    private fun setButtonLoading(isLoading: Boolean) {
        _buttonState.update { it.copy(isVisibleSkeleton = isLoading) }
        if (isLoading) {
            basketItems.update { items ->
                val list = items.toMutableList()
                list.replaceAll { item -> if (item is ProductBasketData) item.copy(skeletonPrice = true) else item }
                list
            }
        }
    }

    // emit on a MutableStateFlow does not suspend. The screen flag and the toolbar's isEmptyBasket
    // are always set together.
    suspend fun showEmptyScreen(isEmpty: Boolean) {
        emptyScreenFlow.emit(isEmpty)
        toolBarState.update { it.copy(isEmptyBasket = isEmpty) }
    }

    // Replaces the whole row list. Any local edits to the previous list are lost.
    suspend fun setBasketItems(list: List<BaseAdapterData>) {
        basketItems.emit(list)
    }

    // Keeps the toolbar skeleton and the button skeleton in step.
    fun setBasketLoading(isLoading: Boolean) {
        toolBarState.update { it.copy(isShowSkeleton = isLoading) }
        setButtonLoading(isLoading)
    }

    // Reports three events and then reloads, sending failures to checkError. A missing price or
    // old price is reported as 0.0, a missing category as an empty string, and the quantity is
    // always 1. isBundle true gives product_type "combo".
    override fun onAddBasketClick(data: ShortProductInfoForEvent) {
        val xmlId = data.xmlId
        val price = data.price
        val isCombo = data.isBundle
        val oldPrice = data.priceOld
        val category = data.categoriesPath.orEmpty()
        val name = data.nameProduct
        val appMetricaHelper = (basketEvent as BasketEventBase).appMetricaHelper
        val params = HashMap<String, String>()
        params["source"] = "basket"
        params["product_id"] = xmlId
        params["product_type"] = if (isCombo) "combo" else "regular"
        appMetricaHelper.reportEvent("add_cart")
        appMetricaHelper.reportEventWithParams("add_to_card_click", params)
        appMetricaHelper.reportAddCartItem(
            "basket",
            xmlId,
            price ?: 0.0,
            oldPrice ?: 0.0,
            name,
            category,
            1
        )
        launch(::checkError) { updateStepData() }
    }
}
