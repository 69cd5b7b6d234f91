/*
 * Drives the home screen through homeItemsState, a fixed and ordered list of section slots that
 * starts as the homeItems template. loadHomeContent resets that list and starts loaders, and each
 * loader replaces its own slot. totalDataHome applies favorite ids, basket counts and
 * notify-product state to every product section whenever any of its four source flows emits. User
 * actions mostly go through launch into suspend blocks. Navigation casts the lazily fetched router
 * to HomeRouterBase and emits a nav action on its navigationFlow. The classes at the end wrap view
 * model calls as function objects, and three of them are the combine transforms used by
 * totalDataHome.
 */
package ru.dratevik.app.home

import android.os.Parcelable
import com.inappstory.sdk.stories.outercallbacks.storieslist.ListCallback
import dagger.Lazy
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.catalog.common.event.FeaturingMetrics
import ru.dratevik.app.common.android.framework.navigation.common.DiscountsNavAction
import ru.dratevik.app.common.android.framework.navigation.home.OldOpenHomeToPharmacyNavAction
import ru.dratevik.app.common.android.framework.navigation.home.OpenHomeToBarcodeLoyaltyNavAction
import ru.dratevik.app.common.android.framework.navigation.home.OpenHomeToDeliveryInfoScreenNavAction
import ru.dratevik.app.common.android.framework.navigation.home.OpenHomeToISGNavAction
import ru.dratevik.app.common.android.framework.navigation.home.OpenHomeToMyPharmaciesNavAction
import ru.dratevik.app.common.android.framework.navigation.home.OpenHomeToOrderDetailsNavAction
import ru.dratevik.app.common.android.framework.navigation.home.OpenHomeToOrderInfoDialogNavAction
import ru.dratevik.app.common.android.framework.navigation.home.OpenHomeToPointsHistoryNavAction
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.BasketCountInteractor
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.favorite.FavoriteProductListInteractor
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.NotificationProductListInteractor
import ru.dratevik.app.common.android.framework.viewmodel.product.BaseProductCardViewModel
import ru.dratevik.app.common.android.framework.viewmodel.product.ProductCardFacade
import ru.dratevik.app.common.android.ui.hidable.Hidable
import ru.dratevik.app.common.android.ui.textstyle.HighlightTextWithColorProvider
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.HorizontalProducts
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.ListType
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct.GridProduct
import ru.dratevik.app.common.android.ui.view.viewholder.selectedproduct.SelectedProductDetails
import ru.dratevik.app.common.eventbus.IFlowEventBus
import ru.dratevik.app.common.interactor.banner.BannerGraphRemoteSource
import ru.dratevik.app.common.interactor.banner.model.AdvertisementAppGraphData
import ru.dratevik.app.common.interactor.catalog.CategoryRed
import ru.dratevik.app.common.interactor.featuring.FeaturingBlockInteractor
import ru.dratevik.app.common.interactor.loyaltyprogram.activate.ActivateAndFetchLoyaltyCard
import ru.dratevik.app.common.interactor.loyaltyprogram.get.GalveNorNotAvailable
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyCardStatus
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyInfoWithBalances
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyPointsEventType
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyProgram
import ru.dratevik.app.common.interactor.loyaltyprogram.get.NotAuthLoyalty
import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryData
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import ru.dratevik.app.common.interactor.product.productsofday.ProductsOfDayWithBannerInteractor
import ru.dratevik.app.common.interactor.pushopen.PushOpenInteractorBase
import ru.dratevik.app.common.interactor.selectedproduct.getselectedproduct.SelectedProduct
import ru.dratevik.app.common.model.Month
import ru.dratevik.app.common.model.formatters.formatIntPrice
import ru.dratevik.app.common.model.formatters.formatPriceRubles
import ru.dratevik.app.common.model.mapper.BannerMapper
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.home.adapter.holder.CategoryHome
import ru.dratevik.app.home.adapter.holder.FreeDeliveryBanner
import ru.dratevik.app.home.adapter.holder.Header
import ru.dratevik.app.home.adapter.holder.InAppStoryData
import ru.dratevik.app.home.adapter.holder.LoyaltyInfoFromHomeUI
import ru.dratevik.app.home.adapter.holder.MainPageBannerType
import ru.dratevik.app.home.adapter.holder.MainPageBanners
import ru.dratevik.app.home.adapter.holder.NotificationsForHome
import ru.dratevik.app.home.adapter.holder.PharmacyBanner
import ru.dratevik.app.home.adapter.holder.RelatedPromo
import ru.dratevik.app.home.adapter.holder.SeasonSelectionsRowUI
import ru.dratevik.app.home.adapter.holder.WarningNotification
import ru.dratevik.app.home.event.homeviewmodelmetrics.HomeViewModelsMetrics
import ru.dratevik.app.home.event.seasonselectionmetrics.SeasonSelectionMetrics
import ru.dratevik.app.home.interactor.cataloghome.GetCatalogForHomeInteractor
import ru.dratevik.app.home.interactor.catalogopen.OpenCategoryScreen
import ru.dratevik.app.home.interactor.checkenablenotification.CheckPushNotification
import ru.dratevik.app.home.interactor.config.CloseFreeDeliveryBannerInteractor
import ru.dratevik.app.home.interactor.config.ConfigurationInfoInteractor
import ru.dratevik.app.home.interactor.enablenotification.CheckAndOpenEnableNotificationDialog
import ru.dratevik.app.home.interactor.enablenotification.CheckAndOpenEnableNotificationDialogBase
import ru.dratevik.app.home.interactor.expiringproducts.ExpiringInteractor
import ru.dratevik.app.home.interactor.inappstory.InAppStoryEnabledInteractor
import ru.dratevik.app.home.interactor.loyalty.loyaltycardreleaseoffer.GetLoyaltyInfoFromHomeInteractor
import ru.dratevik.app.home.interactor.loyalty.loyaltycardreleaseoffer.RejectLoyaltyCardReleaseOfferCardInteractor
import ru.dratevik.app.home.interactor.loyalty.selectedproduct.getselectedproduct.GetActualSelectedProduct
import ru.dratevik.app.home.interactor.notification.GetNotificationOrdersInteractor
import ru.dratevik.app.home.interactor.notification.NotificationFromOrders
import ru.dratevik.app.home.interactor.novelty.NoveltyInteractor
import ru.dratevik.app.home.interactor.openrelatedpromo.OpenRelatedPromo
import ru.dratevik.app.home.interactor.personalrecom.GetRecommendsInteractor
import ru.dratevik.app.home.interactor.sales.SalesInteractor
import ru.dratevik.app.home.interactor.seasonselection.SeasonSelectionGraphData
import ru.dratevik.app.home.interactor.seasonselection.SeasonSelectionsInteractor
import ru.dratevik.app.home.router.HomeRouterBase
import ru.dratevik.app.main.fragment.main.adapter.NotificationOrder
import ru.dratevik.app.main.fragment.main.adapter.product.CategoryHomeItem
import ru.dratevik.app.main.interactor.relatedpromos.GetRelatedPromosInteractor
import ru.dratevik.app.other.common.ui.model.loyaltybalance.formatPointsForType
import ru.dratevik.app.other.common.ui.model.loyaltybalance.getBurnOrAwardText
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.GetActualProfile
import ru.dratevik.app.productsearch.productlist.adapter.featuring.FeaturingBlock
import ru.dratevik.app.productsearch.productlist.interactor.common.datasource.module.AdvertiserInfo
import ru.dratevik.uikit.model.BaseAdapterData
import ru.dratevik.uikit.model.BaseSkeleton
import ru.dratevik.app.common.interactor.banner.model.BannerData
import ru.dratevik.app.home.event.seasonselectionmetrics.SeasonSelectionMetricsImpl
import ru.dratevik.app.home.interactor.seasonselection.SeasonSelectionsResult
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.home.event.homeviewmodelmetrics.HomeViewModelsMetricsBase
import ru.dratevik.app.home.interactor.config.CloseFreeDeliveryBannerInteractorBase
import ru.dratevik.app.common.android.framework.navigation.common.BundleInfoForDialog
import ru.dratevik.app.common.interactor.adversment.AdvertisingDialogOpeningProductInfo
import ru.dratevik.app.common.interactor.basketproduct.addbasket.BasketAdditionProductInfo
import ru.dratevik.app.common.interactor.basketproduct.decrementbasket.BasketDecreaseProductInfo
import ru.dratevik.app.common.interactor.basketproduct.deletebasket.BasketDeletionProductInfo
import ru.dratevik.app.common.interactor.basketproduct.incrementbasket.BasketIncreaseProductInfo
import ru.dratevik.app.common.interactor.basketproduct.updatebasket.BasketUpdateProductInfo
import ru.dratevik.app.common.interactor.notify.module.NotifyType
import ru.dratevik.app.common.interactor.product.opendetails.DetailsScreenOpeningProductInfo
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
import ru.dratevik.app.common.interactor.product.viewedbundle.ViewBundleInteractor
import ru.dratevik.app.common.interactor.selectedproduct.setselectedproduct.SetSelectedProduct
import ru.dratevik.app.common.interactor.orderhistory.findorder.FindOrderHistoryInteractor
import ru.dratevik.app.home.interactor.watched.WatchedHomeInteractor
import ru.dratevik.app.home.router.HomeRouter
import ru.dratevik.app.common.interactor.deeplinks.DeepLinksInteractor
import ru.dratevik.app.common.interactor.pushopen.PushOpenInteractor
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseProductData
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.BasketCount
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.NotifyProduct

/**
 * Screen model for the home page. It keeps a fixed, ordered list of sections, and independent
 * loaders fill that list by swapping out one slot each.
 *
 * Navigation goes through the router's navigationFlow. homeRouter and pushOpen must hold the Base
 * implementations, or the casts throw.
 */
class HomeViewModel(
    productCardFacade: ProductCardFacade,
    favoriteProductListInteractor: FavoriteProductListInteractor,
    basketCountInteractor: BasketCountInteractor,
    notificationProductListInteractor: NotificationProductListInteractor,
    val featuringMetrics: FeaturingMetrics,
    val seasonSelectionMetrics: SeasonSelectionMetrics,
    val metrics: HomeViewModelsMetrics,
    val configurationInfo: ConfigurationInfoInteractor,
    val highlightTextWithColorProvider: HighlightTextWithColorProvider,
    stringProvider: StringProvider,
    val closeFreeDeliveryBanner: CloseFreeDeliveryBannerInteractor,
    val bannerList: BannerGraphRemoteSource,
    val categories: GetCatalogForHomeInteractor,
    val openCategoryScreen: OpenCategoryScreen,
    val productsOfDayWithBanner: ProductsOfDayWithBannerInteractor,
    val getRelatedPromos: GetRelatedPromosInteractor,
    val openRelatedPromo: OpenRelatedPromo,
    val getRecommends: GetRecommendsInteractor,
    val getFeaturing: FeaturingBlockInteractor,
    val seasonSelectionsInteractor: SeasonSelectionsInteractor,
    val noveltyInteractor: NoveltyInteractor,
    val salesInteractor: SalesInteractor,
    val expiringInteractor: ExpiringInteractor,
    val flowEventBus: IFlowEventBus,
    val getLoyaltyInfo: GetLoyaltyInfoFromHomeInteractor,
    val rejectLoyaltyCardReleaseOffer: RejectLoyaltyCardReleaseOfferCardInteractor,
    val activateAndFetchLoyaltyCard: ActivateAndFetchLoyaltyCard,
    val getActualSelectedProduct: GetActualSelectedProduct,
    val setSelectedProduct: Lazy<SetSelectedProduct>,
    val getNotificationOrders: GetNotificationOrdersInteractor,
    val orderHistory: Lazy<FindOrderHistoryInteractor>,
    val checkPushNotification: CheckPushNotification,
    val watchedHome: Lazy<WatchedHomeInteractor>,
    val checkAndOpenEnableNotificationDialog: CheckAndOpenEnableNotificationDialog,
    val homeRouter: Lazy<HomeRouter>,
    val deepLinks: Lazy<DeepLinksInteractor>,
    val pushOpen: Lazy<PushOpenInteractor>,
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
    val getActualProfile: GetActualProfile,
    val isInAppStoryEnabled: InAppStoryEnabledInteractor,
    val inAppStoryListCallback: ListCallback,
) : BaseProductCardViewModel(productCardFacade, "main page") {

    // Treats any content change as a refresh. This bypasses the skeleton check in loadHomeContent,
    // so every section starts again from its template slot and reloads.
    override fun onContentChanged() {
        loadHomeContent(isRefresh = true)
    }

    var loadingJob: Job? = null

    // Template for the section list, in display order, with 21 entries. Most entries start hidden
    // and three start as Skeleton. HorizontalProducts appears five times, Header twice and
    // MainPageBanners twice, told apart only by their parameter. Code that swaps one of those
    // slots must therefore also match on the list type, string resource or banner type, not on the
    // class alone. loadHomeContent puts this exact list back on each full reload.
    private val homeItems: List<BaseAdapterData> = listOf(
        InAppStoryData.Hide,
        WarningNotification.Hide,
        LoyaltyInfoFromHomeUI.Hide,
        SelectedProductDetails.Hide,
        MainPageBanners.Hide(MainPageBannerType.Main),
        MainPageBanners.Hide(MainPageBannerType.SubMain),
        NotificationsForHome.Hide,
        CategoryHome.Skeleton,
        HorizontalProducts.Hide(ListType.ToDayProducts),
        Header.Hide(R.string.promo_title),
        RelatedPromo.Hide,
        FreeDeliveryBanner.Skeleton,
        HorizontalProducts.Hide(ListType.NoveltyProducts),
        Header.Hide(R.string.season_selections_header),
        SeasonSelectionsRowUI.Hide,
        HorizontalProducts.Hide(ListType.DiscountProducts),
        FeaturingBlock.Hide,
        HorizontalProducts.Hide(ListType.ExpiringProducts),
        HorizontalProducts.Hide(ListType.WatchedProducts),
        GridProduct.Hide,
        PharmacyBanner.Skeleton,
    )

    // Holds the Parcelable states handed in through setProductStates. The whole map is replaced on
    // each call and is not edited in place here.
    private val productStates = MutableStateFlow(HashMap<Int, Parcelable?>())
    val productStatesFlow: StateFlow<HashMap<Int, Parcelable?>> = productStates.asStateFlow()

    // Public and mutable so the helper classes in this file, such as
    // HomeViewModelRemoveNotificationOrder, can write to it directly. Every writer should replace
    // only its own slot and keep the order and size of the list.
    val homeItemsState: MutableStateFlow<List<BaseAdapterData>> =
        MutableStateFlow(homeItems)
    // Each combine stage reruns whenever its upstream or its source flow emits. Favorites are
    // applied first, then basket counts, then notify state, and each stage only rewrites
    // BaseProductData items. As with any combine, nothing is emitted until homeItemsState and all
    // three source flows have each produced at least one value.
    val totalDataHome = homeItemsState
        .combine(favoriteProductListInteractor.observeFavoriteProductIds(), HomeViewModelApplyFavorites(this))
        .combine(basketCountInteractor.observeBasketCount(), HomeViewModelApplyBasketCounts(this))
        .combine(notificationProductListInteractor.observeNotifyProducts(), HomeViewModelApplyNotifications(this))

    // Has no replay and no buffer, so an event emitted while nobody collects is dropped. While
    // collectors exist, emit suspends until all of them have taken the event.
    val mutableEvents = MutableSharedFlow<HomeEvents>()
    val events: SharedFlow<HomeEvents> = mutableEvents.asSharedFlow()

    // replay = 1 lets a collector that subscribes later still receive the latest side effect. The
    // extra buffer slot lets one more value be queued before emit suspends on slow collectors.
    val mutableSideEffects = MutableSharedFlow<HomeSideEffects>(
        replay = 1, extraBufferCapacity = 1
    )
    val sideEffects: SharedFlow<HomeSideEffects> = mutableSideEffects.asSharedFlow()

    // Maps the loyalty state to its home card. A missing or INACTIVE card, and
    // GalveNorNotAvailable, both lead to the release-or-activate offer. NotAuthLoyalty gets the
    // registration offer instead.
    fun LoyaltyProgram.toLoyaltyInfoUI(): LoyaltyInfoFromHomeUI {
        return when (this) {
            is LoyaltyInfoWithBalances -> {
                val card = loyaltyInfo.dratevikCard
                // A null card and an INACTIVE card are handled the same way. Any other status
                // falls to the else branch, where card is known to be non-null.
                if (card?.status == LoyaltyCardStatus.INACTIVE || card == null) {
                    bindReleaseOrActivateLoyaltyCardOfferLoggedUser()
                } else {
                    val events = sumBalance.pointsEvents
                    // The balance title is the total point count formatted as an integer price. It
                    // is shown even when there are no point events.
                    val title = sumBalance.pointsCount.formatIntPrice()
                    val accrualPoints: String? = events?.formatPointsForType(LoyaltyPointsEventType.ACCRUAL)
                    val burnDate = sumBalance.getBurnOrAwardText(stringProvider, LoyaltyPointsEventType.BURN)
                    var burnPoints: String? = events?.formatPointsForType(LoyaltyPointsEventType.BURN)
                    if (burnPoints != null && accrualPoints != null) {
                        burnPoints = "$burnPoints,"
                    }
                    // Picks the change text. With no events it is a fixed string resource. When a
                    // burn text exists it is the burn points text, and the accrual text is
                    // ignored. Otherwise it is the accrual points text. A missing points text
                    // becomes "". Example: events present, a burn text present and no burn points
                    // text gives "".
                    val points = if (events.isNullOrEmpty()) {
                        stringProvider.getString(R.string.zdc_points_x2)
                    } else if (burnDate != null) {
                        burnPoints?.removeSuffix(",") ?: ""
                    } else {
                        accrualPoints ?: ""
                    }
                    val burnDateText = sumBalance.getBurnOrAwardText(stringProvider, LoyaltyPointsEventType.BURN)
                    val accrualDateText = sumBalance.getBurnOrAwardText(stringProvider, LoyaltyPointsEventType.ACCRUAL)
                    // Hidden only when there are no events at all. Otherwise the burn text wins
                    // over the accrual text, and if neither exists the slot is still shown, with
                    // an empty string.
                    val expiredDays = if (events.isNullOrEmpty()) {
                        Hidable.Hide
                    } else {
                        Hidable.Data(burnDateText ?: accrualDateText ?: "")
                    }
                    // An empty card number hides the barcode block. The openBarcode lambda below
                    // still captures the same number.
                    val cardNumber = if (card.number.isNotEmpty()) {
                        Hidable.Data(card.number)
                    } else {
                        Hidable.Hide
                    }
                    // Both actions call methods that launch coroutines, so tapping them does not
                    // block and does not run the navigation inline.
                    LoyaltyInfoFromHomeUI.EnableCard(
                        balance = title,
                        pointsChangeText = points,
                        futurePointsText = expiredDays,
                        barcode = cardNumber,
                        openBarcode = { openLoyaltyCardNumberBarcodeScreen(card.number) },
                        openDiscountPointsHistory = { openDiscountPointsHistory() }
                    )
                }
            }

            is GalveNorNotAvailable -> bindReleaseOrActivateLoyaltyCardOfferLoggedUser()
            is NotAuthLoyalty -> LoyaltyInfoFromHomeUI.LoyaltyCardReleaseOfferParams(
                HomeActionLambda(0, this@HomeViewModel),
                HomeActionLambda(1, this@HomeViewModel)
            )
        }
    }

    // Builds one banner slot of the given type. The result keeps that type even when hidden, so
    // the slot can still be found by its type later.
    fun toMainPageBanners(
        list: List<AdvertisementAppGraphData>?,
        type: MainPageBannerType
    ): MainPageBanners {
        // Banners with an empty bannerLink are dropped first. A null list, or a list left empty
        // after that filter, gives Hide. Example: three banners, one with an empty link, give Data
        // with two banners. Each banner is mapped through BannerMapper with openBanner and
        // onAdvertiserClick as its click handlers.
        return list?.filter { it.bannerLink.isNotEmpty() }?.takeIf { it.isNotEmpty() }?.map {
            BannerMapper.fromAdvertisement(it, ::openBanner, ::onAdvertiserClick)
        }?.let { bannerItem ->
            MainPageBanners.Data(
                collectionType = type, banners = ArrayList<Any>(bannerItem)
            )
        } ?: MainPageBanners.Hide(collectionType = type)
    }

    // Maps each selected-product state to its home card. The month in the headers is read from
    // Month.current() when this runs, not when the state was loaded.
    fun SelectedProduct.toSelectedProductDetails(): SelectedProductDetails {
        return when (this) {
            is SelectedProduct.ExpiredInStock -> {
                // A null image becomes an empty string.
                val imageUrl = summary.image.orEmpty()
                SelectedProductDetails.ExpiredInStockSelectedProduct(
                    goodInSearch = summary,
                    name = summary.name,
                    image = imageUrl,
                    priceProduct = summary.price?.let {
                        // A null price gives an empty price text instead of a formatted one.
                        it.formatPriceRubles(false)
                    } ?: "",
                    header = stringProvider.getFormattedString(
                        R.string.selected_product_of_month_expired_formatter,
                        Month.current().title
                    ),
                    buttonProgress = false,
                    onHeaderClick = { onSelectedProductInfo() },
                    onRepeatProduct = { onRepeatProduct(it.xmlId) },
                    onPickNewProduct = { onPickNewProduct() },
                    onOpenProductDetails = ::onOpenProductDetailsSelectedProduct,
                )
            }

            is SelectedProduct.ExpiredOutOfStock -> getNotPickedSelectedProduct()
            // NotAvailable and NotLogin both hide the card. NotSelected and ExpiredOutOfStock both
            // show the not-picked card.
            SelectedProduct.NotAvailable -> SelectedProductDetails.Hide
            SelectedProduct.NotLogin -> SelectedProductDetails.Hide
            // Shares the not-picked card with ExpiredOutOfStock, so both states offer the same two
            // actions.
            SelectedProduct.NotSelected -> getNotPickedSelectedProduct()
            is SelectedProduct.ActiveInStock -> SelectedProductDetails.ActiveInStockSelectedProduct(
                product = summary,
                header = stringProvider.getFormattedString(R.string.selected_product_of_month_formatter,
                    Month.current().title),
                onHeaderClick = { onSelectedProductInfo() },
                basketAction = ::onAddSelectedProductToBasket,
                onOpenProductDetails = ::onOpenProductDetailsSelectedProduct
            )

            is SelectedProduct.ActiveOutOfStock -> SelectedProductDetails.OutOfStockSelectedProduct(
                xmlId = summary.xmlId,
                headerText = stringProvider.getText(R.string.selected_product_out_of_stock_home),
                imageRes = R.drawable.frame_25588,
                analogsAvailable = hasAnalogs,
                onSelectNew = { onPickNewProduct() },
                onSelectAnalogs = { onSelectAnalogs(it) },
                bodyText = stringProvider.getText(R.string.selected_product_out_of_stock_guide_home)
            )
        }
    }

    // Keeps the order of the remaining items and removes by position, not by value. Example: index
    // 1 on [a, b, c] gives [a, c]. An index outside the list, including a negative one, gives a
    // copy of all orders.
    companion object {
        // Returns the orders without the one at the given position.
        fun removeOrderAt(index: Int, orders: List<Any>): ArrayList<Any> =
            ArrayList(orders.mapIndexedNotNull { position, order -> if (position != index) order else null })
    }

    // Shared by the inactive-card, no-card and GalveNorNotAvailable cases so that all three offer
    // the same three actions.
    private fun bindReleaseOrActivateLoyaltyCardOfferLoggedUser(): LoyaltyInfoFromHomeUI.ReleaseOrActivateLoyaltyCardOfferLoggedUser {
        return LoyaltyInfoFromHomeUI.ReleaseOrActivateLoyaltyCardOfferLoggedUser(
            openActivateExistingCard = { openActivateExistingCardScreen() },
            openReleaseVirtualCard = { releaseVirtualCard() },
            closeOffer = { rejectReleaseLoyaltyCardOffer() }
        )
    }

    // Full reload path. The first block runs when the current list still contains a BaseSkeleton
    // item, or when isRefresh is true. The loaders after that block run on every call. Example: a
    // second call without refresh, after all skeletons are gone, keeps the loaded sections and
    // only reruns loyalty, selected product, notification orders, watched, season, novelty, sales,
    // expiring and the notification prompts.
    fun loadHomeContent(isRefresh: Boolean) {
        if (homeItemsState.value.filterIsInstance<BaseSkeleton>().isNotEmpty() || isRefresh) {
            // The reset must come before the loaders are launched. Otherwise a loader could fill a
            // slot that the reset then wipes back to its template value.
            homeItemsState.update {
                homeItems
            }
            launch { loadConfig() }
            launch { loadTopBannersBody() }
            launch { loadSubMainBanners() }
            launch { loadCategoriesList() }
            loadProductsOfDayWithBanner()
            launch { loadRelatedPromos() }
            launch { loadFeaturing() }
            loadRecommends()
            // Runs after the reset, so the story slot is filled on each full reload. It replaces
            // every InAppStoryData entry, and the template has one.
            if (isInAppStoryEnabled()) {
                val data = InAppStoryData.Data(inAppStoryListCallback)
                homeItemsState.update {
                    it.map { home ->
                        when (home) {
                            is InAppStoryData -> data
                            else -> home
                        }
                    }
                }
            }
        }
        // The loyalty loader receives isRefresh, so whether it fetches follows the refresh flag.
        // The other per-call loaders take no flag.
        loadLoyaltyInfo(isFetch = isRefresh)
        launch { loadSelectedProduct() }
        launch { requestNotificationPermissionIfNeed() }
        loadNotificationOrder()
        launch { loadWatchedProductBody() }
        launch { loadSeasonSelections() }
        loadNoveltyProducts()
        launch { loadSales() }
        launch { loadExpiring() }
        launch { openEnableNotificationDialogIfNeed() }
    }

    // Used as a function reference by BannerMapper in toMainPageBanners. The handling itself runs
    // in a coroutine.
    fun openBanner(url: String) {
        launch { onBannerClickBody(url) }
    }

    // A click without advertiser info does nothing. The listing name is passed on only when there
    // is an advertiser.
    fun onAdvertiserClick(advertiser: AdvertiserInfo?, listingName: String?) {
        if (advertiser != null) {
            showAdvertisingDialog(advertiser, listingName)
        }
    }

    // A null category gives Hide instead of a category slot.
    fun CategoryRed?.toCategoryHomeItem(): Hidable<CategoryHomeItem> = this?.let {
        Hidable.Data(
            ru.dratevik.app.main.fragment.main.adapter.product.CategoryHomeItem(
                category = it,
                onCategoryClickListener = ::openSubCategoriesScreen,
                visibleCategory = HomeViewModelHandler(this@HomeViewModel, 5),
            )
        )
    } ?: Hidable.Hide

    fun openSubCategoriesScreen(category: CategoryRed) {
        launch { OpenSubCategoriesScreenCoroutine(this@HomeViewModel, category).run() }
    }

    fun openLoyaltyCardNumberBarcodeScreen(cardNumber: String) = launch {
        openLoyaltyCardNumberBarcodeScreenBlock(cardNumber)
    }

    fun openDiscountPointsHistory() = launch { openDiscountPointsHistoryBlock() }

    // A product already in the basket, with countBasket above zero, goes to
    // onDeleteOrUpdateProduct with the fixed arguments 0 and 1. A product not yet in the basket is
    // added through onAddBasketClick.
    private fun onAddSelectedProductToBasket(product: GoodInSearch) {
        if (product.countBasket > 0) {
            onDeleteOrUpdateProduct(product.toShortProductInfo(), 0, 1)
        } else {
            onAddBasketClick(product.toShortProductInfo())
        }
    }

    // Converts to the short product info so the base class opening path can be reused.
    private fun onOpenProductDetailsSelectedProduct(product: GoodInSearch) {
        onOpenItemClick(product.toShortProductInfo())
    }

    fun rejectReleaseLoyaltyCardOffer() = launch {
        RejectReleaseLoyaltyCardOfferCoroutine(this@HomeViewModel).run()
    }

    fun releaseVirtualCard() = launch {
        ReleaseVirtualCardCoroutine(this@HomeViewModel).run()
    }

    fun openActivateExistingCardScreen() = launch {
        runActivateExistingCardScreen()
    }

    fun openAuthWithLoyaltyCardRelease() = launch {
        runAuthWithLoyaltyCardRelease()
    }

    private fun activateExistingCardAction() = launch {
        runActivateExistingCardScreen()
    }

    // Errors thrown by runRepeatProduct go to handleRepeatSelectedProductError.
    fun onRepeatProduct(activeOrderId: String) = launch(this::handleRepeatSelectedProductError) {
        runRepeatProduct(activeOrderId)
    }

    fun onPickNewProduct() = launch {
        onPickNewProductBody()
    }

    fun onSelectAnalogs(productId: String) = launch {
        runSelectAnalogs(productId)
    }

    fun onSelectedProductInfo() = launch {
        runSelectedProductInfo()
    }

    // Both actions open the same flows as on the other selected-product cards.
    private fun getNotPickedSelectedProduct(): SelectedProductDetails.NotPickedSelectedProduct {
        return SelectedProductDetails.NotPickedSelectedProduct(
            onSelectProduct = { onPickNewProduct() },
            onInfo = { onSelectedProductInfo() }
        )
    }

    // Order of steps: report the close event, store the DELIVERY_BANNER flag as true, then hide
    // the banner. Each cast throws if the interactor, metrics, user settings or preferences object
    // has a different implementation.
    fun closeBannerFreeDelivery() {
        launch {
            val interactor = closeFreeDeliveryBanner as CloseFreeDeliveryBannerInteractorBase
            ((interactor.metrics as HomeViewModelsMetricsBase).appMetricaHelper as AppMetricaHelperBase)
                .reportEvent("about_delivery_banner_close")
            ((interactor.userSettings as UserSettingsHelper).sharedPref as SharedPreferencesFacadeBase)
                .putBoolean2("DELIVERY_BANNER", true)
            homeItemsState.update { data ->
                data.map {
                    // Only a banner already in Data state is hidden. A slot still showing its
                    // Skeleton is left as it is.
                    if (it is FreeDeliveryBanner.Data) {
                        FreeDeliveryBanner.Hide
                    } else it
                }
            }
        }
    }


    fun setProductStates(states: HashMap<Int, Parcelable?>) {
        productStates.value = states
    }

    // Errors go to onCheckWorkUserError.
    fun checkWorkUser() = launch(this::onCheckWorkUserError) { runCheckWorkUser() }

    fun addBasketProduct(info: BasketAdditionProductInfo) = launch { runAddBasketProduct(info) }

    fun deleteBasketProduct(info: BasketDeletionProductInfo) = launch { runDeleteBasketProduct(info) }

    // The work is done by an extension block that receives this view model explicitly.
    fun updateBasketProduct(info: BasketUpdateProductInfo) = launch {
        updateBasketProductBlock(this@HomeViewModel, info)
    }

    fun decrementBasketProduct(info: BasketDecreaseProductInfo) = launch { runDecrementBasketProduct(info) }

    fun incrementBasketProduct(info: BasketIncreaseProductInfo) = launch { runIncrementBasketProduct(info) }

    fun showAdvertisingInfo(info: AdvertisingDialogOpeningProductInfo) = launch { runShowAdvertisingInfo(info) }

    // Removal runs in a separate coroutine object that gets this view model and the product id.
    fun removeNotifyProduct(xmlId: String) = launch {
        RemoveNotifyProductCoroutine(this@HomeViewModel, xmlId).run()
    }

    fun drugNotify(xmlId: String, notifyType: NotifyType) = launch { runDrugNotify(xmlId, notifyType) }

    fun openDetails(info: DetailsScreenOpeningProductInfo) = launch { runDetails(info) }

    // The argument order changes here: the block takes xmlId before source.
    fun updateFavoriteProduct(source: String, xmlId: String) = launch {
        updateFavoriteProductBlock(this@HomeViewModel, xmlId, source)
    }

    fun openBundleDialog(dialogInfo: BundleInfoForDialog) = launch { runBundleDialog(dialogInfo) }

    fun openMyPharmacy() {
        launch { openMyPharmacyBlock() }
    }

    fun openDiscountsScreen() {
        launch { openDiscountsScreenBlock() }
    }

    fun openExpiringScreen() {
        launch { openExpiringScreenBlock() }
    }

    fun openWatchedScreen() {
        // Navigation runs in a separate coroutine object that gets this view model.
        launch { OpenWatchedScreenCoroutine(this@HomeViewModel).run() }
    }

    fun onOpenAllPromoClick() {
        launch { openAllPromoClickBody() }
    }

    fun openFreeDeliveryInfoFragment() {
        launch { openFreeDeliveryInfoFragmentBlock() }
    }

    fun openOrderDetails(orderNumber: String) {
        launch { openOrderDetailsBlock(orderNumber) }
    }

    fun openOrderDetailsDialog(notification: NotificationFromOrders.Notification) {
        launch { openOrderDetailsDialogBlock(notification) }
    }

    // Reports a season banner event. The id is the banner's index among all selections (-1 when
    // none matches); the left selection is used when the banner is its own, the right one otherwise.
    fun seasonBannerMetrics(
        event: String,
        selectionsData: SeasonSelectionsResult,
        seasonSelectionLeft: SeasonSelectionGraphData,
        seasonSelectionRight: SeasonSelectionGraphData,
    ): (BannerData) -> Unit = { banner ->
        val selectionId: Int =
            selectionsData.selections.withIndex().find { seasonSelection ->
                seasonSelection.value.imgUrl == banner.bannerLink &&
                        seasonSelection.value.url == banner.deepLink
            }?.index ?: -1
        val seasonSelection =
            if (seasonSelectionLeft.imgUrl == banner.bannerLink && seasonSelectionLeft.url == banner.deepLink) {
                // A side matches only when both its image URL and its deep link equal the
                // banner's.
                seasonSelectionLeft
            } else {
                // Example: selections [A, B, C], left B and right C. A banner with B's image and
                // link gives id 1 and B's name. A banner that matches neither side is reported
                // with id -1 and the right selection's name and image.
                seasonSelectionRight
            }
        val metrics = seasonSelectionMetrics as SeasonSelectionMetricsImpl
        val params = LinkedHashMap<String, Any?>()
        params["screen"] = source
        params["id"] = selectionId
        params["name"] = seasonSelection.name
        params["position"] = metrics.stringProvider.getString(R.string.season_selections_header)
        params["creative"] = seasonSelection.imgUrl
        metrics.appMetricaHelper.reportEventWithParams(event, params)
    }

    // Each open-screen block in this section casts the lazily fetched router to HomeRouterBase and
    // emits one nav action on its navigationFlow.
    suspend fun openDiscountPointsHistoryBlock() {
        (homeRouter.get() as HomeRouterBase).navigationFlow.emit(OpenHomeToPointsHistoryNavAction())
    }

    suspend fun openDiscountsScreenBlock() {
        (homeRouter.get() as HomeRouterBase).navigationFlow.emit(DiscountsNavAction())
    }

    // The flag is read straight from the underlying SharedPreferences, with false when it is
    // missing. This method only reads the flag and does not change it.
    suspend fun openEnableNotificationDialogIfNeed() {
        val dialog = checkAndOpenEnableNotificationDialog as CheckAndOpenEnableNotificationDialogBase
        // The dialog is offered only right after the user has registered
        if (((dialog.userSettings as UserSettingsHelper).sharedPref as SharedPreferencesFacadeBase).sharedPref
                .getBoolean("IS_USER_REGISTERED_JUST_NOW", false)
        ) {
            dialog.router.openDialog()
        }
    }

    suspend fun openExpiringScreenBlock() {
        (homeRouter.get() as HomeRouterBase).navigationFlow.emit(OpenHomeToISGNavAction())
    }

    suspend fun openFreeDeliveryInfoFragmentBlock() {
        (homeRouter.get() as HomeRouterBase).navigationFlow.emit(OpenHomeToDeliveryInfoScreenNavAction())
    }

    suspend fun openLoyaltyCardNumberBarcodeScreenBlock(cardNumber: String) {
        (homeRouter.get() as HomeRouterBase).navigationFlow.emit(OpenHomeToBarcodeLoyaltyNavAction(cardNumber))
    }

    // The myPharmaciesFeature flag decides between the new pharmacies screen and the old pharmacy
    // screen.
    suspend fun openMyPharmacyBlock() {
        val homeRouter = homeRouter.get() as HomeRouterBase
        if (homeRouter.myPharmaciesFeature.isEnabled) {
            homeRouter.navigationFlow.emit(OpenHomeToMyPharmaciesNavAction())
        } else {
            homeRouter.navigationFlow.emit(OldOpenHomeToPharmacyNavAction())
        }
    }

    // setLoading wraps both the order lookup and the navigation emit.
    suspend fun openOrderDetailsBlock(orderNumber: String) {
        setLoading(true)
        // The cast needs findOrder to return an OrderHistory. Any other result throws
        // ClassCastException before navigation starts.
        val order = orderHistory.get().findOrder(orderNumber) as OrdersHistoryData.OrderHistory
        (homeRouter.get() as HomeRouterBase).navigationFlow.emit(OpenHomeToOrderDetailsNavAction(order))
        setLoading(false)
    }

    suspend fun openOrderDetailsDialogBlock(notification: NotificationFromOrders.Notification) {
        (homeRouter.get() as HomeRouterBase).navigationFlow.emit(OpenHomeToOrderInfoDialogNavAction(notification))
    }

    // Passes all four values unchanged, nulls included, to the Base push interactor. The cast
    // throws if pushOpen holds a different implementation.
    suspend fun openPushBlock(id: String?, messageType: String?, title: String?, body: String?) {
        (pushOpen.get() as PushOpenInteractorBase).handlePushOpen(id, messageType, title, body)
    }
}

/**
 * These capitalized extension functions share names with types, so the FunctionName lint warning
 * is suppressed on each one.
 */
@Suppress("FunctionName")
private inline fun HomeViewModel.ActiveInStockSelectedProduct(): () -> Unit = { onSelectedProductInfo() }

@Suppress("FunctionName")
private inline fun HomeViewModel.BannerData(): (String) -> Unit = ::openBanner

@Suppress("FunctionName")
private inline fun HomeViewModel.CategoryHomeItem(): (CategoryRed) -> Unit = { openSubCategoriesScreen(it) }

@Suppress("FunctionName")
private inline fun HomeViewModel.ExpiredInStockSelectedProduct(): () -> Unit = { onSelectedProductInfo() }

@Suppress("FunctionName")
private inline fun HomeViewModel.FreeDeliveryBanner(): () -> Unit {
    // The click event is reported before the info screen is opened.
    return {
        ((metrics as HomeViewModelsMetricsBase).appMetricaHelper as AppMetricaHelperBase)
            .reportEvent("more_details_about_delivery_click")
        openFreeDeliveryInfoFragment()
    }
}

@Suppress("FunctionName")
private inline fun HomeViewModel.NotificationOrder(): (NotificationFromOrders.Notification) -> Unit {
    return { openOrderDetailsDialog(it) }
}

/**
 * Removes one order from the notifications section. Shaped as (Int) -> Unit so it can be passed
 * wherever a position callback is expected.
 */
internal class HomeViewModelRemoveNotificationOrder(
    private val viewModel: HomeViewModel,
) : (Int) -> Unit {

    /**
     * The loop reads the list, builds a new one and writes it only if the state still equals what
     * was read. MutableStateFlow.compareAndSet compares with equals. If another writer changed the
     * list in between, the new list is rebuilt from fresh data.
     */
    override fun invoke(i: Int) {
        // retry until the new list replaces the state without a concurrent change in between
        while (true) {
            val value = viewModel.homeItemsState.value as List<BaseAdapterData>

            val updated = value.map { item ->
                if (item is NotificationsForHome.Data) {
                    // Removing the last order hides the whole section instead of leaving an empty
                    // Data. Example: [a] with i = 0 gives Hide, and [a, b] with i = 0 gives
                    // Data([b]). The position applies to every NotificationsForHome.Data slot, and
                    // the template has one.
                    if (HomeViewModel.removeOrderAt(i, item.notifications).isNotEmpty()) {
                        NotificationsForHome.Data(HomeViewModel.removeOrderAt(i, item.notifications))
                    } else {
                        NotificationsForHome.Hide
                    }
                } else {
                    item
                }
            }
            if (viewModel.homeItemsState.compareAndSet(value, updated)) return
        }
    }
}

/**
 * Wraps the order-details navigation so it can be passed as a (String) -> Unit callback.
 */
internal class HomeViewModelOpenOrderDetails(
    private val viewModel: HomeViewModel,
) : (String) -> Unit {

    override fun invoke(orderId: String) {
        // Shares the loading indicator and the order lookup with openOrderDetails.
        viewModel.launch { viewModel.openOrderDetailsBlock(orderId) }
    }
}

internal class HomeViewModelPickNewProduct(
    private val viewModel: HomeViewModel,
) : () -> Unit {

    /**
     * Does the same as onPickNewProduct, but as a () -> Unit object.
     */
    override fun invoke() {
        viewModel.launch { viewModel.onPickNewProductBody() }
    }
}

internal class HomeViewModelSelectAnalogs(
    private val viewModel: HomeViewModel,
) : (String) -> Unit {

    /**
     * Does the same as onSelectAnalogs, but as a (String) -> Unit object.
     */
    override fun invoke(productId: String) {
        viewModel.launch { viewModel.runSelectAnalogs(productId) }
    }
}

/**
 * First combine stage of totalDataHome. It receives the raw section list and the current favorite
 * ids.
 */
internal class HomeViewModelApplyFavorites(
    private val viewModel: HomeViewModel,
) : suspend (
    List<BaseAdapterData>,
    List<String>,
) -> List<BaseAdapterData> {

    override suspend fun invoke(
        homeContent: List<BaseAdapterData>,
        productsFavorite: List<String>,
    ): List<BaseAdapterData> {
        // Only product sections change. All other slots pass through as the same instances, so the
        // list keeps its size and order.
        return homeContent.map { item ->
            if (item is BaseProductData) {
                item.applyFavorites(productsFavorite)
            } else {
                item
            }
        }
    }
}

/**
 * Second combine stage of totalDataHome. It receives the output of the favorites stage and the
 * current basket counts.
 */
internal class HomeViewModelApplyBasketCounts(
    private val viewModel: HomeViewModel,
) : suspend (
    List<BaseAdapterData>,
    List<BasketCount>,
) -> List<BaseAdapterData> {

    override suspend fun invoke(
        homeContent: List<BaseAdapterData>,
        basketProducts: List<BasketCount>,
    ): List<BaseAdapterData> {
        // Only product sections change, and the list keeps its size and order, which the
        // notifications stage then relies on.
        return homeContent.map { item ->
            if (item is BaseProductData) {
                item.applyBasketCounts(basketProducts)
            } else {
                item
            }
        }
    }
}

/**
 * Last combine stage of totalDataHome. Its output is what totalDataHome emits.
 */
internal class HomeViewModelApplyNotifications(
    private val viewModel: HomeViewModel,
) : suspend (
    List<BaseAdapterData>,
    List<NotifyProduct>,
) -> List<BaseAdapterData> {

    override suspend fun invoke(
        homeContent: List<BaseAdapterData>,
        notifications: List<NotifyProduct>,
    ): List<BaseAdapterData> {
        // Only product sections change. All other slots pass through as they are.
        return homeContent.map { item ->
            if (item is BaseProductData) {
                item.applyNotifications(notifications)
            } else {
                item
            }
        }
    }
}

/**
 * Wraps the pharmacy navigation as a () -> Unit object, so it keeps the same feature-flag choice
 * of screen as openMyPharmacy.
 */
internal class HomeViewModelOpenMyPharmacy(
    private val viewModel: HomeViewModel,
) : () -> Unit {

    override fun invoke() {
        openPharmacy()
    }

    private fun openPharmacy() {
        viewModel.launch { viewModel.openMyPharmacyBlock() }
    }
}
