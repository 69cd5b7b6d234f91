/*
 * Shows a product list with a fixed header title and a basket counter, loading products page by
 * page and routing card actions to handlers. loadIsgProductsData configures the shared remote
 * source with the current sort field, pager and filter, appends the fetched page to itemsFlow,
 * then updates the page count, empty view and bottom loader. Filter data is fetched only while
 * none is set. onAction runs basket, notify, favorite, details, bundle and advertising actions in
 * their own coroutines, and sends view and radio-button actions to analytics or widget events.
 */
package ru.dratevik.app.catalog.isgproducts

import dagger.Lazy
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.catalog.common.event.IsgEvent
import ru.dratevik.app.catalog.common.event.IsgEventBase
import ru.dratevik.app.catalog.common.event.WidgetsEvent
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.viewmodel.filterProduct.BaseFilterViewModel
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.ProductListFacade
import ru.dratevik.app.common.android.framework.viewmodel.product.ProductCardFacade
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
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toWidgetsProductShow
import ru.dratevik.app.common.interactor.product.viewedbundle.ViewBundleInteractor
import ru.dratevik.app.common.network.graph.request.product.catalog.isg.ISGFiltersProductsGraphRemoteSource
import ru.dratevik.app.common.network.graph.request.product.catalog.isg.ISGProductsGraphRemoteSource
import ru.dratevik.app.main.fragment.main.adapter.emptylistadapter.holder.EmptySearchResultData
import ru.dratevik.uikit.card.AddBasketWidgetProductAction
import ru.dratevik.uikit.card.AdvertisingWidgetProductAction
import ru.dratevik.uikit.card.DeleteBasketWidgetProductAction
import ru.dratevik.uikit.card.IsgWidgetProductViewAction
import ru.dratevik.uikit.card.OpenWidgetProductAction
import ru.dratevik.uikit.card.UpdateFavoriteWidgetProductAction
import ru.dratevik.uikit.card.VisibleWidgetProductAction
import ru.dratevik.uikit.model.ViewHolderAction
import ru.dratevik.app.common.interactor.basketproduct.addbasket.AddBasketProductInteractor
import ru.dratevik.app.common.android.framework.viewmodel.filterProduct.BaseFilterRouter
import ru.dratevik.app.common.interactor.basketproduct.decrementbasket.DecrementBasketProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.deletebasket.DeleteBasketProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.incrementbasket.IncrementBasketProductInteractor
import ru.dratevik.app.common.interactor.product.openbundledialog.OpenBundleDialogInteractor
import ru.dratevik.app.common.interactor.product.opendetails.OpenDetailsInteractor
import ru.dratevik.app.common.interactor.adversment.ShowAdvertisingInfoInteractor
import ru.dratevik.app.common.interactor.basketproduct.updatebasket.UpdateBasketProductInteractor
import ru.dratevik.app.common.interactor.favorite.updatefavorite.UpdateFavoriteProductInteractor
import ru.dratevik.app.common.interactor.widget.WidgetsInteractor
import ru.dratevik.app.common.interactor.widget.CanAddedInterestedItemsHolder
import ru.dratevik.app.common.interactor.notify.drugnotify.DrugNotifyProductInteractor
import ru.dratevik.app.common.interactor.notify.removenotify.RemoveNotifyProductInteractor
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch

/**
 * Most interactors are dagger Lazy wrappers, so each one is created only on its first get(). The
 * base class receives the "isg list" label and the lazily resolved filter router.
 */
class ProductISGViewModel(
    stringProvider: StringProvider,
    productCardFacade: ProductCardFacade,
    productListFacade: ProductListFacade,
    private val isgProductsGraphRemoteSource: ISGProductsGraphRemoteSource,
    private val isgFiltersProductsGraphRemoteSource: ISGFiltersProductsGraphRemoteSource,

    val isgEvent: IsgEvent,
    baseFilterRouter: Lazy<BaseFilterRouter>,

    val addBasketProductInteractor: Lazy<AddBasketProductInteractor>,
    val widgetsInteractor: Lazy<WidgetsInteractor>,
    val canAddedInterestedItemsHolder: Lazy<CanAddedInterestedItemsHolder>,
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
    val viewBundleInteractor: Lazy<ViewBundleInteractor>,
    private val analytics: ProductIsgViewAnalytics,

    private val widgetsEvent: WidgetsEvent
) : BaseFilterViewModel(productCardFacade, productListFacade, "isg list", baseFilterRouter) {

    // Read once when the view model is built, so every getHeaderTitle call returns the same
    // string.
    private val title = stringProvider.getString(R.string.isg_title)

    override fun getHeaderTitle(): String = title

    /** Index of the interest block after an add to the basket; -1 asks to clear it. */
    val interestIndexEvents = MutableSharedFlow<Int>()

    // Always true, so this screen reports to its base class that it has a basket counter.
    override fun hasBasketCounter(): Boolean = true

    override fun prepareSortingDialog() {
        // This requires isgEvent to be an IsgEventBase at runtime; any other IsgEvent
        // implementation makes this cast throw ClassCastException.
        val event = isgEvent as IsgEventBase
        // Only the analytics event is sent here, tagged "sorting_click" with the event's source
        // parameters; nothing else is prepared.
        event.appMetricaHelper.reportEventWithParams("sorting_click", event.sourceParams)
    }

    override fun prepareFilter() {
        val event = isgEvent as IsgEventBase
        // This mirrors prepareSortingDialog with the same cast and the same source parameters, but
        // uses the "filter_click" event name.
        event.appMetricaHelper.reportEventWithParams("filter_click", event.sourceParams)
    }

    override fun loadProducts(): Job {
        // Any failure inside loadData goes to a LoadDataErrorHandler bound to this view model. The
        // returned Job lets the caller cancel or await the load.
        return launch(catchException = LoadDataErrorHandler(this)) {
            loadData()
        }
    }

    suspend fun loadIsgProductsData() {
        // The same source instance is mutated on every call, so its sort, pager and filter always
        // reflect the latest state before execute. getOrThrow rethrows a failed result to the
        // enclosing coroutine's handler.
        val data = isgProductsGraphRemoteSource.apply {
            sortField = getSortType().sortField
            // The qualifier is needed because plain pager inside apply would resolve to the
            // source's own property, not the view model's pager.
            pager = this@ProductISGViewModel.pager
            filter = filterProductData
        }.execute().getOrThrow()

        // Pages accumulate rather than replace. Items that are not GoodInSearch are dropped, so 20
        // existing items plus a page of 20 that holds 2 other items gives 38.
        itemsFlow.update { items ->
            items + data.items.filterIsInstance<GoodInSearch>()
        }

        // The page count comes from the server's totalCount, not from the number of items kept
        // after filtering.
        setPageCount(data.totalCount)
        // Emptiness is judged on the whole accumulated list, so an empty later page does not show
        // the empty view.
        setEmptyView(itemsFlow.value.isEmpty())
        // The bottom loader is cleared only on success; if execute throws, this line is never
        // reached.
        setBottomLoading(false)
    }

    suspend fun updateFilterData() {
        // Filters are fetched at most once while data exists. A null response leaves
        // filterProductData null, so the next call tries again.
        if (filterProductData == null) {
            isgFiltersProductsGraphRemoteSource.execute()
                .getOrThrow()?.let { setFilterProductData(it) }
        }
    }

    override fun createEmptySearchResult(): EmptySearchResultData {
        return super.createEmptySearchResult().apply {
            // The hint to edit filters appears only when no filter is enabled.
            emptyWordEditFiltersVisible = !filterEnabled.value
        }
    }

    fun onAction(action: ViewHolderAction) {
        // This when is a statement with no else branch, so any action type not listed is ignored.
        when (action) {

            is AddBasketAction -> launch(catchException = { false }) {
                // Card actions pass their wrapped info object, while the widget variant below
                // passes the whole action to its own overload.
                addBasketProduct(action.basketAdditionProductInfo)
            }
            is AddBasketWidgetProductAction -> launch(catchException = { false }) {
                addSimpleBasketProduct(action)
            }
            is DeleteBasketAction -> launch(catchException = { false }) {
                deleteBasketProduct(action.basketDeletionProductInfo)
            }
            is DeleteBasketWidgetProductAction -> launch(catchException = { false }) {
                deleteBasketProduct(action)
            }
            is UpdateBasketProductAction -> launch(catchException = { false }) {
                updateBasketProduct(action.basketUpdateProductInfo)
            }
            is DecrementBasketProductAction -> launch(catchException = { false }) {
                decrementBasketProduct(action.basketDecreaseProductInfo)
            }
            is IncrementBasketProductAction -> launch(catchException = { false }) {
                incrementBasketProduct(action.basketIncreaseProductInfo)
            }
            is AdvertisingAction -> launch(catchException = { false }) {
                showAdvertisingInfo(action.advertisingDialogOpeningProductInfo)
            }
            is AdvertisingWidgetProductAction -> launch(catchException = { false }) {
                showAdvertisingInfo(action)
            }
            is RemoveNotifyProductAction -> launch(catchException = { false }) {
                removeNotifyProduct(action.xmlId)
            }
            is DrugNotifyProductAction -> launch(catchException = { false }) {
                drugNotify(action.xmlId, action.notifyType)
            }
            is OpenDetailsAction -> launch(catchException = { false }) {
                openDetails(action.detailsScreenOpeningProductInfo)
            }
            is OpenWidgetProductAction -> launch(catchException = { false }) {
                openDetails(action)
            }
            is UpdateFavoriteAction -> launch(catchException = { false }) {
                updateFavoriteProduct(action.xmlId, action.source)
            }
            is UpdateFavoriteWidgetProductAction -> launch(catchException = { false }) {
                updateFavoriteProduct(action.xmlId, action.source)
            }
            is OpenBundleDialogAction -> launch(catchException = { false }) {
                openBundleDialog(action.dialogInfo)
            }
            is ViewBundleAction -> viewBundleInteractor.get().trackBundleView(action.request)
            is IsgRadioButtonClickAction -> {
                // The click is tracked before the price selection, so the analytics event is sent
                // even if selection changes state afterwards.
                analytics.trackRadioButtonClick(action.priceTypeId, action.xmlId)
                selectProductPrice(action.priceTypeId, action.xmlId)
            }
            is IsgViewAction -> analytics.trackProductView(action.info)
            is IsgWidgetProductViewAction -> analytics.trackProductView(IsgViewInfo(action))
            is VisibleWidgetProductAction -> widgetsEvent.sendProductShow(action.toWidgetsProductShow())
        }
    }
}
