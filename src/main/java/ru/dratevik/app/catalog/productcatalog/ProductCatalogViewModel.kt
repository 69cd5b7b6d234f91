/*
 * Backs a catalog product listing on top of BaseFilterViewModel. The displayed list, totalData,
 * stacks the header and widget items ahead of the product body. It then overlays interest blocks,
 * favorites, basket counts, notification state and the bottom loader. Taps and visibility events
 * from product cards and widget cards arrive in handleAction. Basket, favorite, notification,
 * details and advertising work runs in coroutines with error handlers. Bundle, price-choice and
 * view tracking runs at once on the caller. Sorting and filter clicks are reported to AppMetrica
 * with one shared parameter map.
 */
package ru.dratevik.app.catalog.productcatalog

import app.callbacks.HandlerDispatchFunction
import dagger.Lazy
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import ru.dratevik.app.catalog.common.event.IsgEvent
import ru.dratevik.app.catalog.common.event.WidgetsEvent
import ru.dratevik.app.catalog.isgproducts.IsgViewInfo
import ru.dratevik.app.catalog.isgproducts.ProductIsgViewAnalytics
import ru.dratevik.app.common.android.framework.viewmodel.filterProduct.BaseFilterViewModel
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.ProductListFacade
import ru.dratevik.app.common.android.framework.viewmodel.product.ProductCardFacade
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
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
import ru.dratevik.app.common.interactor.banner.BannerGraphRemoteSource
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toWidgetsProductShow
import ru.dratevik.app.common.interactor.product.viewedbundle.ViewBundleInteractor
import ru.dratevik.app.common.interactor.widget.WidgetsInteractor
import ru.dratevik.app.main.fragment.main.adapter.emptylistadapter.holder.EmptySearchResultData
import ru.dratevik.uikit.card.AddBasketWidgetProductAction
import ru.dratevik.uikit.card.AdvertisingWidgetProductAction
import ru.dratevik.uikit.card.DeleteBasketWidgetProductAction
import ru.dratevik.uikit.card.IsgWidgetProductViewAction
import ru.dratevik.uikit.card.OpenWidgetProductAction
import ru.dratevik.uikit.card.UpdateFavoriteWidgetProductAction
import ru.dratevik.uikit.card.VisibleWidgetProductAction
import ru.dratevik.uikit.model.ViewHolderAction
import kotlinx.coroutines.CoroutineScope
import ru.dratevik.app.catalog.productcatalog.interactor.datasource.CatalogProductsGraphRemoteSource
import ru.dratevik.app.catalog.productcatalog.interactor.datasource.FiltersProductsGraphRemoteSource
import ru.dratevik.app.common.android.framework.viewmodel.filterProduct.BaseFilterRouter
import ru.dratevik.app.common.interactor.adversment.ShowAdvertisingInfoInteractor
import ru.dratevik.app.common.interactor.basketproduct.addbasket.AddBasketProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.decrementbasket.DecrementBasketProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.deletebasket.DeleteBasketProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.incrementbasket.IncrementBasketProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.updatebasket.UpdateBasketProductInteractor
import ru.dratevik.app.common.interactor.favorite.updatefavorite.UpdateFavoriteProductInteractor
import ru.dratevik.app.common.interactor.notify.drugnotify.DrugNotifyProductInteractor
import ru.dratevik.app.common.interactor.notify.removenotify.RemoveNotifyProductInteractor
import ru.dratevik.app.common.interactor.product.openbundledialog.OpenBundleDialogInteractor
import ru.dratevik.app.common.interactor.product.opendetails.OpenDetailsInteractor
import ru.dratevik.app.common.interactor.widget.CanAddedInterestedItemsHolder
import ru.dratevik.uikit.model.BaseAdapterData

/**
 * Forwards the two facades, the "catalog list" label and the filter router to BaseFilterViewModel.
 * Most collaborators are wrapped in dagger.Lazy, so each is created on its first get() and the
 * same instance is returned on later calls. Nothing is built just by constructing the view model.
 */
class ProductCatalogViewModel(
    productListFacade: ProductListFacade,
    productCardFacade: ProductCardFacade,
    baseFilterRouter: dagger.Lazy<BaseFilterRouter>,

    val isgEvent: IsgEvent,
    val appMetricaHelper: AppMetricaHelper,
    val bannerGraphRemoteSource: BannerGraphRemoteSource,
    val catalogProductsGraphRemoteSource: dagger.Lazy<CatalogProductsGraphRemoteSource>,
    val filtersProductsGraphRemoteSource: dagger.Lazy<FiltersProductsGraphRemoteSource>,
    val widgetsInteractor: WidgetsInteractor,
    val canAddedInterestedItemsHolder: dagger.Lazy<CanAddedInterestedItemsHolder>,
    val widgetsEvent: WidgetsEvent,
    val addBasketProductInteractor: dagger.Lazy<AddBasketProductInteractor>,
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
    val analytics: ProductIsgViewAnalytics,
) : BaseFilterViewModel(
    productCardFacade,
    productListFacade,
    "catalog list",
    baseFilterRouter
) {
    var categoryTitle: String? = null
    var categoryCode: String? = null
    var sortOrder: String? = null
    // getHeaderTitle returns this value exactly as set, so the header title stays null until a
    // caller assigns it.
    var listTitle: String? = null

    // loadProducts reads this flag, but both of its branches call loadData, so the value does not
    // change which load runs.
    var isLoadingMore: Boolean = false

    // The same mutable map goes out with both the sorting_click and filter_click events. Any entry
    // added to it later appears in every following report of either event.
    val analyticsParams: HashMap<String, String> =
        hashMapOf("source" to "catalog_listing")

    // Holds the widget items shown between the header and the body, starting empty. It is typed
    // List<Any>, and the totalData pipeline keeps only BaseAdapterData entries, so any other
    // element put here never reaches the adapter.
    val itemsState = MutableStateFlow(emptyList<Any>())

    /** Index of the interest block after an add to the basket; -1 asks to clear it. */
    val interestIndexEvents = MutableSharedFlow<Int>()

    // Header, widgets, body, favorites, basket counts, notifications and loading state merged into one list
    override val totalData: StateFlow<List<BaseAdapterData>> = toStateFlow(
        headerFlow
            .combine(itemsState) { header, widgets -> header.orEmpty() + widgets.filterIsInstance<BaseAdapterData>() }
            .combineHeaderBody(totalDataFlow)
            .combineBodyInterest(interestFlow)
            .combineBodyFavorite()
            .combineBodyBasketCount()
            .combineBodyNotifyProduct()
            .combineBodyLoading(bottomLoadingFlow),
        emptyList()
    )

    override fun getHeaderTitle(): String? {
        return this.listTitle
    }

    // Always answers true, because filtersEnabled is a fixed true value. Properties initialize in
    // declaration order, so a call reaching this method during construction, before filtersEnabled
    // is assigned, would read false.
    override fun hasBasketCounter(): Boolean {
        return filtersEnabled
    }

    private val filtersEnabled: Boolean = true

    // Starts from the base empty-result data and only changes whether the edit-filters hint is
    // shown. The hint is visible when the base filterEnabled flow holds false. For example, if
    // filterEnabled.value is true, emptyWordEditFiltersVisible becomes false. The base flow
    // filterEnabled is distinct from the private filtersEnabled field.
    override fun createEmptySearchResult(): EmptySearchResultData {
        return super.createEmptySearchResult().apply {
            emptyWordEditFiltersVisible = !filterEnabled.value
        }
    }

    // Runs loadData in a new coroutine whose failures go to ProductCatalogErrorHandler created
    // with 0. The returned Job lets the caller track or cancel that load.
    override fun loadProducts(): Job {
        return launch(ProductCatalogErrorHandler(this, 0)) {
            if (isLoadingMore) {
                loadData()
            } else {
                loadData()
            }
        }
    }

    // JvmName gives this private generic helper its own JVM method name. That keeps it apart from
    // the toStateFlow extension it delegates to, which takes the same Flow and initial value. The
    // helper simply turns the flow into a StateFlow that starts at initialValue.
    @JvmName("toStateFlowOf")
    private fun <T> toStateFlow(flow: Flow<T>, initialValue: T): StateFlow<T> = flow.toStateFlow(initialValue)

    // Adapts a HandlerDispatchFunction to the lambda form taken by the other launch overload. The
    // handler's result is cast to Boolean, so a handler returning anything else fails with
    // ClassCastException when an error is dispatched.
    private fun launch(handler: HandlerDispatchFunction, block: suspend CoroutineScope.() -> Unit): Job =
        launch({ handler(it) as Boolean }, block)

    // Only reports the sorting click with the shared source parameter, before any sorting dialog
    // work handled elsewhere.
    override fun prepareSortingDialog() {
        appMetricaHelper.reportEventWithParams("sorting_click", analyticsParams)
    }

    // Only reports the filter click with the same shared parameters used for sorting.
    override fun prepareFilter() {
        appMetricaHelper.reportEventWithParams("filter_click", analyticsParams)
    }

    // Dispatches on the concrete action type, and an action matching no branch is ignored. Basket,
    // advertising, notification, details, favorite and bundle-dialog actions each launch a
    // coroutine. Most use HandlerDispatchFunction(11); adding a product from a card uses
    // ProductCatalogErrorHandler with 1. Bundle view, price radio, ISG view and widget visibility
    // actions run synchronously on the calling thread.
    fun handleAction(action: ViewHolderAction) {
        when (action) {
            is AddBasketAction -> {
                // The add info is read before launching, so the coroutine works on the action's
                // value at tap time.
                val productId = action.basketAdditionProductInfo

                launch(ProductCatalogErrorHandler(this, 1)) {
                    // The view model itself is passed along with the add info, so the helper can
                    // act on this screen's state.
                    addBasketProduct(productId, this@ProductCatalogViewModel)
                }
            }

            is AddBasketWidgetProductAction ->{
                launch(HandlerDispatchFunction(11)){
                    // Widget cards hand over the whole action instead of an extracted info object,
                    // and go through the simple add path.
                    addSimpleBasketProduct(action, this@ProductCatalogViewModel)
                }
            }

            is DeleteBasketAction -> {
                val productId = action.basketDeletionProductInfo

                launch(HandlerDispatchFunction(11)) {
                    // Card deletions pass only the extracted deletion info, while widget deletions
                    // below pass the full action.
                    deleteBasketProductRun(productId)
                }
            }

            is DeleteBasketWidgetProductAction -> {
                launch(HandlerDispatchFunction(11)) {
                    deleteBasketWidgetProductRun(action)
                }
            }

            is UpdateBasketProductAction -> {
                val basketUpdateProductInfo = action.basketUpdateProductInfo

                launch(HandlerDispatchFunction(11)) {
                    updateBasketProduct(
                        basketUpdateProductInfo
                    )
                }
            }

            is DecrementBasketProductAction -> {
                val basketDecreaseProductInfo = action.basketDecreaseProductInfo

                launch(HandlerDispatchFunction(11)) {
                    decrementBasketProductRun(
                        basketDecreaseProductInfo
                    )
                }
            }

            is IncrementBasketProductAction -> {
                val basketIncreaseProductInfo = action.basketIncreaseProductInfo

                launch(HandlerDispatchFunction(11)) {
                    incrementBasketProductRun(
                        basketIncreaseProductInfo
                    )
                }
            }

            is AdvertisingAction -> {
                val advertisingDialogOpeningProductInfo = action.advertisingDialogOpeningProductInfo

                launch(HandlerDispatchFunction(11)) {
                    showAdvertisingInfo(
                        advertisingDialogOpeningProductInfo
                    )
                }
            }

            is AdvertisingWidgetProductAction -> {
                launch(HandlerDispatchFunction(11)) {
                    // Widget cards reuse showAdvertisingInfo with the whole action, where product
                    // cards pass the extracted dialog info.
                    showAdvertisingInfo(action)
                }
            }

            is RemoveNotifyProductAction -> {
                val productId = action.xmlId

                launch(HandlerDispatchFunction(11)) {
                    removeNotifyProduct(productId)
                }
            }

            is DrugNotifyProductAction -> {
                val productId = action.xmlId
                val notifyType = action.notifyType

                launch(HandlerDispatchFunction(11)) {
                    // The product's xmlId is passed under the drugName parameter together with the
                    // chosen notification type.
                    drugNotifyRun(
                        drugName = productId,
                        notifyType = notifyType
                    )
                }
            }

            is OpenDetailsAction -> {
                val information = action.detailsScreenOpeningProductInfo

                launch(HandlerDispatchFunction(11)) {
                    openDetails(
                        information
                    )
                }
            }

            is OpenWidgetProductAction -> {
                launch(HandlerDispatchFunction(11)) {
                    // Widget cards open details through the same openDetails name, passing the
                    // action itself.
                    openDetails(action)
                }
            }

            is UpdateFavoriteAction -> {
                val favoriteSource = action.source
                val productId = action.xmlId

                launch(HandlerDispatchFunction(11)) {
                    updateFavoriteProduct(
                        productId = productId,
                        source = favoriteSource
                    )
                }
            }

            is UpdateFavoriteWidgetProductAction -> {
                val favoriteSource = action.source
                val productId = action.xmlId

                launch(HandlerDispatchFunction(11)) {
                    // Both favorite branches pass the same two values, just with the named
                    // arguments in a different order.
                    updateFavoriteProduct(
                        source = favoriteSource, productId = productId
                    )
                }
            }

            is OpenBundleDialogAction -> {
                val bundleDialogOpeningProductInfo = action.dialogInfo

                launch(HandlerDispatchFunction(11)) {
                    openBundleDialog(
                        bundleDialogOpeningProductInfo
                    )
                }
            }

            is ViewBundleAction -> {
                val request = action.request

                // Tracked directly rather than in a coroutine. The first get() here is what
                // creates the bundle interactor.
                viewBundleInteractor.get().trackBundleView(request)
            }
            is IsgRadioButtonClickAction -> {
                val productId = action.xmlId
                val priceTypeId = action.priceTypeId

                // The click is reported before selectProductPrice runs, so the event carries the
                // price type the user picked.
                analytics.trackRadioButtonClick(priceTypeId, productId)

                selectProductPrice(priceTypeId, productId)
            }

            is IsgViewAction -> {
                val info = action.info

                analytics.trackProductView(info)
            }
            is IsgWidgetProductViewAction -> {
                // Wraps the widget action in IsgViewInfo so that widget and product-card views
                // both reach trackProductView with the same type.
                val info = IsgViewInfo(action)

                analytics.trackProductView(info)
            }
            is VisibleWidgetProductAction -> {
                // Maps the widget visibility action to a widget show model and passes it straight
                // to widgetsEvent.
                val show = action.toWidgetsProductShow()

                widgetsEvent.sendProductShow(show)
            }
        }
    }

}
