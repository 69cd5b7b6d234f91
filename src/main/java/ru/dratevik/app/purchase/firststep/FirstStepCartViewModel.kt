/*
 * Drives the first step of the cart screen: it keeps the cart's own screen state in mutableState
 * and publishes it through state, with favorites, notify products and basket counts from three
 * interactors laid over it. User input arrives in onAction. Edits to counts, checks, removals and
 * the receive type are first applied to mutableState, and then the coroutine that sends them is
 * launched. Two job fields keep work in order: changeJob holds the newest cart edit and loadJob
 * the newest cart load, and each is cancelled before a replacement starts. updateCart streams cart
 * results from the interactor, and toResultState turns one server result into the full screen
 * state. The companion helpers reset the screen to a skeleton, read the checked receive type, drop
 * one product and map the widget block.
 */
package ru.dratevik.app.purchase.firststep

import dagger.Lazy
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.catalog.common.event.CollectionType
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.BasketCountInteractor
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.favorite.FavoriteProductListInteractor
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.NotificationProductListInteractor
import ru.dratevik.app.common.android.lib.analytics.perf.Performance
import ru.dratevik.app.common.android.lib.analytics.perf.Trace
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.AddBasketAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.AdvertisingAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.DrugNotifyProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.OpenBundleDialogAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.OpenDetailsAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductCardSimple
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.RemoveNotifyProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.UpdateFavoriteAction
import ru.dratevik.app.common.interactor.product.common.module.Badge
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toBadgeState
import ru.dratevik.app.common.interactor.selectedproduct.getselectedproduct.SelectedProduct
import ru.dratevik.app.common.model.Month
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.common.model.enums.ProductCountState
import ru.dratevik.app.common.model.formatters.formatNegativePrice
import ru.dratevik.app.common.model.formatters.formatPriceRubles
import ru.dratevik.app.common.interactor.adversment.ShowAdvertisingInfoInteractor
import ru.dratevik.app.common.interactor.favorite.updatefavorite.UpdateFavoriteProductInteractor
import ru.dratevik.app.common.interactor.notify.drugnotify.DrugNotifyProductInteractor
import ru.dratevik.app.common.interactor.notify.removenotify.RemoveNotifyProductInteractor
import ru.dratevik.app.common.interactor.product.openbundledialog.OpenBundleDialogInteractor
import ru.dratevik.app.common.interactor.product.opendetails.OpenDetailsInteractor
import ru.dratevik.app.purchase.firststep.interactor.changecount.ChangeProductBasketInteractor
import ru.dratevik.app.purchase.firststep.interactor.clearbasket.ClearCartInteractor
import ru.dratevik.app.purchase.firststep.interactor.nextstep.FirstStepToNextStepInteractor
import ru.dratevik.app.purchase.firststep.interactor.updatefavrorite.UpdateFavoriteProductCartInteractor
import ru.dratevik.app.purchase.firststep.router.FirstStepCartViewModelRouter
import ru.dratevik.app.purchase.firststep.analytics.FirstStepCartAnalytics
import ru.dratevik.app.purchase.firststep.analytics.FirstStepCartAnalyticsImpl
import ru.dratevik.app.purchase.firststep.interactor.changecount.ConfirmChangeProductBasket
import ru.dratevik.app.purchase.firststep.interactor.firststep.CartInfo
import ru.dratevik.app.purchase.firststep.interactor.firststep.FirstStepCart
import ru.dratevik.app.purchase.firststep.interactor.firststep.FirstStepCartInteractor
import ru.dratevik.app.purchase.firststep.interactor.widget.FirstStepWidget
import ru.dratevik.app.purchase.firststep.old.adapter.model.BasketWidgetAction
import ru.dratevik.app.purchase.firststep.old.adapter.model.BasketWidgetState
import ru.dratevik.app.purchase.firststep.ui.AllCheckedAction
import ru.dratevik.app.purchase.firststep.ui.AllCheckedState
import ru.dratevik.app.purchase.firststep.ui.FirstStepCartBottomBarState
import ru.dratevik.app.purchase.firststep.ui.FirstStepCartState
import ru.dratevik.app.purchase.firststep.ui.FirstStepToolBarAction
import ru.dratevik.app.purchase.firststep.ui.FirstStepToolBarState
import ru.dratevik.app.purchase.firststep.ui.NextStepAction
import ru.dratevik.app.purchase.firststep.ui.PullToRefreshFirstStepAction
import ru.dratevik.app.purchase.firststep.ui.ReceiveSelectionAction
import ru.dratevik.app.purchase.firststep.ui.ReceiveSelectionState
import ru.dratevik.app.purchase.firststep.ui.SelectedProductBasketAction
import ru.dratevik.app.purchase.firststep.ui.SelectedProductFirstStepState
import ru.dratevik.uikit.card.CartProductAction
import ru.dratevik.uikit.card.CartProductState
import ru.dratevik.uikit.detail.DetailState
import ru.dratevik.uikit.model.ViewHolderAction
import ru.dratevik.uikit.textinput.PromoCodeInputState

/**
 * The first three constructor parameters are used only while building state. The rest are dagger
 * Lazy wrappers, so each interactor is created on its first get() and that same instance is reused
 * afterwards.
 */
class FirstStepCartViewModel(

    favoriteProductListInteractor: FavoriteProductListInteractor,
    basketCountInteractor: BasketCountInteractor,
    notificationProductListInteractor: NotificationProductListInteractor,

    private val firstStepCartInteractor: FirstStepCartInteractor,

    private val stringProvider: StringProvider,

    val clearBasket: Lazy<ClearCartInteractor>,
    val router: Lazy<FirstStepCartViewModelRouter>,

    val analytics: Lazy<FirstStepCartAnalytics>,
    val performance: Performance,

    val firstStepToNextStepInteractor: Lazy<FirstStepToNextStepInteractor>,
    val removeNotifyProductInteractor: Lazy<RemoveNotifyProductInteractor>,
    val drugNotifyProductInteractor: Lazy<DrugNotifyProductInteractor>,

    val openDetailsInteractor: Lazy<OpenDetailsInteractor>,
    val updateFavoriteProductInteractor: Lazy<UpdateFavoriteProductInteractor>,
    val updateFavoriteProductCartInteractor: Lazy<UpdateFavoriteProductCartInteractor>,

    val openBundleDialogInteractor: Lazy<OpenBundleDialogInteractor>,
    val changeProductBasketInteractor: Lazy<ChangeProductBasketInteractor>,
    val showAdvertisingInfoInteractor: Lazy<ShowAdvertisingInfoInteractor>,

    ) : BaseViewModel() {

    /**
     * Holds only the state built from the cart and local edits, starting from the skeleton.
     * onAction, updateCount and updateCart's collector write here, and the overlays in state are
     * never written back into it.
     */
    val mutableState = MutableStateFlow<FirstStepCartState>(FirstStepCartState.Result.SKELETON)
    /**
     * Each step of the chain receives the previous step's output: favorites are applied first,
     * then notify products, then basket counts. combine emits only after every source has emitted
     * once, so SKELETON is passed to toStateFlow as the starting value. Any later emission from
     * mutableState or from one of the three flows recomputes the whole chain.
     */
    val state: StateFlow<FirstStepCartState> = mutableState
        .combine(favoriteProductListInteractor.observeFavoriteProductIds()) { cartState, favorites -> stateWithValues(cartState, favorites) }
        .combine(notificationProductListInteractor.observeNotifyProducts()) { cartState, notifications -> stateWithNotifyProducts(cartState, notifications) }
        .combine(basketCountInteractor.observeBasketCount()) { cartState, basketCounts -> combineCartState(cartState, basketCounts) }
        .toStateFlow(FirstStepCartState.Result.SKELETON)

    /**
     * The newest cart edit (count change, add, check toggle or removal). Every path that starts an
     * edit cancels the previous one first, so only the latest request for the cart can still be
     * running.
     */
    var changeJob: Job? = null
    /** The running cart load; a newer load or receive type cancels it, so its older cart is not written over the newer one. */
    var loadJob: Job? = null
    /**
     * Set by updateCart on a forced reload and set back to null once collection returns normally.
     * If the load job is cancelled, collect throws and the reset line is skipped, so the field
     * keeps that trace until the next forced reload replaces it.
     */
    var trace: Trace? = null

    /**
     * Runs one ConfirmChangeProductBasket request. The catchException lambda given to launch
     * returns true for every exception.
     */
    fun changeItem(event: ConfirmChangeProductBasket) {
        // Cancelling before reassigning means rapid taps leave only the last request alive. For
        // example, three quick increments from 1 update the screen to 2, 3 and 4, and only the
        // request with count 4 is certain to run to completion.
        changeJob?.cancel()
        changeJob = launch(catchException = { true }) { changeItemFlow(event) }
    }

    /**
     * Navigation and lookup actions only launch a coroutine. Cart edits first change mutableState
     * synchronously on the calling thread, and then launch or cancel work, so the screen reflects
     * the tap before any request finishes.
     */
    fun onAction(action: ViewHolderAction) {
        when (action) {
            is PullToRefreshFirstStepAction -> loadCart()
            is FirstStepToolBarAction.ClearCartAction -> clearCart(saveFavorite = true)
            is FirstStepToolBarAction.CloseClearCartAction -> {
                // The cast requires the analytics binding to be FirstStepCartAnalyticsImpl,
                // because the event is sent through its appMetricaHelper. Any other implementation
                // makes this line throw.
                val analyticsImpl = analytics.get() as FirstStepCartAnalyticsImpl
                // Reports that the clear-cart popup was dismissed, with the button parameter set
                // to cancel.
                analyticsImpl.appMetricaHelper.reportEventWithParams(
                    "clear_basket_popup_click",
                    hashMapOf("button" to "cancel")
                )
            }
            is FirstStepToolBarAction.SelectRegionAction -> launch { openChangeRegion() }
            is FirstStepCartState.Empty.OpenCatalogAction -> launch { openCatalogScreen() }
            is FirstStepCartState.Empty.OpenSaleAction -> launch { openSaleScreen() }
            is NextStepAction -> launch(::nextStepError) { nextStep() }
            is ReceiveSelectionAction -> {
                // A pending change or cart load is cancelled before the update below, so it cannot
                // apply over the new receive type. selectedReceiveType is not stored in changeJob, so
                // later cart changes do not cancel it.
                changeJob?.cancel()
                loadJob?.cancel()
                // Only a Result whose receive is Data changes; any other state is left as it is.
                // The tapped type becomes the only checked item. For example, with items of types
                // A and B and A checked, tapping B leaves A unchecked and B checked. The receive
                // block and the bottom bar are kept alongside the toolbar, and the bottom button
                // is disabled. This update runs before the load below is launched, so
                // getSelectedReceiveType already sees the new type when mutableState is read
                // afterwards.
                mutableState.update { state ->
                    if (state is FirstStepCartState.Result) {
                        (state.receive as? ReceiveSelectionState.Data)
                            ?.let { receive ->
                                // Only the toolbar survives; the rest is shown as a skeleton until the cart reloads
                                FirstStepCartState.Result.SKELETON.copy(
                                    firstStepToolBar = state.firstStepToolBar,
                                    receive = receive.copy(
                                        items = receive.items
                                            .map { item -> item.copy(isChecked = item.type == action.type) }
                                            .toImmutableList()
                                    ),
                                    bottomBar = (state.bottomBar as? FirstStepCartBottomBarState.Data)
                                        ?.copy(enableBottom = false)
                                        ?: state.bottomBar
                                )
                            }
                            ?: state
                    } else state
                }

                // Reports the tapped receive type by its enum name.
                val analyticsImpl = analytics.get() as FirstStepCartAnalyticsImpl
                analyticsImpl.appMetricaHelper.reportEventWithParams(
                    "delivery_type_click",
                    hashMapOf("type" to action.type.name)
                )

                // Stored in loadJob so that a pull-to-refresh or another receive tap cancels this
                // load.
                loadJob = launch { selectedReceiveType() }
            }

            is AllCheckedAction -> launch { clickAllCheck(action) }
            is CartProductAction.OpenProductDetailAction -> launch { openProductCartAction(action) }
            is CartProductAction.UpdateFavoriteAction -> launch { updateFavoriteProductCart(action) }

            is CartProductAction.DecrementBasketAction -> {
                // Shows the new count on the card at once: a card at 3 becomes 2. A card at 1
                // becomes 0, because no lower bound is applied here.
                updateCount(action.priceTypeId, action.quantity - 1, action.xmlId)
                // Null category path and name become empty strings. The request carries the same
                // count as the update above, so the screen and the request agree.
                ConfirmChangeProductBasket
                    .UpdateCount(
                        countState = ProductCountState.DEC,
                        count = action.quantity - 1,
                        price = action.price,
                        priceOld = action.priceOld,
                        priceTypeId = action.priceTypeId,
                        categoryPatchName = action.categoryPatch.orEmpty(),
                        name = action.name.orEmpty(),
                        xmlId = action.xmlId
                    )
                    .also(::changeItem)
            }

            is CartProductAction.IncrementBasketAction -> {
                // Mirrors the decrement: a card at 3 shows 4, and an INC request with count 4
                // follows through changeItem.
                updateCount(action.priceTypeId, action.quantity + 1, action.xmlId)
                ConfirmChangeProductBasket
                    .UpdateCount(
                        countState = ProductCountState.INC,
                        count = action.quantity + 1,
                        price = action.price,
                        priceOld = action.priceOld,
                        priceTypeId = action.priceTypeId,
                        categoryPatchName = action.categoryPatch.orEmpty(),
                        name = action.name.orEmpty(),
                        xmlId = action.xmlId
                    )
                    .also(::changeItem)
            }

            is CartProductAction.DeleteBasketAction -> {
                // getAndUpdate returns the state from before the removal, so the size check below
                // counts the deleted product too. A state that is not a Result is left unchanged,
                // and then nothing is launched.
                mutableState.getAndUpdate { state ->
                    if (state is FirstStepCartState.Result) {
                        // Only the entry whose xmlId and priceTypeId both match is removed. Other
                        // price types of the same product stay in the cart.
                        state.removeProduct(
                            productXmlId = action.xmlId,
                            productPriceTypeId = action.priceTypeId
                        )
                    } else state
                }.let { it as? FirstStepCartState.Result }
                    ?.let {
                        it
                            .products
                            .filterIsInstance<CartProductState.Data>()
                            .flatMap(CartProductState.Data::group)
                            .let { group ->
                                changeJob?.cancel()
                                // The group is every product entry across all groups in the
                                // pre-removal state. For example, with two entries, deleting one
                                // gives size 2, so removeProduct sends a single removal. With one
                                // entry the size is 1, and the whole cart is cleared without
                                // saving favorites.
                                if (group.size > 1) launch { removeProduct(action) }
                                else clearCart(saveFavorite = false)
                            }
                    }
            }

            is CartProductAction.UpdateCheckedAction -> {
                // previousState is the state before the toggle. updateChecked receives it together
                // with the action.
                val previousState = mutableState.getAndUpdate { state ->
                    if (state is FirstStepCartState.Result) {
                        // Totals depend on which products are checked, so detail becomes a
                        // skeleton and the bottom button stays disabled until new totals arrive.
                        state.copy(
                            products = state.products
                                .map { item ->
                                    if (item is CartProductState.Data) {
                                        item.copy(
                                            group = item.group
                                                .map { product ->
                                                    // Only the tapped price type of the product stays checked
                                                    if (product.xmlId == action.xmlId) {
                                                        // The new flag is the negation of action.isChecked,
                                                        // and it is true only for the tapped price type of
                                                        // an available product. For example, if
                                                        // action.isChecked is false and the product is
                                                        // available, it becomes checked. If action.isChecked
                                                        // is true, or the product is unavailable, it becomes
                                                        // unchecked. Other price types of the same xmlId are
                                                        // always unchecked.
                                                        product.copy(
                                                            isChecked = product.priceTypeId == action.priceTypeId && !action.isChecked && product.isAvailable,
                                                            isVisibleSkeletonPrice = false
                                                        )
                                                    } else product
                                                }
                                                .toImmutableList()
                                        )
                                    } else item
                                }
                                .toImmutableList(),
                            detail = DetailState.Skeleton(),
                            bottomBar = (state.bottomBar as? FirstStepCartBottomBarState.Data)
                                ?.copy(enableBottom = false)
                                ?: state.bottomBar
                        )
                    } else state
                }

                changeJob?.cancel()
                // Stored in changeJob, so a later count change, add, delete or check toggle
                // cancels it.
                changeJob = launch { updateChecked(previousState, action) }
            }

            is BasketWidgetAction.IncrementAction -> {
                // The widget increment uses the same optimistic update and request as the cart
                // card, with fields taken from the action's product info.
                updateCount(action.basketIncreaseProductInfo.priceTypeId, action.basketIncreaseProductInfo.oldQuantity + 1, action.basketIncreaseProductInfo.xmlId)
                ConfirmChangeProductBasket
                    .UpdateCount(
                        countState = ProductCountState.INC,
                        count = action.basketIncreaseProductInfo.oldQuantity + 1,
                        price = action.basketIncreaseProductInfo.price,
                        priceOld = action.basketIncreaseProductInfo.priceOld,
                        priceTypeId = action.basketIncreaseProductInfo.priceTypeId,
                        categoryPatchName = action.basketIncreaseProductInfo.categoriesPath.orEmpty(),
                        name = action.basketIncreaseProductInfo.nameProduct,
                        xmlId = action.basketIncreaseProductInfo.xmlId
                    )
                    .also(::changeItem)
            }

            is BasketWidgetAction.DecrementAction -> {
                // Mirrors the widget increment with oldQuantity - 1: a widget product at 2 shows 1
                // on its cart card and sends a DEC request for 1.
                updateCount(action.basketDecreaseProductInfo.priceTypeId, action.basketDecreaseProductInfo.oldQuantity - 1, action.basketDecreaseProductInfo.xmlId)
                ConfirmChangeProductBasket
                    .UpdateCount(
                        countState = ProductCountState.DEC,
                        count = action.basketDecreaseProductInfo.oldQuantity - 1,
                        price = action.basketDecreaseProductInfo.price,
                        priceOld = action.basketDecreaseProductInfo.priceOld,
                        priceTypeId = action.basketDecreaseProductInfo.priceTypeId,
                        categoryPatchName = action.basketDecreaseProductInfo.categoriesPath,
                        name = action.basketDecreaseProductInfo.nameProduct,
                        xmlId = action.basketDecreaseProductInfo.xmlId
                    )
                    .also(::changeItem)
            }

            is BasketWidgetAction.DeleteAction -> {
                // Same steps as the card delete. The pre-removal state decides whether a single
                // widget product removal is sent or the cart is cleared without saving favorites.
                mutableState.getAndUpdate { state ->
                    if (state is FirstStepCartState.Result) {
                        state.removeProduct(
                            productXmlId = action.basketDeletionProductInfo.xmlId,
                            productPriceTypeId = action.basketDeletionProductInfo.priceTypeId
                        )
                    } else state
                }.let { it as? FirstStepCartState.Result }
                    ?.let {
                        it.products
                            .filterIsInstance<CartProductState.Data>()
                            .flatMap(CartProductState.Data::group)
                            .let { group ->
                                changeJob?.cancel()
                                if (group.size > 1) launch { removeWidgetProduct(action.basketDeletionProductInfo) }
                                else clearCart(saveFavorite = false)
                            }
                    }
            }

            is AddBasketAction -> {
                // toLoadingState works on any screen state, because it reads only the toolbar.
                // Products, detail, receive and the bottom bar all go back to the skeleton until
                // the add is confirmed. The add then goes through changeItem, which cancels any
                // pending edit.
                mutableState.update { it.toLoadingState() }
                ConfirmChangeProductBasket.Add(
                    xmlId = action.basketAdditionProductInfo.xmlId,
                    priceTypeId = action.basketAdditionProductInfo.priceTypeId,
                    price = action.basketAdditionProductInfo.price,
                    priceOld = action.basketAdditionProductInfo.priceOld,
                    name = action.basketAdditionProductInfo.nameProduct,
                    categoryPatchName = action.basketAdditionProductInfo.categoriesPath,
                    isBundle = action.basketAdditionProductInfo.isBundle
                )
                    .also(::changeItem)
            }

            is RemoveNotifyProductAction -> launch { removeNotifyProduct(action.xmlId) }
            is DrugNotifyProductAction -> launch { drugNotify(action.xmlId, action.notifyType) }
            is OpenDetailsAction -> launch { openDetails(action.detailsScreenOpeningProductInfo) }
            is UpdateFavoriteAction -> launch { updateFavoriteProductState(action.xmlId, action.source) }
            is OpenBundleDialogAction -> launch { openBundleDialog(action.dialogInfo) }

            is SelectedProductBasketAction.AddBasketAction -> {
                // Same path as the widget add, with the fields taken from the selected-product
                // card.
                mutableState.update { it.toLoadingState() }
                ConfirmChangeProductBasket.Add(
                    xmlId = action.xmlId,
                    priceTypeId = action.priceTypeId,
                    price = action.price,
                    priceOld = action.priceOld,
                    name = action.name,
                    categoryPatchName = action.categoryPatchName,
                    isBundle = action.isBundle
                )
                    .also(::changeItem)
            }

            is SelectedProductBasketAction.OpenDetailAction -> launch { openDetails(action) }

            is SelectedProductBasketAction.InformationAction -> launch { openSelectedProductInformation() }

            is AdvertisingAction -> launch { showAdvertisingInfo(action) }
        }
    }

    /**
     * Used by pull-to-refresh. It cancels a running load and forces a reload with sync and a new
     * performance trace.
     */
    fun loadCart() {
        loadJob?.cancel()
        loadJob = launch { updateCart(forceReload = true) }
    }

    /**
     * A trace is started only on a forced reload and replaces any previous one. Every emission
     * replaces the state through ChangeItemCollector. The
     * receive type sent is the one checked in mutableState at call time, or null if none is: state
     * takes a tap's update only once the main thread has passed it through the overlays, and this
     * runs on a background thread right after the tap.
     */
    suspend fun updateCart(forceReload: Boolean) {
        if (forceReload) {
            val trace = performance.createTrace("cart_first_step")
            trace.start()
            trace.putAttribute("cart_variant", "service")
            this.trace = trace
        }
        firstStepCartInteractor(
                needSync = forceReload,
                receiveType = mutableState.value.getSelectedReceiveType()
            )
            .collect(ChangeItemCollector(this))
        // Reached only when collection ends normally, so a load that finished clears the trace
        // reference.
        trace = null
    }

    /**
     * Only a Result state changes, and only products whose xmlId and priceTypeId both match get
     * the new count. For example, setting xmlId x with price type 2 to 4 leaves x with price type
     * 1 unchanged. Prices stay visible. Detail becomes a skeleton and the bottom button is
     * disabled until the request's result replaces the state.
     */
    fun updateCount(priceTypeId: Int, count: Int, xmlId: String) {
        mutableState.update { state ->
            if (state is FirstStepCartState.Result) {
                state.copy(
                    products = state.products
                        .map { item ->
                            if (item is CartProductState.Data) {
                                item.copy(
                                    group = item.group
                                        .map { product ->
                                            if (product.xmlId == xmlId && product.priceTypeId == priceTypeId) {
                                                product.copy(countBasket = count, isVisibleSkeletonPrice = false)
                                            } else product
                                        }
                                        .toImmutableList()
                                )
                            } else item
                        }
                        .toImmutableList(),
                    detail = DetailState.Skeleton(),
                    bottomBar = (state.bottomBar as? FirstStepCartBottomBarState.Data)
                        ?.copy(enableBottom = false)
                        ?: state.bottomBar
                )
            } else state
        }
    }

    /**
     * Maps the server cart into screen state. The toolbar leaves clear-progress mode, and every
     * product starts with its price shown (isVisibleSkeletonPrice = false).
     */
    internal fun FirstStepCart.Result.toResultState(): FirstStepCartState.Result {
        // The selected product is shown only when it is ActiveInStock and not already in the cart.
        // Receive items, products and detail are all rebuilt from cartInfo, so any local edit is
        // replaced.
        return FirstStepCartState.Result(
            firstStepToolBar = FirstStepToolBarState(
                visibleClear = true,
                regionName = regionName,
                visibleSkeleton = false
            ),
            selectedProduct = selectedProduct.let { state ->
                when (state) {
                    is SelectedProduct.ActiveInStock -> {
                        // The summary holds the promoted product's fields. A missing price becomes
                        // an empty text and 0.0, a missing priceTypeId becomes 0, and a missing
                        // old price or one of 0 or below hides the old-price text.
                        val start = state.summary
                        // The promoted product's xmlId is searched across every group. For
                        // example, if any group already holds that xmlId, the card is hidden.
                        if (cartInfo.groups
                                .asSequence()
                                .flatMap { it }
                                .map(CartInfo.ProductStepCard::xmlId)
                                .contains(start.xmlId)
                        ) SelectedProductFirstStepState.Hide
                        else SelectedProductFirstStepState.Data(
                            title = stringProvider.getFormattedString(
                                R.string.selected_product_of_month_formatter,
                                Month.current().title
                            ),
                            src = start.image.orEmpty(),
                            name = start.name,
                            priceText = start.price?.formatPriceRubles(false) ?: "",
                            priceOldText = start
                                .priceOld
                                ?.takeIf { it > 0.0 }
                                ?.formatPriceRubles(false)
                                .orEmpty(),
                            priceTypeId = start.priceTypeId ?: 0,
                            xmlId = start.xmlId,
                            alias = start.newCode,
                            price = start.price ?: 0.0,
                            priceOld = start.priceOld ?: 0.0,
                            isBundle = start.isBundle == true,
                            categoryPatchName = start.categoryNameNew.orEmpty()
                        )
                    }

                    else -> SelectedProductFirstStepState.Hide
                }
            },
            receive = cartInfo.receives
                .sortedBy(CartInfo.Receive::type)
                .map { receive ->
                    ReceiveSelectionState.Data.Receive(
                        type = receive.type,
                        isChecked = receive.isChecked
                    )
                }
                .toImmutableList()
                .let(ReceiveSelectionState::Data),
            allChecked = AllCheckedState.Data(isAllSelection = cartInfo.isCheckedAll),
            products = cartInfo
                .groups
                .map { group ->
                    CartProductState.Data(
                        group = group
                            .sortedBy(CartInfo.ProductStepCard::xmlId)
                            .map { item ->
                                CartProductState.Data.Product(
                                    badges = item
                                        .badges
                                        .map(Badge::toBadgeState)
                                        .toImmutableList(),
                                    alias = item.alias,
                                    isChecked = item.isChecked,
                                    imageUrl = item.image,
                                    name = item.name,
                                    isFavorite = item.isFavorite,
                                    dateExpired = item.dateExpired,
                                    isAvailable = item.availableForSelect,
                                    countBasket = item.quantity,
                                    maxCountBasket = item.maxQuantity.coerceAtMost(999),
                                    totalPriceOldText = if ((item.totalPriceOld ?: 0.0) > 0.0) {
                                        // The old total is shown only when above zero. A null
                                        // value counts as 0.0, so it gives an empty text.
                                        item.totalPriceOld?.formatPriceRubles(false)
                                    } else "",
                                    totalPriceOld = item.totalPriceOld,
                                    totalSaleText = if ((item.discounts ?: 0.0) > 0.0) {
                                        // The discount follows the same rule and is formatted as a
                                        // negative amount. Within each group, products are sorted
                                        // by xmlId, and maxCountBasket is capped at 999.
                                        item.discounts?.formatNegativePrice()
                                    } else "",
                                    totalPriceText = item.totalPrice?.formatPriceRubles(item.needPrefix),
                                    totalPrice = item.totalPrice,
                                    priceText = item.price?.formatPriceRubles(item.needPrefix) ?: "",
                                    xmlId = item.xmlId,
                                    unavailableMessage = item.unavailableMessage,
                                    isBundle = item.isBundle,
                                    priceTypeId = item.priceTypeId,
                                    isVisibleSkeletonPrice = false,
                                    categoryPatch = item.categoryPath
                                )
                            }
                            .toImmutableList()
                    )
                }
                .toImmutableList(),
            detail = cartInfo
                .detail
                .let { detail ->
                    DetailState.Data(
                        countProduct = detail.itemsCount,
                        priceProduct = detail.totalProducts.formatPriceRubles(false),
                        sale = detail
                            .totalDiscount
                            ?.takeIf { it > 0.0 }
                            ?.formatNegativePrice()
                            .orEmpty(),
                        points = if (detail.cartPoints > 0) "+${detail.cartPoints}" else "",
                        totalPriceText = detail.total.formatPriceRubles(detail.needTotalPrefix),
                        totalPrice = detail.total,
                        courierPrice = when {
                            // A cart that is not for courier delivery shows no courier price.
                            !detail.isCourier -> ""
                            // A courier price of exactly 0.0 shows the free-delivery string. Any
                            // other value is formatted in rubles without a prefix. Points show as
                            // +N only when positive, and the bottom bar repeats the item count and
                            // the total from detail.
                            detail.courierPrice == 0.0 -> stringProvider.getString(R.string.free_delivery)
                            else -> detail.courierPrice!!.formatPriceRubles(false)
                        },
                        promoCodeInputState = PromoCodeInputState.Hide
                    )
                },
            bottomBar = cartInfo
                .buttonCart
                .let { card ->
                    FirstStepCartBottomBarState.Data(
                        itemsCount = cartInfo.detail.itemsCount,
                        priceText = cartInfo.detail.total.formatPriceRubles(cartInfo.detail.needTotalPrefix),
                        buttonText = card.buttonText,
                        enableBottom = card.available,
                        isVisibleSkeleton = false,
                        isVisibleButtonSkeleton = false,
                    )
                },
            widgets = firstStepWidget.toBasketWidgetState()
        )
    }

    /**
     * Extension helpers with no view-model state, so they work only from their receiver and their
     * arguments.
     */
    companion object {

        // Resets the screen to the skeleton while keeping the current toolbar
        private fun FirstStepCartState.toLoadingState(): FirstStepCartState.Result =
            FirstStepCartState.Result.SKELETON
                .copy(firstStepToolBar = firstStepToolBar.copy(visibleSkeleton = false))

        /**
         * Returns null when the state is not a Result, when receive is not Data, or when no item
         * is checked. If several items are checked, the first one in list order wins.
         */
        fun FirstStepCartState.getSelectedReceiveType(): OrderReceiveType? =
            ((this as? FirstStepCartState.Result)?.receive as? ReceiveSelectionState.Data)
                ?.let(ReceiveSelectionState.Data::items)
                ?.find(ReceiveSelectionState.Data.Receive::isChecked)
                ?.type

        /**
         * Removes the entry whose xmlId and priceTypeId both match, and drops any group left
         * empty. For example, deleting the only entry of the only group leaves no groups, so
         * products fall back to the skeleton products. Detail becomes a skeleton and the bottom
         * button is disabled until the server confirms.
         */
        fun FirstStepCartState.Result.removeProduct(
            productXmlId: String,
            productPriceTypeId: Int
        ): FirstStepCartState.Result = copy(
            products = products
                .mapNotNull { state ->
                    when (state) {
                        is CartProductState.Data -> state
                            .group
                            .filter { value ->
                                !(value.xmlId == productXmlId && value.priceTypeId == productPriceTypeId)
                            }
                            .toImmutableList()
                            .takeIf { it.isNotEmpty() }
                            ?.let { CartProductState.Data(it) }

                        else -> state
                    }
                }
                .toImmutableList()
                .takeIf(ImmutableList<CartProductState>::isNotEmpty)
                ?: FirstStepCartState.Result.SKELETON.products,
            bottomBar = (bottomBar as? FirstStepCartBottomBarState.Data)
                ?.copy(enableBottom = false)
                ?: bottomBar,
            detail = DetailState.Skeleton(),
        )

        /**
         * Loading maps to the widget skeleton. Empty, and a Result whose product list is empty,
         * both map to EMPTY. Otherwise each product becomes a simple card with source "basket" and
         * the related-products collection type, and isRelatedProducts is carried over.
         */
        internal fun FirstStepWidget.toBasketWidgetState(): BasketWidgetState = when (this) {
            FirstStepWidget.Empty -> BasketWidgetState.EMPTY
            FirstStepWidget.Loading -> BasketWidgetState.SKELETON
            is FirstStepWidget.Result -> basketWidgetProducts
                .takeIf(List<GoodInSearch>::isNotEmpty)
                ?.map { product ->
                    ProductCardSimple(
                        source = "basket",
                        isAdvMetric = false,
                        goodInSearch = product,
                        collectionType = CollectionType.RELATED_PRODUCTS
                    )
                }
                ?.toImmutableList()
                ?.let { BasketWidgetState(it, isRelatedProducts) }
                ?: BasketWidgetState.EMPTY
        }
    }
}
