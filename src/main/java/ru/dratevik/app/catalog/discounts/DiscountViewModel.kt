/*
 * View model for the discounted-products catalog screen, built on BaseFilterViewModel with the key
 * "sale". It exposes one list state: header and body flows, an optional enable-pushes card, and
 * paging, interest, favorite, basket and notification state chained into a StateFlow that starts
 * empty. loadProducts pages data in under LoadDataErrorHandler. Sort and filter entry points
 * report analytics events with discountsEvent parameters. handleViewHolderAction turns
 * product-card and widget actions into launched coroutines, apart from two tracking actions that
 * run directly on the calling thread.
 */
package ru.dratevik.app.catalog.discounts

import dagger.Lazy
import ru.dratevik.app.common.interactor.userinfo.update.UpdateUserInfo
import ru.dratevik.app.home.interactor.enablenotification.CheckAndOpenEnableNotificationDialogRouter
import ru.dratevik.app.common.android.framework.notification.NotificationsEnabledChecker
import ru.dratevik.app.common.interactor.widget.WidgetsInteractor
import ru.dratevik.uikit.model.BaseAdapterData
import ru.dratevik.app.catalog.discounts.adapter.EnablePushesData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import ru.dratevik.app.R
import ru.dratevik.app.catalog.common.event.WidgetsEvent
import ru.dratevik.app.catalog.discounts.interactor.DiscountsProductsInteractor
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
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.OpenBundleDialogAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.OpenDetailsAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.RemoveNotifyProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.UpdateBasketProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.UpdateFavoriteAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ViewBundleAction
import ru.dratevik.app.common.interactor.product.common.module.SortType
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toWidgetsProductShow
import ru.dratevik.app.common.interactor.product.viewedbundle.ViewBundleInteractor
import ru.dratevik.app.main.fragment.main.adapter.emptylistadapter.holder.EmptySearchResultData
import ru.dratevik.uikit.card.AddBasketWidgetProductAction
import ru.dratevik.uikit.card.AdvertisingWidgetProductAction
import ru.dratevik.uikit.card.DeleteBasketWidgetProductAction
import ru.dratevik.uikit.card.OpenWidgetProductAction
import ru.dratevik.uikit.card.UpdateFavoriteWidgetProductAction
import ru.dratevik.uikit.card.VisibleWidgetProductAction
import ru.dratevik.uikit.model.ViewHolderAction
import ru.dratevik.app.common.interactor.favorite.updatefavorite.UpdateFavoriteProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.updatebasket.UpdateBasketProductInteractor
import ru.dratevik.app.common.interactor.adversment.ShowAdvertisingInfoInteractor
import ru.dratevik.app.common.interactor.notify.removenotify.RemoveNotifyProductInteractor
import ru.dratevik.app.common.interactor.product.opendetails.OpenDetailsInteractor
import ru.dratevik.app.common.interactor.product.openbundledialog.OpenBundleDialogInteractor
import ru.dratevik.app.common.interactor.basketproduct.incrementbasket.IncrementBasketProductInteractor
import ru.dratevik.app.common.interactor.notify.drugnotify.DrugNotifyProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.deletebasket.DeleteBasketProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.decrementbasket.DecrementBasketProductInteractor
import ru.dratevik.app.common.interactor.widget.CanAddedInterestedItemsHolder
import ru.dratevik.app.common.android.framework.viewmodel.filterProduct.BaseFilterRouter
import ru.dratevik.app.common.interactor.basketproduct.addbasket.AddBasketProductInteractor

/**
 * Most collaborators arrive wrapped in dagger Lazy, so each one is created only on its first get()
 * call. Screens that never trigger an action never build its interactor. The public vals sit
 * beside the private ones because the coroutine objects constructed in handleViewHolderAction
 * receive this view model as an argument.
 */
class DiscountViewModel(
    productCardFacade: ProductCardFacade,
    productListFacade: ProductListFacade,
    stringProvider: StringProvider,
    baseFilterRouter: Lazy<BaseFilterRouter>,
    val discountsProductsInteractor: DiscountsProductsInteractor,
    val discountsEvent: DiscountsEvent,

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
    private val viewBundleInteractor: Lazy<ViewBundleInteractor>,
    private val widgetsEvent: Lazy<WidgetsEvent>,

    val notificationChecker: Lazy<NotificationsEnabledChecker>,
    val notificationDialogRouter: Lazy<CheckAndOpenEnableNotificationDialogRouter>,

    val updateUserInfo: Lazy<UpdateUserInfo>,
) : BaseFilterViewModel(productCardFacade, productListFacade, "sale", baseFilterRouter) {

    // Resolved once at construction from the string resource, so getHeaderTitle does no lookup per
    // call.
    private val title: String = stringProvider.getString(R.string.discounts_title)
    // The enable-pushes card; while set, addPushesData puts it into the list. Loading, interest,
    // favorite, basket and notification state are still applied on top.
    val pendingState: MutableStateFlow<EnablePushesData?> = MutableStateFlow(null)

    // Header and body merged step by step with loading, favorite, basket and notification state
    override val totalData: StateFlow<List<BaseAdapterData>> = headerFlow.combineHeaderBody(totalDataFlow)
        .combine(pendingState) { body, pushes -> addPushesData(body, pushes) }
        .combineBodyLoading(bottomLoadingFlow)
        .combineBodyInterest(interestFlow)
        .combineBodyFavorite()
        .combineBodyBasketCount()
        .combineBodyNotifyProduct()
        .toStateFlow(emptyList())

    // Takes the base class's empty-result model and changes only emptyWordEditFiltersVisible,
    // forcing it to true. It mutates the returned object in place before passing it on, and every
    // other field stays as the base class built it.
    override fun createEmptySearchResult(): EmptySearchResultData {
        val resultData = super.createEmptySearchResult()
        resultData.emptyWordEditFiltersVisible = true
        return resultData
    }

    // Returns the cached title from construction rather than reading the resource again.
    override fun getHeaderTitle(): String {
        return title
    }

    // Any failure goes to LoadDataErrorHandler. On success loadData appends the page.
    override fun loadProducts(): Job {
        // The Job is returned to the caller, so the base class can track or cancel the page load
        // it started.
        return launch(LoadDataErrorHandler(this)) {
            loadData()
        }
    }

    // Only reports the "sorting_click" event with discountsEvent.eventParams. The base
    // implementation is not called from here.
    override fun prepareSortingDialog() {
        discountsEvent.metrica.reportEventWithParams(
            eventName = "sorting_click",
            eventParameters = discountsEvent.eventParams
        )
    }

    // Like prepareSortingDialog, this only sends an analytics event, here "filter_click", and does
    // not delegate to the base class.
    override fun prepareFilter() {
        discountsEvent.metrica.reportEventWithParams(
            eventName = "filter_click",
            eventParameters = discountsEvent.eventParams
        )
    }

    // Sends the same "sorting_click" event as prepareSortingDialog, so opening the dialog and then
    // picking a sort produces two events with that name. The report happens before
    // super.updateForSort applies the new sort.
    override fun updateForSort(sortType: SortType) {
        discountsEvent.metrica.reportEventWithParams(
            eventName = "sorting_click",
            eventParameters = discountsEvent.eventParams
        )

        // The base class carries out the actual re-sort once the event has been reported.
        super.updateForSort(sortType)
    }

    fun checkNeedClearInterestProduct() {
        // Launched with the default handler, and the Job is not returned, so callers cannot await
        // or cancel this check.
        launch { CheckNeedClearInterestProductCoroutine(this@DiscountViewModel).execute() }
    }

    // This is a statement-form when with no else branch, so an action of any type not listed here
    // is silently ignored. Each listed branch starts its own coroutine, apart from
    // ViewBundleAction and VisibleWidgetProductAction, which run synchronously.
    fun handleViewHolderAction(action: ViewHolderAction) {
        when (action) {
            is AddBasketAction -> launch(LoadDataErrorHandler(this@DiscountViewModel)) {
                AddBasketProductCoroutine(action.basketAdditionProductInfo, this@DiscountViewModel).execute()
            }
            is AddBasketWidgetProductAction -> launch({ false }) {
                // Widget actions are passed to their coroutine whole. List-card actions pass a
                // nested info object instead, as in the AddBasketAction branch above.
                AddSimpleBasketProductCoroutine(action, this@DiscountViewModel).execute()
            }
            is DeleteBasketAction -> launch({ false }) {
                DeleteBasketProductCoroutine(this@DiscountViewModel, action.basketDeletionProductInfo).execute()
            }
            is DeleteBasketWidgetProductAction -> launch({ false }) {
                DeleteBasketWidgetProductCoroutine(action, this@DiscountViewModel).execute()
            }
            is UpdateBasketProductAction -> launch({ false }) {
                // This branch and the increment, advertising, remove-notify, open-details,
                // favorite and bundle-dialog branches call a helper method directly instead of
                // constructing a coroutine object.
                updateBasketProduct(action.basketUpdateProductInfo)
            }
            is DecrementBasketProductAction -> launch({ false }) {
                DecrementBasketProductCoroutine(this@DiscountViewModel, action.basketDecreaseProductInfo).execute()
            }
            is IncrementBasketProductAction -> launch({ false }) {
                incrementBasketProduct(action.basketIncreaseProductInfo)
            }
            is AdvertisingAction -> launch({ false }) {
                showAdvertisingInfo(action.advertisingDialogOpeningProductInfo)
            }
            is AdvertisingWidgetProductAction -> launch({ false }) {
                // The widget advertising action goes to the same showAdvertisingInfo name as the
                // list-card branch above, but it passes the action itself rather than its
                // advertisingDialogOpeningProductInfo.
                showAdvertisingInfo(action)
            }
            is RemoveNotifyProductAction -> launch({ false }) {
                removeNotifyProduct(action.xmlId)
            }
            is DrugNotifyProductAction -> launch({ false }) {
                // Carries both xmlId and notifyType, while the remove branch above needs only
                // xmlId.
                DrugNotifyCoroutine(this@DiscountViewModel, action.xmlId, action.notifyType).execute()
            }
            is OpenDetailsAction -> launch({ false }) {
                openDetails(action.detailsScreenOpeningProductInfo)
            }
            is OpenWidgetProductAction -> launch({ false }) {
                // Widget product taps reach openDetails with the action itself, whereas list cards
                // pass detailsScreenOpeningProductInfo.
                openDetails(action)
            }
            is UpdateFavoriteAction -> launch({ false }) {
                updateFavoriteProduct(action.source, action.xmlId)
            }
            is UpdateFavoriteWidgetProductAction -> launch({ false }) {
                // List-card and widget favorite toggles converge on the same call with source and
                // xmlId, so they share one code path.
                updateFavoriteProduct(action.source, action.xmlId)
            }
            is OpenBundleDialogAction -> launch({ false }) {
                openBundleDialog(action.dialogInfo)
            }
            is ViewBundleAction -> {
                // Runs on the caller's thread with no coroutine and no error handler, and the
                // first bundle view also creates the Lazy interactor.
                viewBundleInteractor.get().trackBundleView(
                    request = action.request
                )
            }
            is VisibleWidgetProductAction -> {
                // The widget action is mapped by toWidgetsProductShow before sending. Like the
                // bundle branch above, this is synchronous and has no error handler.
                widgetsEvent.get().sendProductShow(
                    action.toWidgetsProductShow()
                )
            }
        }
    }

}
