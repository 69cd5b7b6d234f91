/*
 * Holds and updates the state of a product-list screen built from grid product rows, sort chips
 * and "maybe interested" blocks, and sends user actions to interactors. The raw state lives in
 * mutableState, and the public state combines it with the observed favorite ids, basket counts and
 * notification products. handleAction turns each view-holder action either into a coroutine that
 * calls a lazily obtained interactor or into a direct state update. loadData runs loadDataWork,
 * clears the interested-items expiry and then starts listening to the event bus, so every later
 * bus event reloads the list.
 */
package ru.dratevik.app.favorit.personalproducts

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import ru.dratevik.app.common.interactor.widget.StartTimeOutInterestedItemsHolderImpl
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.common.BundleInfoForDialog
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.BasketCountInteractor
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.favorite.FavoriteProductListInteractor
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.NotificationProductListInteractor
import ru.dratevik.app.common.android.framework.viewmodel.product.DeliveryDateInfoFormated
import ru.dratevik.app.common.android.ui.hidable.Hidable
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseProductData
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct.GridProduct
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.ui.RalteMex
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.AddBasketAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.AdvertisingAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.DecrementBasketProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.DeleteBasketAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.DrugNotifyProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.IncrementBasketProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.IsgRadioButtonClickAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.OpenBundleDialogAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.OpenDetailsAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductCardSimple
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.RemoveNotifyProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.UpdateBasketProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.UpdateFavoriteAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ViewBundleAction
import ru.dratevik.app.common.eventbus.IFlowEventBus
import ru.dratevik.app.common.interactor.adversment.AdvertisingDialogOpeningProductInfo
import ru.dratevik.app.common.interactor.basketproduct.addbasket.BasketAdditionProductInfo
import ru.dratevik.app.common.interactor.basketproduct.decrementbasket.BasketDecreaseProductInfo
import ru.dratevik.app.common.interactor.basketproduct.deletebasket.BasketDeletionProductInfo
import ru.dratevik.app.common.interactor.basketproduct.incrementbasket.BasketIncreaseProductInfo
import ru.dratevik.app.common.interactor.basketproduct.updatebasket.BasketUpdateProductInfo
import ru.dratevik.app.common.interactor.notify.module.NotifyType
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import ru.dratevik.app.common.interactor.product.common.module.SortType
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toWidgetProductStateData
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toAdvertisingDialogOpeningProductInfo
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toBasketAdditionProductInfo
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toBasketDeletionProductInfo
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toDetailsScreenOpeningProductInfo
import ru.dratevik.app.common.interactor.product.opendetails.DetailsScreenOpeningProductInfo
import ru.dratevik.app.common.interactor.product.viewedbundle.ViewBundleInteractor
import ru.dratevik.app.common.interactor.widget.WidgetType
import ru.dratevik.app.common.interactor.widget.WidgetsInteractor
import ru.dratevik.app.favorit.personalproducts.interactor.PersonalProductsInteractor
import ru.dratevik.app.favorit.personalproducts.ui.PersonalProductsAction.OpeningAuthAction
import ru.dratevik.app.favorit.personalproducts.ui.PersonalProductsAction.OpeningCatalogAction
import ru.dratevik.app.favorit.personalproducts.ui.PersonalProductsAction.OpeningDiscountsAction
import ru.dratevik.app.favorit.personalproducts.ui.PersonalProductsAction.RefreshPersonalProductAction
import ru.dratevik.app.favorit.personalproducts.ui.PersonalProductsAction.UpdateSortingAction
import ru.dratevik.app.favorit.personalproducts.ui.PersonalProductsState
import ru.dratevik.app.favorit.personalproducts.ui.Sorting
import ru.dratevik.uikit.card.AddBasketWidgetProductAction
import ru.dratevik.uikit.card.AdvertisingWidgetProductAction
import ru.dratevik.uikit.card.DeleteBasketWidgetProductAction
import ru.dratevik.uikit.card.OpenWidgetProductAction
import ru.dratevik.uikit.card.UpdateFavoriteWidgetProductAction
import ru.dratevik.uikit.card.WidgetProductState
import ru.dratevik.uikit.model.ViewHolderAction
import java.util.concurrent.atomic.AtomicReference
import ru.dratevik.app.common.interactor.basketproduct.addbasket.AddBasketProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.deletebasket.DeleteBasketProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.updatebasket.UpdateBasketProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.decrementbasket.DecrementBasketProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.incrementbasket.IncrementBasketProductInteractor
import ru.dratevik.app.common.interactor.adversment.ShowAdvertisingInfoInteractor
import ru.dratevik.app.common.interactor.notify.removenotify.RemoveNotifyProductInteractor
import ru.dratevik.app.common.interactor.notify.drugnotify.DrugNotifyProductInteractor
import ru.dratevik.app.common.interactor.product.opendetails.OpenDetailsInteractor
import ru.dratevik.app.common.interactor.favorite.updatefavorite.UpdateFavoriteProductInteractor
import ru.dratevik.app.common.interactor.product.openbundledialog.OpenBundleDialogInteractor
import ru.dratevik.app.common.interactor.widget.CanAddedInterestedItemsHolder

/**
 * The three list interactors are plain constructor parameters used only in init to get the flows
 * to observe. Every other interactor is wrapped in dagger.Lazy and is obtained with get() only
 * when an action first needs it.
 */
class PersonalProductsViewModel(
    favoriteProductListInteractor: FavoriteProductListInteractor,
    basketCountInteractor: BasketCountInteractor,
    notificationProductListInteractor: NotificationProductListInteractor,
    val personalProductsInteractor: PersonalProductsInteractor,
    val stringProvider: StringProvider,
    private val deliveryPickupFormatter: DeliveryDateInfoFormated,
    private val canAddedInterestedItemsHolder: dagger.Lazy<CanAddedInterestedItemsHolder>,
    private val addBasketProductInteractor: dagger.Lazy<AddBasketProductInteractor>,
    private val widgetsInteractor: dagger.Lazy<WidgetsInteractor>,
    val deleteBasketProductInteractor: dagger.Lazy<DeleteBasketProductInteractor>,
    val updateBasketProductInteractor: dagger.Lazy<UpdateBasketProductInteractor>,
    val decrementBasketProductInteractor: dagger.Lazy<DecrementBasketProductInteractor>,
    val incrementBasketProductInteractor: dagger.Lazy<IncrementBasketProductInteractor>,
    val showAdvertisingInfoInteractor: dagger.Lazy<ShowAdvertisingInfoInteractor>,
    val removeNotifyProductInteractor: dagger.Lazy<RemoveNotifyProductInteractor>,
    private val drugNotifyProductInteractor: dagger.Lazy<DrugNotifyProductInteractor>,
    val openDetailsInteractor: dagger.Lazy<OpenDetailsInteractor>,
    val updateFavoriteProductInteractor: dagger.Lazy<UpdateFavoriteProductInteractor>,
    val openBundleDialogInteractor: dagger.Lazy<OpenBundleDialogInteractor>,
    private val viewBundleInteractor: dagger.Lazy<ViewBundleInteractor>,
    val router: dagger.Lazy<PersonalProductsViewModelRouter>,
    private val flowEvent: IFlowEventBus,
) : BaseViewModel() {

    companion object {
        // Marks the price with the given type as selected on the card's product.
        private fun selectPrice(simple: ProductCardSimple, priceTypeId: Int): ProductCardSimple {
            val oldGoodInSearch = simple.goodInSearch
            // Sets isChecked to true only on prices whose priceTypeId matches, and to false on all
            // others; for example, price types 1, 2 and 3 with priceTypeId 2 become false, true,
            // false. A null prices list stays null.
            return simple.copy(
                goodInSearch = oldGoodInSearch.copy(
                    prices = oldGoodInSearch.prices?.map { price ->
                        price.copy(isChecked = price.priceTypeId == priceTypeId)
                    }
                )
            )
        }
    }

    // Set on the first call to subscribeForEvents, and its non-null value stops later calls from
    // starting a second collector.
    private var eventsJob: Job? = null

    // Read by getSortings to mark the selected chip; UpdateSortingAction swaps it with getAndSet
    // to find out whether the sort really changed.
    val sortTypeRef = AtomicReference(SortType.DEFAULT)

    // Three placeholder cards shown in place of the items while a re-sorted list loads.
    private val skeletonItems = persistentListOf(
        GridProduct.Skeleton(),
        GridProduct.Skeleton(),
        GridProduct.Skeleton()
    )

    private val notifyXmlIdRef = AtomicReference<String?>(null)

    private val notifyTypeRef = AtomicReference(NotifyType.EMAIL)

    private val mutableState: MutableStateFlow<PersonalProductsState>

    // The UI reads this derived flow, and every write goes to mutableState, so overlays from the
    // observed flows are reapplied on each change.
    val state: StateFlow<PersonalProductsState>

    init {
        // These three flows supply the favorite, basket and notification data that the combine
        // chain below overlays on each Result.
        val favoriteProducts = favoriteProductListInteractor.observeFavoriteProductIds()
        val basketCount = basketCountInteractor.observeBasketCount()
        val drugItems = notificationProductListInteractor.observeNotifyProducts()

        mutableState = MutableStateFlow(PersonalProductsState.Result.initial())
        // combine emits only after every source has emitted once, and then again whenever any of
        // them changes. The overlays run in a fixed order of favorites, basket counts, then
        // notifications, and any state that is not a Result passes through untouched.
        state = mutableState
            .combine(favoriteProducts) { state, result ->
                if (state is PersonalProductsState.Result) {
                    applyFavoritesToState(state, result)
                } else {
                    state
                }
            }
            .combine(basketCount) { state, result ->
                if (state is PersonalProductsState.Result) {
                    applyBasketCountsToState(state, result)
                } else {
                    state
                }
            }
            .combine(drugItems) { state, result ->
                if (state is PersonalProductsState.Result) {
                    applyNotificationsToState(state, result)
                } else {
                    state
                }
            }
            .toStateFlow(PersonalProductsState.Result.initial())
    }

    // Most actions run in a coroutine via launch. ViewBundleAction is tracked synchronously, and
    // the radio-button, refresh and sorting actions change mutableState directly.
    fun handleAction(action: ViewHolderAction) {
        when (action) {
            is AddBasketAction -> {
                // Read once here so that the error callback and the add job work on the same info
                // object.
                val info = action.basketAdditionProductInfo
                // showAddBasketError goes to launch as its first argument, so a failed add can
                // remove the skeleton interest block that was added for this product.
                launch({ showAddBasketError(info) }) { addBasketProduct(info) }
            }
            is AddBasketWidgetProductAction -> launch { addSimpleBasketProduct(action) }
            is DeleteBasketAction -> launch { deleteBasketProduct(action.basketDeletionProductInfo) }
            is DeleteBasketWidgetProductAction -> launch { deleteBasketProduct(action) }
            is UpdateBasketProductAction -> launch { updateBasketProduct(action.basketUpdateProductInfo) }
            is DecrementBasketProductAction -> launch { decrementBasketProduct(action.basketDecreaseProductInfo) }
            is IncrementBasketProductAction -> launch { incrementBasketProduct(action.basketIncreaseProductInfo) }
            is AdvertisingAction -> launch { showAdvertisingInfo(action.advertisingDialogOpeningProductInfo) }
            is AdvertisingWidgetProductAction -> launch { showAdvertisingInfo(action) }
            is RemoveNotifyProductAction -> launch { removeNotifyProduct(action.xmlId) }
            is DrugNotifyProductAction -> launch { drugNotify(action.xmlId, action.notifyType) }
            is OpenDetailsAction -> launch { openDetails(action.detailsScreenOpeningProductInfo) }
            is OpenWidgetProductAction -> launch { openDetails(action) }
            is UpdateFavoriteAction -> launch { updateFavoriteProduct(action.source, action.xmlId) }
            is UpdateFavoriteWidgetProductAction -> launch { updateFavoriteProduct(action.source, action.xmlId) }
            is OpenBundleDialogAction -> launch { openBundleDialog(action.dialogInfo) }
            is ViewBundleAction -> viewBundleInteractor.get().trackBundleView(action.request)
            is IsgRadioButtonClickAction -> {
                // Only a Result is changed; other states are returned as they are.
                mutableState.update {
                    when (it) {
                        is PersonalProductsState.Result -> {
                            it.copy(
                                items = it.items.map { item ->
                                    when {
                                        // A grid row can hold a left and a right card, so the row
                                        // matches if either side has the xmlId, and each side is
                                        // checked again below. For example, with left card A,
                                        // right card B and an action for B with priceTypeId 2,
                                        // only B's prices are changed.
                                        item is GridProduct.Data && item.hasXmlId(action.xmlId) -> {
                                            item.copy(
                                                goodInSearchLeft = item.goodInSearchLeft.let {
                                                    if (it.hasXmlId(action.xmlId)) selectPrice(it, action.priceTypeId) else it
                                                },
                                                goodInSearchRight = item.goodInSearchRight?.let {
                                                    if (it.hasXmlId(action.xmlId)) selectPrice(it, action.priceTypeId) else it
                                                }
                                            )
                                        }
                                        else -> item
                                    }
                                }.toPersistentList()
                            )
                        }
                        else -> it
                    }
                }
            }
            is RefreshPersonalProductAction -> {
                // The state is reset to the initial Result first, so the old items are not shown
                // while the new load runs.
                mutableState.update { PersonalProductsState.Result.initial() }
                loadData(isLoad = false)
            }
            is OpeningCatalogAction -> launch { router.get().openCatalog() }
            is OpeningAuthAction -> launch { router.get().openAuth() }
            is OpeningDiscountsAction -> launch { router.get().openDiscounts() }
            is UpdateSortingAction -> {
                // getAndSet reads the old value and stores the new one in a single atomic step.
                // Tapping the sort that is already selected returns an equal value, and nothing is
                // reloaded.
                val previousValue = sortTypeRef.getAndSet(action.sortType)
                if (previousValue != action.sortType) {
                    mutableState.update { oldState ->
                        if (oldState is PersonalProductsState.Result) {
                            // All other fields are kept. The items become skeletons, and
                            // getSortings runs after the ref was updated, so the new sort is
                            // already marked as selected.
                            oldState.copy(
                                items = skeletonItems,
                                sortings = getSortings()
                            )
                        } else {
                            // A state that is not a Result is replaced with the initial Result
                            // before the reload.
                            PersonalProductsState.Result.initial()
                        }
                    }
                    loadData(isLoad = false)
                }
            }
        }
    }

    private suspend fun addBasketProduct(info: BasketAdditionProductInfo) {
        // The add flow is handed to AddBasketProductJob together with this view model.
        AddBasketProductJob(info, this).run()
    }

    private suspend fun addSimpleBasketProduct(action: AddBasketWidgetProductAction) {
        // Widget cards carry an action, not ready-made info, so it is converted first, and the
        // interactor's result is passed to emitToast.
        emitToast(addBasketProductInteractor.get().addProduct(action.toBasketAdditionProductInfo()))
    }

    private suspend fun deleteBasketProduct(info: BasketDeletionProductInfo) {
        // Unlike the widget variant below, this path does not pass the result to emitToast.
        deleteBasketProductInteractor.get().deleteProduct(info)
    }

    private suspend fun deleteBasketProduct(action: DeleteBasketWidgetProductAction) {
        emitToast(deleteBasketProductInteractor.get().deleteProduct(action.toBasketDeletionProductInfo()))
    }

    private suspend fun updateBasketProduct(info: BasketUpdateProductInfo) =
        updateBasketProductInteractor.get().updateBasket(info)

    private suspend fun decrementBasketProduct(info: BasketDecreaseProductInfo) =
        decrementBasketProductInteractor.get().decrement(info)

    private suspend fun incrementBasketProduct(info: BasketIncreaseProductInfo) =
        incrementBasketProductInteractor.get().increaseProduct(info)

    private suspend fun showAdvertisingInfo(info: AdvertisingDialogOpeningProductInfo) =
        showAdvertisingInfoInteractor.get().showAdvertisingInfo(info)

    private suspend fun showAdvertisingInfo(action: AdvertisingWidgetProductAction) {
        showAdvertisingInfoInteractor.get().showAdvertisingInfo(action.toAdvertisingDialogOpeningProductInfo())
    }

    private suspend fun removeNotifyProduct(xmlId: String) {
        removeNotifyProductInteractor.get().removeNotify(xmlId)
    }

    // Public, and returns whatever the notify interactor returns.
    suspend fun drugNotify(
        xmlId: String,
        notifyType: NotifyType
    ) =
        drugNotifyProductInteractor.get().invoke(xmlId, notifyType)

    private suspend fun openDetails(info: DetailsScreenOpeningProductInfo) {
        openDetailsInteractor.get().openDetails(info)
    }

    private suspend fun openDetails(action: OpenWidgetProductAction) {
        openDetailsInteractor.get().openDetails(action.toDetailsScreenOpeningProductInfo())
    }

    private suspend fun updateFavoriteProduct(
        source: String,
        xmlId: String,
    ) {
        // The source string goes to the interactor together with the xmlId.
        updateFavoriteProductInteractor.get().invoke(source, xmlId)
    }

    private suspend fun openBundleDialog(info: BundleInfoForDialog) {
        openBundleDialogInteractor.get().openBundleDialog(info)
    }

    fun subscribeForEvents() {
        if (eventsJob == null) {
            // Each bus event launches loadData, and loadData calls subscribeForEvents again; the
            // non-null eventsJob keeps that from adding a second collector.
            eventsJob = launch {
                flowEvent.events
                    .collect { loadData(isLoad = false) }
            }
        }
    }

    // Loads "maybe interested" products for a product added to the basket and puts them into the
    // RalteMex block created under sessionId, right after that product.
    suspend fun addRalteMex(
        info: BasketAdditionProductInfo,
        sessionId: String,
    ) {
        // The widgets are requested for this product's category path and xmlId.
        val widgets = widgetsInteractor.get().getWidgets(arrayOf(WidgetType.MAYBE_INTERESTED), info.categoriesPath, info.xmlId)
        // At most three products are kept; five results keep the first three. An empty result
        // becomes null, so the block is removed further down.
        val products = widgets.maybeInterestedItems.take(3).map {
            it.toWidgetProductStateData("favorites")
        }.ifEmpty { null }?.let { items ->
            RalteMex(
                key = sessionId,
                items = items.toPersistentList(),
                xmlId = info.xmlId
            )
        }

        // The list stays unchanged unless three things hold: the state is a Result, it already
        // contains an RalteMex entry, and it contains a product card with this xmlId.
        mutableState.update { oldState ->
            if (oldState !is PersonalProductsState.Result) return@update oldState
            // The list is taken from the state being updated, not from a copy read earlier, so
            // concurrent changes are not lost.
            val items = oldState.items
            if (items.none { it is RalteMex }) return@update oldState
            // The first BaseProductData with the xmlId is the anchor, and the block belongs in the
            // slot after it.
            val product = items.firstOrNull { it is BaseProductData && it.hasXmlId(info.xmlId) }
                ?: return@update oldState
            val productIndex = items.indexOf(product)
            if (productIndex == -1) return@update oldState
            // For example, a product at index 4 gives position 5, which is also the scroll target
            // when products were found.
            val position = productIndex + 1
            // Interest products already loaded right after this product
            val next = items.getOrNull(position)
            // If the slot after the product already holds a RalteMex with loaded Data items, the
            // products are not shown twice and the state is kept.
            if (next is RalteMex && next.items.any { it is WidgetProductState.Data }) {
                return@update oldState
            }
            // Only the RalteMex entry created under this sessionId is replaced. If no
            // widget products came back, that entry becomes null, filterNotNull drops it, and
            // ralteMexPosition is cleared to null.
            oldState.copy(
                items = items.map { item ->
                    if (item is RalteMex && item.key == sessionId) {
                        // This may be null, and is then dropped by the filterNotNull below.
                        products
                    } else {
                        item
                    }
                }.filterNotNull().toPersistentList(),
                scrollTo = if (products != null) position else null
            )
        }
    }

    // PersonalProductsErrorHandler receives failures. If loadDataWork throws, the following steps
    // do not run, so the expiry is not cleared and the event subscription is not started.
    fun loadData(isLoad: Boolean) = launch(PersonalProductsErrorHandler(this)) {
        loadDataWork(isLoad)
        (canAddedInterestedItemsHolder.get() as StartTimeOutInterestedItemsHolderImpl).expiresAtMillis.set(null)
        // This runs after every successful load, but the eventsJob check means only the first call
        // starts a collector.
        subscribeForEvents()
    }

    // The order is fixed: default, price, rating. Exactly one entry is marked, the one equal to
    // sortTypeRef; for example, PRICE gives false, true, false.
    fun getSortings(): PersistentList<Sorting> {
        val selected = sortTypeRef.get()
        return persistentListOf(
            Sorting(stringProvider.getString(R.string.sort_default), selected == SortType.DEFAULT, SortType.DEFAULT),
            Sorting(stringProvider.getString(R.string.sort_by_price), selected == SortType.PRICE, SortType.PRICE),
            Sorting(stringProvider.getString(R.string.sort_by_rating), selected == SortType.RATING, SortType.RATING)
        )
    }

    // A courier label is shown only for a non-null good whose courierMinDate is longer than two
    // characters and whose isAvailableCourier is true. A date of "12" has length 2, so the result
    // is Hide.
    private fun GoodInSearch?.getDeliveryInfo(): Hidable<String> {
        if (this != null) {
            val date = courierMinDate
            if (!date.isNullOrEmpty() && date.length > 2 && isAvailableCourier == true) {
                return deliveryPickupFormatter.formatFilterLabel(R.string.watched_delivery_data, date)
            }
        }
        return Hidable.Hide
    }

    // The pair is filled in this way. With booking available it is (today-pickup text, courier
    // info). With a valid pickup date and pickup available it is (pickup label, courier info).
    // Otherwise the courier info moves into the first slot and the second slot is Hide.
    fun GoodInSearch?.buildDeliveryInfo(): Pair<Hidable<String>, Hidable<String>> {
        if (this?.isAvailableBooking == true) {
            return Pair(Hidable.Data(stringProvider.getString(R.string.delivery_pickups_to_day)), getDeliveryInfo())
        }
        val pickupDate = this?.pickupMinDate
        // A null receiver lands here because pickupDate is null, and since getDeliveryInfo also
        // returns Hide for null, the result is (Hide, Hide).
        if (pickupDate.isNullOrEmpty() || pickupDate.length <= 2 || this?.isAvailablePickup != true) {
            return Pair(getDeliveryInfo(), Hidable.Hide)
        }
        return Pair(
            deliveryPickupFormatter.formatFilterLabel(R.string.watched_pickup_data, pickupDate),
            getDeliveryInfo()
        )
    }

    // Names the split-out parts of this screen (LoadDataWork, AddBasketProductJob, the error
    // handler) use.
    val stateFlow: MutableStateFlow<PersonalProductsState> get() = mutableState
    val interestedItemsHolder: dagger.Lazy<CanAddedInterestedItemsHolder> get() = canAddedInterestedItemsHolder
    val addBasketInteractor: dagger.Lazy<AddBasketProductInteractor> get() = addBasketProductInteractor

    // A failed add drops the skeleton interest block shown for the product; false lets the base
    // handler report the error as usual.
    private fun showAddBasketError(info: BasketAdditionProductInfo): Boolean {
        // Only a RalteMex for this xmlId that still holds a Skeleton is removed, so a block that
        // already shows loaded products stays.
        mutableState.update { oldState ->
            if (oldState !is PersonalProductsState.Result) return@update oldState
            oldState.copy(
                items = oldState.items.filterNot {
                    it is RalteMex && it.xmlId == info.xmlId && it.items.any { item -> item is WidgetProductState.Skeleton }
                }.toPersistentList()
            )
        }
        return false
    }

    // The login screen reports back under the fragment's request key: the list is loaded again,
    // since a signed-in user gets products instead of the sign-in prompt.
    fun addFavoriteEvent(requestKey: String) {
        loadData(isLoad = false)
    }
}
