package ru.dratevik.app.catalog.discounts

import dagger.Lazy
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

/**
 * Discount catalog screen built on the shared filter screen. The Lazy dependencies are only
 * created on their first get(), so actions the user never triggers cost nothing at startup.
 */
class DiscountViewModel(
    productCardFacade: ProductCardFacade,
    productListFacade: ProductListFacade,
    stringProvider: StringProvider,
    baseFilterRouter: Lazy<BaseFilterRouter>,
    private val getDiscounts: DiscountsProductsInteractor,
    private val discountsEvent: DiscountsEvent,

    private val addBasketProductInteractor: Lazy<AddBasketProductInteractor>,
    private val widgetsInteractor: Lazy<WidgetsProductInteractor>,
    private val canAddedInterestedItemsHolder: Lazy<CanAddedInterestedItemsHolder>,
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
    private val viewBundleInteractor: Lazy<ViewBundleInteractor>,
    private val widgetsEvent: Lazy<WidgetsEvent>,

    private val notificationChecker: Lazy<NotificationChecker>,
    private val notificationDialogRouter: Lazy<NotificationDialogRouter>,

    private val updateUserInfo: Lazy<UpdateUserInfoInteractor>,
) : BaseFilterViewModel(productCardFacade, productListFacade, "sale", baseFilterRouter) {

    // Resolved once at construction; getHeaderTitle returns this same string afterwards.
    private val title: String = stringProvider.getString(R.string.discounts_title)
    // While this holds a list, that list replaces the merged header and body in totalData; null
    // lets the header and body through. Loading, interest, favorite, basket and notification state
    // are still applied on top.
    private val pendingState: MutableStateFlow<List<Any>?> = MutableStateFlow(null)

    // Header and body merged step by step with loading, favorite, basket and notification state
    val totalData: StateFlow<List<Any>> = combine(headerFlow, totalDataFlow, ::combineHeaderBody)
        .combine(pendingState) { body, pending -> pending ?: body }
        .combine(bottomLoadingFlow, ::combineBodyLoading)
        .combine(interestFlow) { body, interests -> combineBodyInterest(body, interests) }
        .combine(favoriteInteractor.observeFavoriteProductIds(), ::combineBodyFavorite)
        .combine(basketCountInteractor.observeBasketCount(), ::combineBodyBasketCount)
        .combine(notificationInteractor.observeNotifyProducts(), ::combineBodyNotifyProduct)
        .toStateFlow(emptyList())

    override fun createEmptySearchResult(): EmptySearchResultData {
        val resultData = super.createEmptySearchResult()
        // The empty result for this screen also shows the edit-filters option, on top of whatever
        // the base class sets.
        resultData.emptyWordEditFiltersVisible = true
        return resultData
    }

    override fun getHeaderTitle(): String {
        return title
    }

    // Any failure from the interactor goes to loadingError. On success the products are added
    // through addNewProducts.
    override fun loadData(): Job {
        return launchWithErrorHandler(::loadingError) {
            val products = getDiscounts.execute()
            addNewProducts(products)
        }
    }

    override fun prepareSortingDialog() {
        discountsEvent.metrica.reportEventWithParams(
            eventId = "sorting_click",
            params = discountsEvent.eventParams
        )
    }

    // Only reports analytics; the filter itself is handled elsewhere.
    override fun prepareFilter() {
        discountsEvent.metrica.reportEventWithParams(
            eventId = "filter_click",
            params = discountsEvent.eventParams
        )
    }

    // Reports the same "sorting_click" event as prepareSortingDialog. The event is sent before
    // delegating, so it is reported even if the base call then fails.
    override fun updateForSort2(sortType: SortType) {
        discountsEvent.metrica.reportEventWithParams(
            eventId = "sorting_click",
            params = discountsEvent.eventParams
        )

        super.updateForSort2(sortType)
    }

    // Actions with no matching branch fall through this `when` and are ignored. Each launched
    // branch runs in its own coroutine, so a slow basket call does not block later taps.
    fun handleViewHolderAction(action: ViewHolderAction) {
        when (action) {
            is AddBasketAction -> launchWithErrorHandler({ throwable -> loadingError(throwable) }) {
                simpleAddBasketProduct(action.basketAdditionProductInfo)
            }
            is AddBasketWidgetProductAction -> launchWithErrorHandler({ false }) {
                performSimpleAddBasketProduct(action)
            }
            is DeleteBasketAction -> launchWithErrorHandler({ false }) {
                simpleDeleteBasketProduct(action.basketDeletionProductInfo)
            }
            is DeleteBasketWidgetProductAction -> launchWithErrorHandler({ false }) {
                performSimpleDeleteBasketProduct(action)
            }
            is UpdateBasketProductAction -> launchWithErrorHandler({ false }) {
                simpleUpdateBasketProduct(action.basketUpdateProductInfo)
            }
            is DecrementBasketProductAction -> launchWithErrorHandler({ false }) {
                simpleDecrementBasketProduct(action.basketDecreaseProductInfo)
            }
            is IncrementBasketProductAction -> launchWithErrorHandler({ false }) {
                simpleIncrementBasketProduct(action.basketIncreaseProductInfo)
            }
            is AdvertisingAction -> launchWithErrorHandler({ false }) {
                simpleShowAdvertisingInfo(action.advertisingDialogOpeningProductInfo)
            }
            is AdvertisingWidgetProductAction -> launchWithErrorHandler({ false }) {
                performSimpleShowAdvertisingInfo(action)
            }
            is RemoveNotifyProductAction -> launchWithErrorHandler({ false }) {
                simpleRemoveNotifyProduct(action.xmlId)
            }
            is DrugNotifyProductAction -> launchWithErrorHandler({ false }) {
                simpleDrugNotify(action.xmlId, action.notifyType)
            }
            is OpenDetailsAction -> launchWithErrorHandler({ false }) {
                simpleOpenDetails(action.detailsScreenOpeningProductInfo)
            }
            is OpenWidgetProductAction -> launchWithErrorHandler({ false }) {
                performSimpleOpenDetails(action)
            }
            is UpdateFavoriteAction -> launchWithErrorHandler({ false }) {
                simpleUpdateFavoriteProduct(action.source, action.xmlId)
            }
            is UpdateFavoriteWidgetProductAction -> launchWithErrorHandler({ false }) {
                simpleUpdateFavoriteProduct(action.source, action.xmlId)
            }
            is OpenBundleDialogAction -> launchWithErrorHandler({ false }) {
                simpleOpenBundleDialog(action.dialogInfo)
            }
            is ViewBundleAction -> {
                viewBundleInteractor.get().trackBundleView(
                    request = action.request
                )
            }
            is VisibleWidgetProductAction -> {
                widgetsEvent.get().sendProductShow(
                    action.toWidgetsProductShow()
                )
            }
        }
    }

}
