/*
 * Drives the recently viewed products screen. It loads the watched products into a grid and
 * exposes them as a screen state. It also turns card and widget actions into basket, favorite,
 * notification, navigation and advertising calls. The mutable flow holds the raw list, and the
 * public state re-applies favorite ids, basket counts and notified products to product items
 * whenever the list or any of those sources changes. Loading starts from three skeleton cards, and
 * refresh resets to them so that loadData's guard lets a new fetch through. Adding a product from
 * a card can insert a block of up to three related products after that card, first as a
 * one-skeleton placeholder and then with loaded items.
 */
package ru.dratevik.app.catalog.watched

import dagger.Lazy
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import ru.dratevik.uikit.model.BaseAdapterData
import ru.dratevik.uikit.model.ViewHolderAction
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import ru.dratevik.app.catalog.watched.router.WatchedViewModelRouter
import ru.dratevik.app.catalog.watched.ui.WatchedScreenState
import ru.dratevik.app.common.android.framework.navigation.common.BundleInfoForDialog
import ru.dratevik.app.common.android.framework.navigation.search.OpenCatalogNavAction
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.BasketCountInteractor
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.favorite.FavoriteProductListInteractor
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.NotificationProductListInteractor
import ru.dratevik.app.common.android.framework.viewmodel.product.BaseProductCardViewModel
import ru.dratevik.app.common.android.framework.viewmodel.product.ProductCardFacade
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseProductData
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct.GridProduct
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.ui.RalteMex
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductCardSimple
import ru.dratevik.app.common.interactor.adversment.AdvertisingDialogOpeningProductInfo
import ru.dratevik.app.common.interactor.adversment.ShowAdvertisingInfoInteractor
import ru.dratevik.app.common.interactor.basketproduct.addbasket.AddBasketProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.addbasket.BasketAdditionProductInfo
import ru.dratevik.app.common.interactor.basketproduct.decrementbasket.BasketDecreaseProductInfo
import ru.dratevik.app.common.interactor.basketproduct.decrementbasket.DecrementBasketProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.deletebasket.BasketDeletionProductInfo
import ru.dratevik.app.common.interactor.basketproduct.deletebasket.DeleteBasketProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.incrementbasket.BasketIncreaseProductInfo
import ru.dratevik.app.common.interactor.basketproduct.incrementbasket.IncrementBasketProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.updatebasket.BasketUpdateProductInfo
import ru.dratevik.app.common.interactor.basketproduct.updatebasket.UpdateBasketProductInteractor
import ru.dratevik.app.common.interactor.favorite.updatefavorite.UpdateFavoriteProductInteractor
import ru.dratevik.app.common.interactor.notify.drugnotify.DrugNotifyProductInteractor
import ru.dratevik.app.common.interactor.notify.module.NotifyType
import ru.dratevik.app.common.interactor.notify.removenotify.RemoveNotifyProductInteractor
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toAdvertisingDialogOpeningProductInfo
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toBasketAdditionProductInfo
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toBasketDeletionProductInfo
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toDetailsScreenOpeningProductInfo
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toWidgetProductStateData
import ru.dratevik.app.common.interactor.product.openbundledialog.OpenBundleDialogInteractor
import ru.dratevik.app.common.interactor.product.opendetails.DetailsScreenOpeningProductInfo
import ru.dratevik.app.common.interactor.product.opendetails.OpenDetailsInteractor
import ru.dratevik.app.common.interactor.product.viewedbundle.ViewBundleInteractor
import ru.dratevik.app.common.interactor.watched.interactor.watcher.WatchedProductInteractor
import ru.dratevik.app.common.interactor.widget.CanAddedInterestedItemsHolder
import ru.dratevik.app.common.interactor.widget.WidgetType
import ru.dratevik.app.catalog.common.event.WidgetsEvent
import ru.dratevik.app.common.interactor.widget.WidgetsInteractor
import ru.dratevik.uikit.card.AddBasketWidgetProductAction
import ru.dratevik.uikit.card.AdvertisingWidgetProductAction
import ru.dratevik.uikit.card.DeleteBasketWidgetProductAction
import ru.dratevik.uikit.card.OpenWidgetProductAction
import ru.dratevik.uikit.card.WidgetProductState

/**
 * Every collaborator except the facade and the three observing interactors is wrapped in dagger
 * Lazy, so each is created on its first get() call inside the method that needs it. The observing
 * interactors are used only while building state. The base class receives the facade and the fixed
 * source string.
 */
class WatchedViewModel internal constructor(
    productCardFacade: ProductCardFacade,
    private val watchedProductInteractor: WatchedProductInteractor,
    // routers
    private val router2: Lazy<WatchedViewModelRouter>,
    favoriteProductListInteractor: FavoriteProductListInteractor,
    basketCountInteractor: BasketCountInteractor,
    notificationProductListInteractor: NotificationProductListInteractor,
    private val addBasketProductInteractor: Lazy<AddBasketProductInteractor>,
    private val widgetsInteractor: Lazy<WidgetsInteractor>,
    val canAddedInterestedItemsHolder: Lazy<CanAddedInterestedItemsHolder>,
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
    val viewBundleInteractor: Lazy<ViewBundleInteractor>,
    val widgetsEvent: Lazy<WidgetsEvent>
) : BaseProductCardViewModel(
    productCardFacade = productCardFacade,
    source = "recently viewed"
) {

    // Three grid placeholders, reused for the initial state, for refresh and at the start of
    // loadData. They are GridProduct.Skeleton, not GridProduct.Data, so a list made of them passes
    // loadData's already-loaded check.
    private val skeletons = persistentListOf(
        GridProduct.Skeleton(),
        GridProduct.Skeleton(),
        GridProduct.Skeleton(),
    )

    // Raw screen list that every method here writes. Readers should use state, which adds the live
    // favorite, basket and notification marks. It starts as the three skeletons.
    val _state = MutableStateFlow<WatchedScreenState>(WatchedScreenState.Result(skeletons))
    // Each combine stage maps only the product items of a Result and passes other items and
    // EmptyResult unchanged. Since combine waits until both of its sources have emitted, nothing
    // new comes out until the favorite, basket count and notification flows have each emitted
    // once. After that, a change in any one of them re-marks the whole list.
    val state: StateFlow<WatchedScreenState> = _state
        .combine(favoriteProductListInteractor.observeFavoriteProductIds()) { state, favorites ->
            if (state is WatchedScreenState.Result) {
                // Favorite marks come from the newest favorite ids. Non-product rows such as
                // interest blocks stay as they are.
                state.copy(
                    items = state.items.map { item ->
                        if (item is BaseProductData) item.applyFavorites(favorites) else item
                    }.toImmutableList()
                )
            } else {
                state
            }
        }
        .combine(basketCountInteractor.observeBasketCount()) { state, basketCounts ->
            if (state is WatchedScreenState.Result) {
                // Basket counts are layered on the favorite-marked list, so both marks survive.
                state.copy(
                    items = state.items.map { item ->
                        if (item is BaseProductData) item.applyBasketCounts(basketCounts) else item
                    }.toImmutableList()
                )
            } else {
                state
            }
        }
        .combine(notificationProductListInteractor.observeNotifyProducts()) { state, notifyProducts ->
            if (state is WatchedScreenState.Result) {
                // Notification marks are the last layer, applied after favorites and basket
                // counts.
                state.copy(
                    items = state.items.map { item ->
                        if (item is BaseProductData) item.applyNotifications(notifyProducts) else item
                    }.toImmutableList()
                )
            } else {
                state
            }
        }
        .toStateFlow(WatchedScreenState.Result(skeletons))

    /**
     * A failed basket addition drops the interest block of that product while it still shows
     * skeletons; the error message is then shown as usual.
     */
    fun handleAddBasket(info: BasketAdditionProductInfo, error: Throwable): Boolean {
        // Only blocks whose items still include a skeleton match, so a block for the same xmlId
        // that already shows loaded products stays. Non-Result states are left as is.
        _state.update { state ->
            if (state !is WatchedScreenState.Result) return@update state
            WatchedScreenState.Result(
                items = state.items.filterNot { item ->
                    item is RalteMex && item.xmlId == info.xmlId &&
                        item.items.any { it is WidgetProductState.Skeleton }
                }.toImmutableList()
            )
        }
        // Returns true in every case, whatever the error.
        return true
    }

    override fun onContentChanged() {
        // Any content change triggers a full refresh.
        refresh()
    }

    fun refresh() {
        // Resetting to skeletons first is what lets loadData go on, because its guard skips
        // loading only when the list already holds GridProduct.Data.
        _state.update { WatchedScreenState.Result(skeletons) }

        // loadData runs inside the base launch helper; the extra lambda given to it calls
        // dismissLoading and yields true.
        launch({ dismissLoading(); true }) {
            loadData()
        }
    }

    fun onAction(action: ViewHolderAction) {
        // A fresh handler is built for each action, so no handler state carries over between
        // actions; it receives this view model.
        WatchedActionHandler(this, 1).invoke(action)
    }

    fun openCatalogWatched() {
        launch {
            // emit suspends, so the open-catalog action with source "watched" is sent from inside
            // launch. The router is created on first use.
            router2.get().navigationFlow.emit(
                OpenCatalogNavAction(
                    source = "watched",
                )
            )
        }
    }

    /**
     * Метод подгрузки данных.
     */
    suspend fun loadData() {
        // Only finished grid cards count. Skeletons and interest blocks are filtered out, and an
        // EmptyResult state gives null here.
        val dataBeforeProgress = (_state.value as? WatchedScreenState.Result)
            ?.items
            ?.filterIsInstance<GridProduct.Data>()

        // В гриде уже есть данные — повторно не загружаем.
        if (!dataBeforeProgress.isNullOrEmpty()) {
            // Example: after a successful load the list holds GridProduct.Data, so a second call
            // returns at once. After refresh it holds only skeletons, so loading goes on.
            return
        }

        // Skeletons are shown again while the fetch runs.
        _state.update { WatchedScreenState.Result(skeletons) }

        // getOrThrow turns a failed fetch into an exception, so the state stays on skeletons and
        // the exception reaches the caller. Only GoodInSearch entries are passed to
        // buildGridProducts.
        val items = buildGridProducts(
            watchedProductInteractor.fetchWatchedProducts()
                .getOrThrow()
                .items
                .filterIsInstance<GoodInSearch>()
        ).toImmutableList<BaseAdapterData>()

        _state.update {
            // When the built list is empty, the screen switches to EmptyResult instead of showing
            // an empty grid.
            if (items.isEmpty()) WatchedScreenState.EmptyResult else WatchedScreenState.Result(items)
        }
    }

    /**
     * Добавление продукта в корзину.
     */
    suspend fun addBasketProduct(
        basketAdditionProductInfo: BasketAdditionProductInfo
    ) {
        // Key of the interest block for this product, used later to find the block again. Example:
        // xmlId "A1" and name "Pill" give "A1 Pill".
        val goodTitle = "${basketAdditionProductInfo.xmlId} ${basketAdditionProductInfo.nameProduct}"

        // The block is offered only when the holder reports expired and the product has a category
        // path, which the widget request below receives. The decision is taken once and reused
        // after the basket call.
        val canAddInterestedItems = canAddedInterestedItemsHolder.get().isExpired() &&
                basketAdditionProductInfo.categoriesPath.isNotEmpty()

        if (canAddInterestedItems) {
            // A one-skeleton placeholder block goes right after the card of the added product. The
            // list never holds more than one RalteMex block, so nothing changes if a block
            // is already shown or the product card is missing.
            _state.update { state ->
                if (state !is WatchedScreenState.Result) return@update state

                val items = state.items
                // Блок интересных товаров уже показан.
                if (items.any { item -> item is RalteMex }) return@update state

                // The card is found by xmlId among product items only. Without it there is nowhere
                // to place the block.
                val index = items.indexOfFirst { item ->
                    item is BaseProductData && item.hasXmlId(basketAdditionProductInfo.xmlId)
                }
                if (index == -1) return@update state

                val nextItem = items.getOrNull(index + 1)
                val mutableItems = items.toMutableList()
                if (nextItem is RalteMex) {
                    mutableItems.remove(nextItem)
                }

                // The placeholder holds a single skeleton keyed "0" and carries the product xmlId,
                // which handleAddBasket matches on.
                mutableItems.add(
                    index = index + 1,
                    element = RalteMex(
                        key = goodTitle,
                        items = persistentListOf(
                            WidgetProductState.Skeleton(
                                key = "0"
                            )
                        ),
                        xmlId = basketAdditionProductInfo.xmlId
                    )
                )

                WatchedScreenState.Result(items = mutableItems.toImmutableList())
            }
        }

        // The basket call runs after the placeholder is shown, so the skeleton is visible while it
        // is in progress. Its result is shown as a toast.
        emitToast(
            toast = addBasketProductInteractor.get().addProduct(basketAdditionProductInfo)
        )

        // Without the block there is nothing more to load.
        if (!canAddInterestedItems) return

        // Only the MAYBE_INTERESTED widget type is requested, for the product's categories and
        // xmlId.
        val widgets = widgetsInteractor.get().getWidgets(
            arrayOf(WidgetType.MAYBE_INTERESTED),
            basketAdditionProductInfo.categoriesPath,
            basketAdditionProductInfo.xmlId
        )

        // At most three suggestions are kept and mapped to widget cards with the source. Example:
        // five suggestions give three cards, and none gives an empty list.
        val interestedItems = widgets.maybeInterestedItems
            .take(3)
            .map { it.toWidgetProductStateData(source) }

        // No suggestions yields null, which removes the placeholder in the update below instead of
        // leaving an empty block.
        val interestedProducts = if (interestedItems.isEmpty()) {
            null
        } else {
            RalteMex(
                key = goodTitle,
                items = interestedItems.toImmutableList(),
                xmlId = basketAdditionProductInfo.xmlId
            )
        }

        // This second update checks the list again, since it may have changed while the basket and
        // widget calls ran, for example through refresh or handleAddBasket.
        _state.update { state ->
            if (state !is WatchedScreenState.Result) return@update state

            val items = state.items
            // If no block is left, for example after a reload or after handleAddBasket dropped the
            // skeleton, the loaded items are discarded rather than re-added.
            if (items.none { item -> item is RalteMex }) return@update state

            val index = items.indexOfFirst { item ->
                item is BaseProductData && item.hasXmlId(basketAdditionProductInfo.xmlId)
            }
            // The card may be gone, for example after a reload that brought other products.
            if (index == -1) return@update state

            // Товары в блоке уже загружены.
            val nextItem = items.getOrNull(index + 1)
            // A block after the card that already shows loaded products is kept; only a skeleton
            // block is replaced.
            if (nextItem is RalteMex &&
                nextItem.items.any { item -> item is WidgetProductState.Data }
            ) return@update state

            // Blocks are matched by key, which holds the title. Any block whose key equals goodTitle is
            // replaced by the loaded block, or dropped when that block is null.
            val mutableItems = items.map { item ->
                when {
                    item is RalteMex &&
                            item.key == goodTitle -> interestedProducts
                    else -> item
                }
            }

            // filterNotNull drops the null mapped from the block when there were no suggestions.
            WatchedScreenState.Result(items = mutableItems.filterNotNull().toImmutableList())
        }
    }

    /**
     * Добавление продукта из виджета в корзину.
     */
    suspend fun addSimpleBasketProduct(
        basketWidgetProductAction: AddBasketWidgetProductAction
    ) {
        // Widget additions only add to the basket and show the toast; they never insert an
        // interest block.
        emitToast(
            toast = addBasketProductInteractor.get().addProduct(
                basketWidgetProductAction.toBasketAdditionProductInfo()
            )
        )
    }

    /**
     * Уменьшение количества продукта в корзине.
     */
    suspend fun decrementBasketProduct(
        basketDecreaseProductInfo: BasketDecreaseProductInfo
    ) {
        // No toast is emitted for a decrement, unlike addition and deletion. New counts reach the
        // cards only through the observed basket count flow.
        decrementBasketProductInteractor.get().decrement(basketDecreaseProductInfo)
    }

    /**
     * Удаление продукта из корзины.
     */
    suspend fun deleteBasketProduct(
        basketDeletionProductInfo: BasketDeletionProductInfo
    ) {
        // The deletion result is shown as a toast.
        emitToast(
            toast = deleteBasketProductInteractor.get().deleteProduct(basketDeletionProductInfo)
        )
    }

    /**
     * Удаление продукта из виджета из корзины.
     */
    suspend fun deleteBasketProduct(
        basketWidgetProductAction: DeleteBasketWidgetProductAction
    ): Unit = with(basketWidgetProductAction) {
        // The widget action is converted to deletion info, then goes through the same interactor
        // and toast path as the card overload.
        emitToast(
            toast = deleteBasketProductInteractor.get().deleteProduct(
                basketWidgetProductAction.toBasketDeletionProductInfo()
            )
        )
    }

    /**
     * Добавить уведомления от препарата.
     */
    suspend fun drugNotify(
        productId: String,
        notifyType: NotifyType
    ) {
        // This method does not touch the screen list. Any change in notify marks reaches state
        // only through the observed notification flow.
        drugNotifyProductInteractor.get().invoke(productId, notifyType)
    }

    /**
     * Увеличение количества продукта в корзине.
     */
    suspend fun incrementBasketProduct(
        basketIncreaseProductInfo: BasketIncreaseProductInfo
    ) {
        // No toast here. New counts reach the cards through the observed basket count flow.
        incrementBasketProductInteractor.get().increaseProduct(basketIncreaseProductInfo)
    }

    suspend fun openBundleDialog(
        bundleInfoForDialog: BundleInfoForDialog
    ) {
        // Delegates to the bundle dialog interactor, which is created on first use.
        openBundleDialogInteractor.get().openBundleDialog(bundleInfoForDialog)
    }

    /**
     * Открытие экрана детализации продукта.
     */
    suspend fun openDetails(detailsScreenOpeningProductInfo: DetailsScreenOpeningProductInfo) {
        // Card overload: the opening info is passed as given.
        openDetailsInteractor.get().openDetails(detailsScreenOpeningProductInfo)
    }

    /**
     * Открытие экрана детализации продукта из виджета.
     */
    suspend fun openDetails(
        openWidgetProductAction: OpenWidgetProductAction
    ) {
        // Widget overload: the action is first mapped to the same opening info type the card
        // overload takes.
        openDetailsInteractor.get().openDetails(openWidgetProductAction.toDetailsScreenOpeningProductInfo())
    }

    /**
     * Удаление уведомления от продукта.
     */
    suspend fun removeNotifyProduct(
        productId: String
    ) {
        // The screen list is not changed here; notify marks follow the observed notification flow.
        removeNotifyProductInteractor.get().removeNotify(productId)
    }

    /**
     * Показать рекламную информацию для продукта.
     */
    suspend fun showAdvertisingInfo(
        advertisingDialogOpeningProductInfo: AdvertisingDialogOpeningProductInfo
    ) {
        // Card overload: the dialog info is passed as given.
        showAdvertisingInfoInteractor.get().showAdvertisingInfo(advertisingDialogOpeningProductInfo)
    }

    /**
     * Показать рекламную информацию для продукта из виджета.
     */
    suspend fun showAdvertisingInfo(
        advertisingWidgetProductAction: AdvertisingWidgetProductAction
    ) {
        // Widget overload: the action is mapped to dialog info first.
        showAdvertisingInfoInteractor.get().showAdvertisingInfo(advertisingWidgetProductAction.toAdvertisingDialogOpeningProductInfo())
    }

    /**
     * Обновление продукта в корзине.
     */
    suspend fun updateBasketProduct(
        basketUpdateProductInfo: BasketUpdateProductInfo
    ) {
        // No toast is emitted for an update.
        updateBasketProductInteractor.get().updateBasket(basketUpdateProductInfo)
    }

    /**
     * Обновить избранное.
     */
    suspend fun updateFavoriteProduct(
        productId: String,
        xmlId: String
    ) {
        // The favorite toggle result is shown as a toast. The favorite mark in state follows the
        // observed favorite ids, not this call.
        emitToast(
            toast = updateFavoriteProductInteractor.get().invoke(productId, xmlId)
        )
    }

    // Holds a stateless price-selection helper for simple product cards.
    companion object {

        /**
         * Переключение активного флага цены.
         */
        fun ProductCardSimple.markPriceSelected(priceType: Int): ProductCardSimple {
            // Each price is checked exactly when its priceTypeId equals priceType. Example: ids 1
            // and 2 with priceType 2 give false and true. A value matching none leaves all prices
            // unchecked, and null prices stay null.
            return copy(
                goodInSearch = goodInSearch.copy(
                    prices = goodInSearch.prices?.map { price ->
                        price.copy(isChecked = price.priceTypeId == priceType)
                    }
                )
            )
        }
    }
}
