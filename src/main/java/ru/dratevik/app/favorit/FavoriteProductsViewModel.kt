/*
 * A view model for the favorites list builds one combined list stream and routes every tap or
 * visibility event from the list's rows to the interactor that handles it. totalData takes the
 * base class's header, body, loading, interest, favorite, basket-count and notify streams. It
 * appends an optional carousel row and puts a personal-products row first when the feature is on.
 * handleAction is the single entry point for row events, and nearly every branch runs its work
 * through the base class's launch. Most dependencies are dagger.Lazy, so an interactor is built
 * only on the first get() in the branch that needs it. A change of content starts a favorites sync
 * and drops the carousel row.
 */
package ru.dratevik.app.favorit

import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import ru.dratevik.app.common.interactor.widget.WidgetsInteractor
import ru.dratevik.app.catalog.common.event.WidgetsEvent
import ru.dratevik.app.catalog.isgproducts.IsgViewInfo
import ru.dratevik.app.common.android.framework.navigation.common.BundleInfoForDialog
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.BaseProductsListViewModel
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.ProductListFacade
import ru.dratevik.app.common.android.framework.viewmodel.product.ProductCardFacade
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.interactor.widget.CanAddedInterestedItemsHolder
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
import ru.dratevik.app.common.interactor.notify.drugnotify.DrugNotifyProductInteractor
import ru.dratevik.app.common.interactor.notify.removenotify.RemoveNotifyProductInteractor
import ru.dratevik.app.common.interactor.notify.module.NotifyType
import ru.dratevik.app.common.interactor.product.openbundledialog.OpenBundleDialogInteractor
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toWidgetsProductShow
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toAdvertisingDialogOpeningProductInfo
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toBasketAdditionProductInfo
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toBasketDeletionProductInfo
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toDetailsScreenOpeningProductInfo
import ru.dratevik.app.favorit.addBasketProduct as addBasketProductWithInterest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.plus
import ru.dratevik.app.common.interactor.favorite.updatefavorite.UpdateFavoriteProductInteractor
import ru.dratevik.app.common.interactor.product.opendetails.DetailsScreenOpeningProductInfo
import ru.dratevik.app.common.interactor.product.opendetails.OpenDetailsInteractor
import ru.dratevik.app.common.interactor.product.viewedbundle.ViewBundleInteractor
import ru.dratevik.app.common.work.sync.interactor.SynchronizeFavoriteProducts
import ru.dratevik.app.favorit.holder.OpenPersonalProductsAction
import ru.dratevik.app.favorit.holder.PersonalProducts
import ru.dratevik.app.favorit.interactor.clear.ClearFavoriteInteractor
import ru.dratevik.app.favorit.interactor.favoritesize.FavoriteSizeInteractor
import ru.dratevik.app.favorit.interactor.feature.PersonalProductsAbAndFeature
import ru.dratevik.app.favorit.interactor.getfavorite.FavoriteProductInteractor
import ru.dratevik.uikit.card.AddBasketWidgetProductAction
import ru.dratevik.uikit.card.AdvertisingWidgetProductAction
import ru.dratevik.uikit.card.DeleteBasketWidgetProductAction
import ru.dratevik.uikit.card.IsgWidgetProductViewAction
import ru.dratevik.uikit.card.OpenWidgetProductAction
import ru.dratevik.uikit.card.UpdateFavoriteWidgetProductAction
import ru.dratevik.uikit.card.VisibleWidgetProductAction
import ru.dratevik.uikit.model.BaseAdapterData
import ru.dratevik.uikit.model.ViewHolderAction

/**
 * The "favorites" value is passed to the base class as source, which the xmlId-only favorite
 * toggle then reuses. feature is a plain constructor parameter, not a property, so its isEnabled
 * is read once while properties are initialized, and later changes to the flag do not reach this
 * instance.
 */
class FavoriteProductsViewModel @Inject constructor(
    feature: PersonalProductsAbAndFeature,
    val appMetricaHelper: AppMetricaHelper,
    val synchronizeFavoriteProducts: SynchronizeFavoriteProducts,
    val favoriteProductInteractor: FavoriteProductInteractor,
    val favoriteSizeInteractor: FavoriteSizeInteractor,
    val clearFavoriteInteractor: ClearFavoriteInteractor,
    val routerFavorite: FavoriteProductsViewModelRouter,
    productListFacade: ProductListFacade,
    productCardFacade: ProductCardFacade,
    val addBasketProductInteractor: dagger.Lazy<AddBasketProductInteractor>,
    val widgetsInteractor: dagger.Lazy<WidgetsInteractor>,
    val canAddedInterestedItemsHolder: dagger.Lazy<CanAddedInterestedItemsHolder>,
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
    private val viewBundleInteractor: dagger.Lazy<ViewBundleInteractor>,
    private val analytics: dagger.Lazy<FavoriteProductsViewModelAnalytics>,
    private val widgetsEvent: Lazy<WidgetsEvent>,
) : BaseProductsListViewModel(
    productCardFacade = productCardFacade,
    productListFacade = productListFacade,
    source = "favorites"
) {

    // Public and mutable, so code outside the class can store or replace this job; it starts as
    // null.
    var dataJob: Job? = null
    // Holds at most one extra row, which totalData appends after the body; null means no such row
    // is shown.
    private val _isgBundleCarousel = MutableStateFlow<BaseAdapterData?>(null)

    // Starts as false; outside code sees only the read-only isSyncing view of it.
    private val _isSyncing = MutableStateFlow(false)
    val isSyncing: StateFlow<Boolean> = _isSyncing.asStateFlow()

    // syncFavorite only starts a coroutine, so the carousel is cleared and the base handling runs
    // without waiting for the sync to end. Once the carousel flow holds null, the combine in
    // totalData emits the body without that row.
    override fun onContentChanged() {
        syncFavorite()
        _isgBundleCarousel.update { null }
        super.onContentChanged()
    }

    // Null, so the list has no header row.
    override fun getHeaderTitle(): String? = null

    // The personal products block, when enabled, is placed above the favorites list.
    override val totalData = headerFlow.combineHeaderBody(
        totalDataFlow,
    ).combineBodyLoading(
        bottomLoadingFlow,
    ).combineBodyInterest(
        interestFlow,
    ).combine(
        _isgBundleCarousel,
    ) { body, isgBundleCarousel ->
        if (isgBundleCarousel == null) body else body + isgBundleCarousel
    }.combineBodyFavorite(
    ).combineBodyBasketCount(
    ).combineBodyNotifyProduct(
    ).combine(
        MutableStateFlow(if (feature.isEnabled) listOf(PersonalProducts) else emptyList()),
    ) { body, additionalViews ->
        additionalViews + body
    }.toStateFlow(emptyList())

    // Returns the Job from loadData unchanged, so whoever calls loadProducts can track or cancel
    // that load.
    override fun loadProducts(): Job = loadData()

    // Matches by runtime type, so the first matching branch wins and any other object falls to the
    // empty else and is ignored. Two families of actions reach the same interactors. Row actions
    // already carry a prepared info object, while uikit widget actions are first converted by the
    // toXxx mapper extensions. For example, an AddBasketWidgetProductAction becomes a
    // BasketAdditionProductInfo before addProduct is called.
    fun handleAction(viewHolderAction: Any) {
        when (viewHolderAction) {
            is AddBasketAction -> {
                // Unlike the widget add, this path goes through the error-handled helper that also
                // deals with interested items.
                addBasketProduct(viewHolderAction.basketAdditionProductInfo)
            }

            is AddBasketWidgetProductAction -> addSimpleBasketProduct(viewHolderAction)

            is DeleteBasketAction -> {
                // Calls the private overload that takes a ready BasketDeletionProductInfo; the
                // widget branch below uses the overload that maps the action first.
                deleteBasketProduct(viewHolderAction.basketDeletionProductInfo)
            }

            is DeleteBasketWidgetProductAction -> deleteBasketProduct(viewHolderAction)

            is UpdateBasketProductAction -> {
                // There is no widget counterpart for the update, decrement and increment branches;
                // only row actions trigger them.
                updateBasketProduct(viewHolderAction.basketUpdateProductInfo)
            }

            is DecrementBasketProductAction -> {
                decrementBasketProduct(viewHolderAction.basketDecreaseProductInfo)
            }

            is IncrementBasketProductAction -> {
                incrementBasketProduct(viewHolderAction.basketIncreaseProductInfo)
            }


            is AdvertisingAction -> {
                // Calls the overload that takes a ready info object; the widget branch below maps
                // its action first.
                showAdvertisingInfo(viewHolderAction.advertisingDialogOpeningProductInfo)
            }

            is AdvertisingWidgetProductAction -> showAdvertisingInfo(viewHolderAction)

            is RemoveNotifyProductAction -> {
                // The product is identified only by its xmlId here; drugNotify below also needs
                // the notify type.
                removeNotifyProduct(viewHolderAction.xmlId)
            }

            is DrugNotifyProductAction -> {
                // Named arguments keep xmlId and notifyType from being swapped, because both
                // values come from the same action.
                drugNotify(
                    xmlId = viewHolderAction.xmlId,
                    notifyType = viewHolderAction.notifyType
                )
            }

            is OpenDetailsAction -> {
                // Both detail branches end in openDetails on the same interactor and differ only
                // in where the info comes from.
                openDetails(viewHolderAction.detailsScreenOpeningProductInfo)
            }

            is OpenWidgetProductAction -> openDetails(viewHolderAction)

            is UpdateFavoriteAction -> {
                // This branch passes no source, so the overload uses the view model's own source;
                // the widget branch passes the action's own source instead.
                updateFavoriteProduct(viewHolderAction.xmlId)
            }

            is UpdateFavoriteWidgetProductAction ->
                updateFavoriteProduct(viewHolderAction.source, viewHolderAction.xmlId)

            is OpenBundleDialogAction -> {
                // The dialog info is passed through as received; opening the dialog is left to the
                // interactor.
                openBundleDialog(viewHolderAction.dialogInfo)
            }

            is ViewBundleAction -> {
                // Runs directly on the caller, not inside launch, so trackBundleView must not
                // suspend and its errors are not caught by launch.
                viewBundleInteractor.get().trackBundleView(viewHolderAction.request)
            }

            is IsgRadioButtonClickAction -> {
                // The id is read once, so the analytics event and the price selection refer to the
                // same product.
                val xmlId = viewHolderAction.xmlId
                // The click is tracked before selectProductPrice runs, so the event is sent even
                // if the selection later fails.
                analytics.get()
                    .trackIsgRadioButtonClick(xmlId, viewHolderAction.priceTypeId)
                // selectProductPrice is inherited from the base class and receives the price type
                // first, then the product id.
                selectProductPrice(viewHolderAction.priceTypeId, xmlId)
            }

            is IsgViewAction -> trackIsgView(viewHolderAction.info)
            is IsgWidgetProductViewAction -> trackIsgView(IsgViewInfo(viewHolderAction))
            is VisibleWidgetProductAction -> {
                // The visible-product event is mapped to the widgets show model and sent without
                // launch, right on the calling thread.
                widgetsEvent.get().sendProductShow(viewHolderAction.toWidgetsProductShow())
            }

            is OpenPersonalProductsAction -> {
                // The router call runs in a coroutine because openPersonalProducts is built on
                // launch.
                openPersonalProducts()
            }

            else -> {}
        }
    }

    // Public so the row and widget view events, and any other caller, reach the same analytics
    // method.
    fun trackIsgView(isgViewInfo: IsgViewInfo) {
        analytics.get().trackIsgView(isgViewInfo)
    }

    // Passes an empty lambda as launch's first argument, where addBasketProduct passes an error
    // handler instead. The false flag is forwarded to syncFavoriteProducts as is.
    fun syncFavorite() = launch({}) {
        synchronizeFavoriteProducts.syncFavoriteProducts(false)
    }

    // Loading is set to false in two places: by the lambda passed first to launch and by the last
    // emit of the body. Either way the spinner does not stay on. With no favorites, an empty list
    // is published instead of a load, so the carousel is never requested.
    // This is the only basket action that passes loadProducts() as the first argument to launch,
    // so on that path the whole list is reloaded. The other basket actions pass nothing there.
    private fun addBasketProduct(basketAdditionProductInfo: BasketAdditionProductInfo) =
        launch(FavoriteProductsErrorHandler(this, 0)) {
            // The call resolves to the package-level addBasketProduct extension through its import
            // alias, not to this private method, so it does not recurse. Its handler is
            // FavoriteProductsErrorHandler with second argument 0, while coroutineScope builds one
            // with 1.
            addBasketProductWithInterest(basketAdditionProductInfo)
        }

    private fun addSimpleBasketProduct(action: AddBasketWidgetProductAction) = launch {
        // The result of addProduct is handed straight to emitToast, so the user gets feedback on
        // the widget add.
        emitToast(addBasketProductInteractor.get().addProduct(action.toBasketAdditionProductInfo()))
    }

    // This overload takes a prepared BasketDeletionProductInfo; the overload below maps a widget
    // action to the same type.
    private fun deleteBasketProduct(basketDeletionProductInfo: BasketDeletionProductInfo) = launch {
        deleteBasketProductInteractor.get().invoke(basketDeletionProductInfo)
    }

    // toBasketDeletionProductInfo converts the widget action, and then the same invoke runs as in
    // the overload above.
    private fun deleteBasketProduct(action: DeleteBasketWidgetProductAction) = launch {
        deleteBasketProductInteractor.get().invoke(action.toBasketDeletionProductInfo())
    }

    // Each basket change has its own interactor, and that interactor is built on the first call to
    // get().
    private fun updateBasketProduct(basketUpdateProductInfo: BasketUpdateProductInfo) = launch {
        updateBasketProductInteractor.get().updateBasket(basketUpdateProductInfo)
    }

    // Lowers the quantity through the decrement interactor, with no mapping step because the info
    // arrives ready.
    private fun decrementBasketProduct(basketDecreaseProductInfo: BasketDecreaseProductInfo) = launch {
        decrementBasketProductInteractor.get().decrement(basketDecreaseProductInfo)
    }

    // Raises the quantity through the increment interactor; like decrement, only row actions reach
    // it.
    private fun incrementBasketProduct(basketIncreaseProductInfo: BasketIncreaseProductInfo) = launch {
        incrementBasketProductInteractor.get().increaseProduct(basketIncreaseProductInfo)
    }

    // Both showAdvertisingInfo overloads end in the same interactor method; only the input type
    // differs.
    private fun showAdvertisingInfo(info: AdvertisingDialogOpeningProductInfo) = launch {
        showAdvertisingInfoInteractor.get().showAdvertisingInfo(info)
    }

    // Converts the widget action with toAdvertisingDialogOpeningProductInfo first.
    private fun showAdvertisingInfo(action: AdvertisingWidgetProductAction) = launch {
        showAdvertisingInfoInteractor.get().showAdvertisingInfo(action.toAdvertisingDialogOpeningProductInfo())
    }

    // Only the xmlId is sent; the interactor decides which notification to remove.
    private fun removeNotifyProduct(xmlId: String) = launch {
        removeNotifyProductInteractor.get().removeNotify(xmlId)
    }

    // The notify type is forwarded unchanged with the product id.
    private fun drugNotify(xmlId: String, notifyType: NotifyType) = launch {
        drugNotifyProductInteractor.get().invoke(xmlId, notifyType)
    }

    // Both openDetails overloads share one interactor; this one takes ready info.
    private fun openDetails(info: DetailsScreenOpeningProductInfo) = launch {
        openDetailsInteractor.get().openDetails(info)
    }

    // Converts the widget action with toDetailsScreenOpeningProductInfo before opening details.
    private fun openDetails(action: OpenWidgetProductAction) = launch {
        openDetailsInteractor.get().openDetails(action.toDetailsScreenOpeningProductInfo())
    }

    // source here is the base class property, not a parameter, so favorites toggled from rows are
    // reported under that source.
    private fun updateFavoriteProduct(xmlId: String) = launch {
        updateFavoriteProductInteractor.get().invoke(source, xmlId)
    }

    // The source parameter shadows the base property, so the widget's own source is passed on.
    private fun updateFavoriteProduct(source: String, xmlId: String) = launch {
        updateFavoriteProductInteractor.get().invoke(source, xmlId)
    }

    // Passes the dialog info through to the interactor inside a coroutine.
    private fun openBundleDialog(dialogInfo: BundleInfoForDialog) = launch {
        openBundleDialogInteractor.get().openBundleDialog(dialogInfo)
    }

    // start: personal products new tab
    val isPersonalProductsEnabled: StateFlow<Boolean> = MutableStateFlow(feature.isEnabled).asStateFlow()

    // The router opens personal products in their own screen.
    private fun openPersonalProducts() = launch {
        // Navigation is left entirely to the router, and no state in this view model changes.
        routerFavorite.openNewTab()
    }
    // end: personal products new tab

    // Names the split-out parts of this screen (LoadData, OnShowView, AddBasketProduct) use.
    val favoriteProducts: FavoriteProductInteractor get() = favoriteProductInteractor
    // Each of these getters returns the same object as its constructor property, under another
    // name.
    val favoriteSize: FavoriteSizeInteractor get() = favoriteSizeInteractor
    val appMetrica: AppMetricaHelper get() = appMetricaHelper
    // Returns the Lazy wrapper itself, so callers must call get() to obtain the holder.
    val interestedItemsHolder: Lazy<CanAddedInterestedItemsHolder> get() = canAddedInterestedItemsHolder

    // Load errors go to the empty-state handler instead of crashing the screen.
    val coroutineScope = viewModelScope + CoroutineExceptionHandler { _, error ->
        FavoriteProductsErrorHandler(this, 1).invoke(error)
    }

    // Visibility of the toolbar's "clear" item; LoadData publishes it through updateClearButton.
    val clearMenuVisibility = MutableSharedFlow<Boolean>(replay = 1)

    // The block is an object built from this view model and the flag. Because clearMenuVisibility
    // replays one value, a collector that starts later still gets the last published state.
    fun updateClearButton(enabled: Boolean) = launch(block = FavoriteProductsViewModelUpdateClearButton(this, enabled))

    // clearFavorite is called inside launch, so its suspending work runs in a coroutine.
    fun clearFavoriteProducts() = launch { clearFavorite() }

    // Like openPersonalProducts, this only calls the router inside launch and changes no state
    // here.
    fun openSales() = launch {
        routerFavorite.openSales()
    }
}
