/*
 * Backs a product details screen: it holds the short info of the loaded product and a list of
 * adapter items that starts as skeleton and hidden placeholders. The item list is combined in turn
 * with favorite ids, basket counts and notification subscriptions through mapper objects, and the
 * combined result is exposed as itemsFlow. Toolbar favorite state and the buy button state are
 * built the same way from shotProductState. User actions run inside launch and hand the work to
 * helper functions or classes that receive this view model. Text events, messages and deep link
 * effects go out through shared flows.
 */
package ru.dratevik.app.catalog.productdetails

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import dagger.Lazy
import kotlin.collections.HashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import ru.dratevik.app.catalog.common.event.CollectionType
import ru.dratevik.app.catalog.common.event.IsgEvent
import ru.dratevik.app.catalog.common.event.WidgetsEvent
import ru.dratevik.app.catalog.productdetails.adapter.holder.AnalogProductsDetails
import ru.dratevik.app.catalog.productdetails.adapter.holder.BannerProductDetails
import ru.dratevik.app.catalog.productdetails.adapter.holder.BundleListProductDetails
import ru.dratevik.app.catalog.productdetails.adapter.holder.DeliveryTypeProductsDetails
import ru.dratevik.app.catalog.productdetails.adapter.holder.DescriptionItem
import ru.dratevik.app.catalog.productdetails.adapter.holder.DescriptionProductDetails
import ru.dratevik.app.catalog.productdetails.adapter.holder.InfoProductDetails
import ru.dratevik.app.catalog.productdetails.adapter.holder.IsgAnalogProductDetails
import ru.dratevik.app.catalog.productdetails.adapter.holder.OkHandProductDetails
import ru.dratevik.app.catalog.productdetails.adapter.holder.PDFDescription
import ru.dratevik.app.catalog.productdetails.adapter.holder.PriceProductDetails
import ru.dratevik.app.catalog.productdetails.adapter.holder.RelatedItem
import ru.dratevik.app.catalog.productdetails.adapter.holder.RelatedProducts
import ru.dratevik.app.catalog.productdetails.adapter.holder.TitleProductDetails
import ru.dratevik.app.catalog.productdetails.adapter.holder.TradeFormsProduct
import ru.dratevik.app.catalog.productdetails.adapter.ui.ImagesProductDetailsState
import ru.dratevik.app.catalog.productdetails.event.ProductDetailsEvent
import ru.dratevik.app.catalog.productdetails.event.ProductDetailsEventBase
import ru.dratevik.app.catalog.productdetails.feature.BadCertificationFeature
import ru.dratevik.app.catalog.productdetails.interactor.product.ProductDetailsInteractor
import ru.dratevik.app.catalog.productdetails.interactor.product.ProductDetailsResult
import ru.dratevik.app.catalog.productdetails.interactor.updatebasket.UpdateBasketProductDetailsInteractor
import ru.dratevik.app.common.android.framework.navigation.common.AdvertiserInfoForDialog
import ru.dratevik.app.common.android.framework.navigation.common.BundleInfoForDialog
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.BasketCountInteractor
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.favorite.FavoriteProductListInteractor
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.NotificationProductListInteractor
import ru.dratevik.app.common.android.framework.viewmodel.product.BaseProductCardViewModel
import ru.dratevik.app.common.android.framework.viewmodel.product.ProductCardFacade
import ru.dratevik.app.common.android.framework.viewmodel.product.event.ShortProductInfoForEvent
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.HorizontalProducts
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.ListType
import ru.dratevik.app.common.android.ui.view.viewholder.selectedproduct.SelectedProductDetails
import ru.dratevik.app.common.interactor.product.common.module.AdvInfo
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import ru.dratevik.uikit.model.BaseAdapterData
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
import ru.dratevik.app.common.interactor.deeplinks.DeepLinksInteractor
import ru.dratevik.app.common.interactor.favorite.updatefavorite.UpdateFavoriteProductInteractor
import ru.dratevik.app.common.interactor.notify.drugnotify.DrugNotifyProductInteractor
import ru.dratevik.app.common.interactor.notify.module.NotifyType
import ru.dratevik.app.common.interactor.notify.removenotify.RemoveNotifyProductInteractor
import ru.dratevik.app.common.interactor.product.openbundledialog.OpenBundleDialogInteractor
import ru.dratevik.app.common.interactor.product.opendetails.DetailsScreenOpeningProductInfo
import ru.dratevik.app.common.interactor.product.opendetails.OpenDetailsInteractor
import ru.dratevik.app.common.interactor.product.viewedbundle.ViewBundleInteractor
import ru.dratevik.app.common.interactor.selectedproduct.setselectedproduct.SetSelectedProduct

/**
 * Most collaborators are wrapped in dagger Lazy, so each is only created when get() is first
 * called on it. Constructor parameters without val are used only by the property initializers
 * below and are not kept as fields. "product card" is passed to the base class as a fixed string.
 */
class ProductDetailsViewModel(
    val savedStateHandle: SavedStateHandle,
    favoriteProductListInteractor: FavoriteProductListInteractor,
    basketCountInteractor: BasketCountInteractor,
    notificationProductListInteractor: NotificationProductListInteractor,
    productCardFacade: ProductCardFacade,
    val detailsEvent: ProductDetailsEvent,
    val productDetailsInteractor: ProductDetailsInteractor,
    stringProvider: StringProvider,
    val widgetsEvent: WidgetsEvent,
    private val isgEvent: IsgEvent,
    val router2: Lazy<ProductDetailsViewModelRouter>,
    val setSelectedProduct: Lazy<SetSelectedProduct>,
    val updateBasketDetailsInteractor: UpdateBasketProductDetailsInteractor,
    val deepLinksInteractor: Lazy<DeepLinksInteractor>,
    val addBasketProductInteractor: Lazy<AddBasketProductInteractor>,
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
    private val feature: BadCertificationFeature?,
) : BaseProductCardViewModel(productCardFacade, "product card") {
    // Holds the loaded product, or null before one is set. It drives the toolbar and button flows,
    // and onOpenBasket and onDeleteOrUpdateProduct read it.
    val shotProductState = MutableStateFlow<ShotProductDetail?>(null)

    // combine emits nothing until both the product state and the favorite ids have each emitted
    // once. After that it recomputes on every change to either of them, including while the
    // product is still null.
    val isFavoriteToolBarFlow = shotProductState.combine(favoriteProductListInteractor.observeFavoriteProductIds()) { product, offersList ->
        isFavoriteProductToolBarJob(product, offersList)
    }
    // Recomputes the button state through buttonProductDetailsOf whenever the product, the basket
    // counts or the notify list changes. Like any combine, it emits nothing until all three have
    // emitted.
    val buttonProductFlow = combine(
        shotProductState,
        basketCountInteractor.observeBasketCount(),
        notificationProductListInteractor.observeNotifyProducts(),
        ::buttonProductDetailsOf,
    )

    var isDataLoaded = false
    var isViewEventSent = false
    var isScrollEventSent = false
    var isBasketEventSent = false

    // One-shot flags for the scroll analytics events sent by the fragment.
    var firstFlag = false
    var secondFlag = false
    var thirdFlag = false
    var fourthFlag = false

    // List order sets the section order on screen before data arrives. Sections that repeat the
    // same holder type, HorizontalProducts and RelatedProducts, are told apart by their ListType
    // or CollectionType argument, so each entry keeps its own identity.
    val placeholderItems = listOf<BaseAdapterData>(
        BannerProductDetails.Hide,
        TitleProductDetails.Skeleton,
        ImagesProductDetailsState.Skeleton,
        PriceProductDetails.Skeleton,
        SelectedProductDetails.Hide,
        OkHandProductDetails.Hide,
        IsgAnalogProductDetails.Hide,
        TradeFormsProduct.Skeleton,
        DeliveryTypeProductsDetails.Skeleton,
        BundleListProductDetails.Hide,
        HorizontalProducts.Hide(ListType.BundlesWithProduct),
        RelatedProducts.Hide(CollectionType.OFTEN_TOGETHER),
        AnalogProductsDetails.Skeleton,
        InfoProductDetails.Skeleton,
        DescriptionProductDetails.Skeleton,
        PDFDescription.Hide,
        RelatedProducts.Hide(CollectionType.RELATED_PRODUCTS),
        HorizontalProducts.Hide(ListType.ToDayProducts),
        RelatedProducts.Hide(CollectionType.POPULAR_PRODUCTS),
        HorizontalProducts.Hide(ListType.WatchedProducts),
    )

    // Starts from the placeholders with an empty map. Code that sets a new value here passes
    // through the whole itemsFlow chain.
    val itemsState = MutableStateFlow(RecyclerProductDetailsState(placeholderItems, HashMap()))

    // The combines are chained, so each mapper gets the previous mapper's output. Favorites are
    // applied first, then basket counts, then notifications. Nothing is emitted until itemsState
    // and all three sources have each produced a value. Every mapper gets this view model.
    val itemsFlow: Flow<RecyclerProductDetailsState> = itemsState
        .combine(favoriteProductListInteractor.observeFavoriteProductIds(), ApplyFavoritesMapper(this)::invoke)
        .combine(basketCountInteractor.observeBasketCount(), ApplyBasketCountsMapper(this)::invoke)
        .combine(notificationProductListInteractor.observeNotifyProducts(), ApplyNotificationsMapper(this)::invoke)

    // These are MutableSharedFlow with no replay or buffer. An emit with no collector is dropped.
    // With collectors, emit suspends until each one takes the value. The mutable flows are public,
    // and effects is only exposed as its mutable type.
    val mutableEvents = MutableSharedFlow<String?>()
    val events: SharedFlow<String?> = mutableEvents.asSharedFlow()
    val mutableMessages = MutableSharedFlow<String>()
    val messages: SharedFlow<String> = mutableMessages.asSharedFlow()
    val effects = MutableSharedFlow<DeepLink>()

    // When no product is loaded, an empty product_id is reported. The event is sent before the
    // base class handles opening the basket.
    override fun onOpenBasket() {
        val code = shotProductState.value?.xmlId ?: ""
        ((detailsEvent as ProductDetailsEventBase).appMetricaHelper as AppMetricaHelperBase)
            .reportEventWithParams("tab_menu_cart_click", hashMapOf("product_id" to code))
        super.onOpenBasket()
    }

    // Reads the id and the code from the saved state keys. Either may be null, and both go to
    // loadData as they are with isRefresh left false.
    override fun onContentChanged() {
        val productCode: String? = savedStateHandle["PRODUCT_CODE"]
        loadData(savedStateHandle["PRODUCT_ID"], productCode)
    }

    // Uses the same launch form with a { true } first argument as openAnalogs and loadData. The
    // other actions call launch with only the block.
    fun onAddBasketClickDetails() {
        launch({ true }) {
            addBasketClickDetailsJob()
        }
    }

    // This is a suspend function, so the caller has to supply the coroutine. It returns without a
    // message when no product is loaded or when the interactor returns null. Otherwise the
    // returned text goes to showMessage.
    suspend fun onDeleteOrUpdateProduct(count: Int) {
        val shortInfo = shotProductState.value ?: return
        val response = updateBasketDetailsInteractor.update(shortInfo, count) ?: return
        showMessage(response)
    }

    // The analytics event is reported at once, before the coroutine starts. It is therefore sent
    // even if opening the analogs later fails or is cancelled.
    fun openAnalogs(productId: String?) {
        ((detailsEvent as ProductDetailsEventBase).appMetricaHelper as AppMetricaHelperBase)
            .reportEvent("all_analogs_click")
        launch({ true }) {
            OpenAnalogsCoroutine(productId, this@ProductDetailsViewModel)()
        }
    }

    // Like the action methods that follow, it returns at once and does its work in a coroutine
    // started by launch. Results reach the UI only through the flows.
    fun clickFavorite() {
        launch { runClickFavorite() }
    }

    fun dynamicLinkShare() {
        launch { runDynamicLinkShare() }
    }

    fun addBasketProduct(info: BasketAdditionProductInfo) {
        launch { runAddBasketProduct(info) }
    }

    fun deleteBasketProduct(info: BasketDeletionProductInfo) {
        launch { runDeleteBasketProduct(info) }
    }

    fun updateBasketProduct(info: BasketUpdateProductInfo) {
        launch { UpdateBasketProductAction(this@ProductDetailsViewModel, info)() }
    }

    fun decrementBasketProduct(info: BasketDecreaseProductInfo) {
        launch { runDecrementBasketProduct(info) }
    }

    fun incrementBasketProduct(info: BasketIncreaseProductInfo) {
        launch { incrementBasketProductJob(info) }
    }

    fun drugNotify(xmlId: String, type: NotifyType) {
        launch { runDrugNotify(xmlId, type) }
    }

    fun openDetails(info: DetailsScreenOpeningProductInfo) {
        launch { OpenDetailsCoroutine(this@ProductDetailsViewModel, info)() }
    }

    fun updateFavoriteProduct(source: String, xmlId: String) {
        launch { UpdateFavoriteProductAction(this@ProductDetailsViewModel, source, xmlId)() }
    }

    fun openBundleDialog(info: BundleInfoForDialog) {
        launch { OpenBundleDialogCoroutine(this@ProductDetailsViewModel, info)() }
    }

    // When isRefresh is left out it is false, as it is in onContentChanged.
    fun loadData(productId: String?, productCode: String?, isRefresh: Boolean = false) {
        launch({ true }) {
            loadDataBody(productId, productCode, isRefresh)
        }
    }

    // A null watchedList gives a null products value, and an empty list maps to an empty one.
    // isNullOrEmpty covers both cases, so either one returns Hide(ListType.WatchedProducts). The
    // Data result turns on open-all with WatchedScreenOpen bound to this view model.
    fun toHorizontalProductsForWatched(result: ProductDetailsResult): HorizontalProducts {
        val products = result.watchedList?.map { toProductCardSimple(it) }
        if (!products.isNullOrEmpty()) {
            return HorizontalProducts.Data(
                products,
                ru.dratevik.app.R.string.you_recently_viewed,
                isOpenAll = true,
                openAll = WatchedScreenOpen(this),
                listType = ListType.WatchedProducts,
            )
        }
        return HorizontalProducts.Hide(ListType.WatchedProducts)
    }

    // An empty products list returns Hide(type), with no item built. Otherwise each good becomes a
    // RelatedItem that holds click, favorite, count and widget callback objects bound to this view
    // model. isShowAll is passed on as showThumb.
    fun toRelatedItem(
        products: List<GoodInSearch>,
        titleRes: Int,
        type: CollectionType,
        isShowAll: Boolean,
    ): RelatedProducts {
        if (products.isEmpty()) {
            return RelatedProducts.Hide(type)
        }
        val items = products.map { good ->
            val event: ShortProductInfoForEvent = good.toShortProductInfo(type)
            val advInfo: AdvInfo? = good.getAdvInfo()
            // Dialog info is built only when the good has advertiser info. Otherwise the item gets
            // null.
            val dialogInfo: AdvertiserInfoForDialog? =
                if (advInfo != null) toAdvertiserInfoForDialog(advInfo, good.url) else null
            RelatedItem(
                event,
                dialogInfo,
                good,
                type,
                RelatedItemAdvertiserDialog(this),
                RelatedItemProductInfo(this),
                RelatedItemItemClick(this),
                RelatedItemFavorite(this),
                RelatedItemCount(this),
                isgEvent,
                RelatedItemWidgetsEvent(this),
            )
        }
        return RelatedProducts.Data(titleRes, items, showThumb = isShowAll, collectionType = type)
    }
}

/**
 * Adds one description entry for a section. The shared IntRef gives the entries sequential ids
 * across calls.
 */
internal fun addDescriptionItem(
    items: ArrayList<DescriptionItem.DescriptionInfo>,
    currentId: Ref.IntRef,
    viewModel: ProductDetailsViewModel,
    text: String,
    title: String,
) {
    // Empty text adds nothing and uses up no id. For example, with the counter at 2, an empty text
    // leaves it at 2, and the next non-empty text gets id 2.
    if (text.isEmpty()) return
    // currentId.element++ is a post-increment. With the counter at 0, this item gets id 0 and the
    // counter becomes 1. The expand callback creates a DescriptionItemsUpdater for this title and
    // passes it the index and the item's isExpanded.
    items.add(
        DescriptionItem.DescriptionInfo(
            title,
            text,
            currentId.element++,
            false,
            false,
            { info, index -> DescriptionItemsUpdater(viewModel, title).invoke(index, info.isExpanded) },
        )
    )
}
