/*
 * Builds and keeps up to date the ordered list of items shown on the home screen. It starts from a
 * fixed list of hidden and skeleton placeholders in homeItemsState. Each loader launches a
 * coroutine that fetches or collects one source and swaps its own placeholder, matched by type or
 * by value, through an atomic update. totalDataHome then layers favorites, basket counts and
 * notify-me marks on top of that list for the UI. Part of the loaders' jobs are kept in
 * contentJobs so the next loadHomeContent call can cancel them. The UI models carry function
 * references back into this class, and those references launch navigation or interactor calls.
 */
package ru.dratevik.app.home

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
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyCardStatus
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyInfoWithBalances
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyPointsEventType
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyProgram
import ru.dratevik.app.common.interactor.loyaltyprogram.get.GalveNorNotAvailable
import ru.dratevik.app.common.interactor.loyaltyprogram.get.NotAuthLoyalty
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import ru.dratevik.app.common.interactor.product.productsofday.ProductsOfDayWithBannerInteractor
import ru.dratevik.app.common.interactor.selectedproduct.getselectedproduct.SelectedProduct
import ru.dratevik.app.common.model.Month
import ru.dratevik.app.common.model.formatters.formatPoints
import ru.dratevik.app.common.model.formatters.formatPrice
import ru.dratevik.app.common.model.mapper.BannerMapper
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
import ru.dratevik.app.home.interactor.expiringproducts.ExpiringInteractor
import ru.dratevik.app.home.interactor.inappstory.InAppStoryEnabledInteractor
import ru.dratevik.app.home.interactor.loyalty.loyaltycardreleaseoffer.GetLoyaltyInfoFromHomeInteractor
import ru.dratevik.app.home.interactor.loyalty.loyaltycardreleaseoffer.RejectLoyaltyCardReleaseOfferCardInteractor
import ru.dratevik.app.home.interactor.loyalty.selectedproduct.getselectedproduct.GetActualSelectedProduct
import ru.dratevik.app.home.interactor.notification.GetNotificationOrdersInteractor
import ru.dratevik.app.home.interactor.novelty.NoveltyInteractor
import ru.dratevik.app.home.interactor.openrelatedpromo.OpenRelatedPromo
import ru.dratevik.app.home.interactor.personalrecom.GetRecommendsInteractor
import ru.dratevik.app.home.interactor.sales.SalesInteractor
import ru.dratevik.app.home.interactor.seasonselection.SeasonSelectionGraphData
import ru.dratevik.app.home.interactor.seasonselection.SeasonSelectionsInteractor
import ru.dratevik.app.main.fragment.main.adapter.NotificationOrder
import ru.dratevik.app.main.fragment.main.adapter.product.CategoryHomeItem
import ru.dratevik.app.main.interactor.relatedpromos.GetRelatedPromosInteractor
import ru.dratevik.app.other.common.ui.model.loyaltybalance.nearestDateText
import ru.dratevik.app.other.common.ui.model.loyaltybalance.pointsText
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.GetActualProfile
import ru.dratevik.app.productsearch.productlist.adapter.featuring.FeaturingBlock
import ru.dratevik.app.productsearch.productlist.interactor.common.datasource.module.AdvertiserInfo
import ru.dratevik.uikit.model.BaseAdapterData
import ru.dratevik.uikit.model.BaseSkeleton

class HomeViewModel(
    productCardFacade: ProductCardFacade,
    favoriteProductListInteractor: FavoriteProductListInteractor,
    basketCountInteractor: BasketCountInteractor,
    notificationProductListInteractor: NotificationProductListInteractor,
    private val featuringMetrics: FeaturingMetrics,
    private val seasonSelectionMetrics: SeasonSelectionMetrics,
    private val metrics: HomeViewModelsMetrics,
    private val configurationInfo: ConfigurationInfoInteractor,
    private val highlightTextWithColorProvider: HighlightTextWithColorProvider,
    private val stringProvider: StringProvider,
    private val closeFreeDeliveryBanner: CloseFreeDeliveryBannerInteractor,
    private val bannerList: BannerGraphRemoteSource,
    private val categories: GetCatalogForHomeInteractor,
    private val openCategoryScreen: OpenCategoryScreen,
    private val productsOfDayWithBanner: ProductsOfDayWithBannerInteractor,
    private val getRelatedPromos: GetRelatedPromosInteractor,
    private val openRelatedPromo: OpenRelatedPromo,
    private val getRecommends: GetRecommendsInteractor,
    private val getFeaturing: FeaturingBlockInteractor,
    private val seasonSelectionsInteractor: SeasonSelectionsInteractor,
    private val noveltyInteractor: NoveltyInteractor,
    private val salesInteractor: SalesInteractor,
    private val expiringInteractor: ExpiringInteractor,
    private val flowEventBus: IFlowEventBus,
    private val getLoyaltyInfo: GetLoyaltyInfoFromHomeInteractor,
    private val rejectLoyaltyCardReleaseOffer: RejectLoyaltyCardReleaseOfferCardInteractor,
    private val activateAndFetchLoyaltyCard: ActivateAndFetchLoyaltyCard,
    private val getActualSelectedProduct: GetActualSelectedProduct,
    private val setSelectedProduct: Lazy<SetSelectedProductInteractor>,
    private val getNotificationOrders: GetNotificationOrdersInteractor,
    private val orderHistory: Lazy<OrderHistoryInteractor>,
    private val checkPushNotification: CheckPushNotification,
    private val watchedHome: Lazy<GetHomeWatchedProductListInteractor>,
    private val checkAndOpenEnableNotificationDialog: CheckAndOpenEnableNotificationDialog,
    private val router: Lazy<Router>,
    private val deepLinks: Lazy<DeepLinkResolver>,
    private val pushOpen: Lazy<PushOpenInterface>,
    private val addBasketProductInteractor: Lazy<AddBasketProductInteractor>,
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
    private val getActualProfile: GetActualProfile,
    private val isInAppStoryEnabled: InAppStoryEnabledInteractor,
    private val inAppStoryListCallback: ListCallback,
) : BaseProductCardViewModel(productCardFacade, "main page") {

    // Passes isRefresh = true, so loadHomeContent resets every placeholder and relaunches the top
    // sections even when nothing is still a skeleton.
    override fun onContentChanged() {
        loadHomeContent(isRefresh = true)
    }

    private var loadingJob: Job? = null

    // Holds the jobs started by eight loaders: loyalty, selected product, notification orders,
    // watched, season selections, novelty, sales and expiring. These are exactly the jobs that
    // loadHomeContent cancels and clears before it starts those loaders again.
    private val contentJobs = mutableListOf<Job>()

    // The template for the screen layout. List order is screen order, and loaders change items in
    // place without moving them, except loadRecommends, which splices a range. Types that appear
    // more than once are told apart by a field: MainPageBanners by MainPageBannerType,
    // HorizontalProducts by ListType, Header by string resource. The list has 21 entries, with
    // GridProduct at index 19 and PharmacyBanner last at index 20.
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

    private val productStates = MutableStateFlow(HashMap<Any, Any>())
    val productStatesFlow: StateFlow<HashMap<Any, Any>> = productStates.asStateFlow()

    // The one list that every loader writes to. Each write goes through MutableStateFlow.update,
    // which retries its lambda if another loader changed the value in the meantime, so concurrent
    // loaders do not overwrite each other's slots.
    private val homeItemsState: MutableStateFlow<List<BaseAdapterData>> =
        MutableStateFlow(homeItems)
    // Each combine step runs on the output of the one before it: favorites first, then basket
    // counts, then notify flags. By the rules of combine, nothing is emitted until all four flows
    // have produced a value. After that, a change in any one of them emits the whole decorated
    // list again.
    val totalDataHome = homeItemsState
        .combine(favoriteProductListInteractor.flowAllProductsId(), ::combineBodyFavorite)
        .combine(basketCountInteractor.flowBasketCountState(), ::combineBodyBasketCount)
        .combine(notificationProductListInteractor.flowAllProductsId(), ::combineBodyNotifyProduct)

    // Has no replay or buffer, so an event emitted while nothing is collecting is dropped.
    val mutableEvents = MutableSharedFlow<HomeEvents>()
    val events: SharedFlow<HomeEvents> = mutableEvents.asSharedFlow()

    // A collector that subscribes later receives the last side effect again because of replay = 1.
    // extraBufferCapacity = 1 lets one emission go through without suspending even if a collector
    // is slow.
    private val mutableSideEffects = MutableSharedFlow<HomeSideEffects>(
        replay = 1, extraBufferCapacity = 1
    )
    val sideEffects: SharedFlow<HomeSideEffects> = mutableSideEffects.asSharedFlow()

    // Maps the loyalty state to its home card. A missing or INACTIVE card, and
    // GalveNorNotAvailable, both lead to the release-or-activate offer. NotAuthLoyalty gets the
    // registration offer instead.
    private fun LoyaltyProgram.toLoyaltyInfoUI(): LoyaltyInfoFromHomeUI {
        return when (this) {
            is LoyaltyInfoWithBalances -> {
                val card = info.card
                // If card is null, card?.status is null and the first test fails, but card == null
                // then sends it to the offer. In the else branch card is smart-cast to non-null.
                if (card?.status == LoyaltyCardStatus.INACTIVE || card == null) {
                    bindReleaseOrActivateLoyaltyCardOfferLoggedUser()
                } else {
                    val events = balance.events
                    val title = balance.bonusForUse.formatPoints()
                    val accrualPoints = balance.pointsText(stringProvider, LoyaltyPointsEventType.ACCRUAL)
                    val burnDate = events?.nearestDateText(LoyaltyPointsEventType.BURN)
                    var burnPoints = balance.pointsText(stringProvider, LoyaltyPointsEventType.BURN)
                    if (burnPoints != null && accrualPoints != null) {
                        burnPoints = "$burnPoints,"
                    }
                    // Picks the points line. No events gives a fixed resource string. A burn date
                    // gives the burn text without its trailing comma, or an empty string if the
                    // burn text is null. Otherwise the accrual text is used, or an empty string.
                    // For example, events with a burn date and a burn text of "50" give points =
                    // "50".
                    val points = if (events.isNullOrEmpty()) {
                        stringProvider.getString(R.string.zdc_points_x2)
                    } else if (burnDate != null) {
                        burnPoints?.removeSuffix(",") ?: ""
                    } else {
                        accrualPoints ?: ""
                    }
                    val burnDateText = events?.nearestDateText(LoyaltyPointsEventType.BURN)
                    val accrualDateText = events?.nearestDateText(LoyaltyPointsEventType.ACCRUAL)
                    // Hidden when there are no events. Otherwise the burn date is preferred over
                    // the accrual date. If events exist but neither date text does, the slot shows
                    // Data("") rather than being hidden.
                    val expiredDays = if (events.isNullOrEmpty()) {
                        Hidable.Hide
                    } else {
                        Hidable.Data(burnDateText ?: accrualDateText ?: "")
                    }
                    // An empty card number hides the number row instead of showing a blank.
                    val cardNumber = if (card.cardNumber.isNotEmpty()) {
                        Hidable.Data(card.cardNumber)
                    } else {
                        Hidable.Hide
                    }
                    LoyaltyInfoFromHomeUI.EnableCard(
                        title = title,
                        points = points,
                        experiedDays = expiredDays,
                        cardNumber = cardNumber,
                        actionBalanceDetails = ::openLoyaltyCardNumberBarcodeScreen,
                        openDiscountPointsHistory = ::openDiscountPointsHistory
                    )
                }
            }

            is GalveNorNotAvailable -> bindReleaseOrActivateLoyaltyCardOfferLoggedUser()
            is NotAuthLoyalty -> LoyaltyInfoFromHomeUI.LoyaltyCardReleaseOfferParams(
                { loyaltyRegistrationAction() },
                { activateExistingCardAction() }
            )
        }
    }

    // Drops banners with an empty imageUrl before mapping. A null list, or one where every banner
    // is dropped, gives Hide but keeps the type, so the banner loaders can still find this slot by
    // type. For example, three banners with one empty URL give Data holding two items.
    private fun toMainPageBanners(
        list: List<AdvertisementAppGraphData>?,
        type: MainPageBannerType
    ): MainPageBanners {
        return list?.filter { it.imageUrl.isNotEmpty() }?.takeIf { it.isNotEmpty() }?.map {
            BannerMapper.fromAdvertisement(it, ::onBannerClick, ::onAdvClick)
        }?.let { bannerItem ->
            MainPageBanners.Data(
                type = type, data = bannerItem
            )
        } ?: MainPageBanners.Hide(type = type)
    }

    // Maps each selected-product state to its card. NotAvailable and NotLogin hide the block,
    // while ExpiredOutOfStock and NotSelected both show the same pick-a-product prompt. The month
    // in the texts is read from Month.current() each time this mapping runs.
    private fun SelectedProduct.toSelectedProductDetails(): SelectedProductDetails {
        return when (this) {
            is SelectedProduct.ExpiredInStock -> {
                val imageUrl = product.image.orEmpty()
                SelectedProductDetails.ExpiredInStockSelectedProduct(
                    selectedProductId = product.id,
                    imageUrl = imageUrl,
                    selectedProductPrice = product.price?.let {
                        it.formatPrice(false)
                    } ?: "",
                    selectedProductText = stringProvider.getString(
                        R.string.selected_product_of_month_expired_formatter,
                        Month.current().displayName
                    ),
                    isShowInfo = false,
                    actionSelectedProductInfo = ::onSelectedProductInfo,
                    actionRepeat = ::onRepeatProduct,
                    actionPickNew = ::onPickNewProduct,
                    onOpenProduct = ::onOpenProductDetailsSelectedProduct,
                    product = product,
                )
            }

            is SelectedProduct.ExpiredOutOfStock -> getNotPickedSelectedProduct()
            SelectedProduct.NotAvailable -> SelectedProductDetails.Hide
            SelectedProduct.NotLogin -> SelectedProductDetails.Hide
            SelectedProduct.NotSelected -> getNotPickedSelectedProduct()
            is SelectedProduct.ActiveInStock -> SelectedProductDetails.ActiveInStockSelectedProduct(
                product = product,
                text = stringProvider.getString(R.string.selected_product_of_month_formatter,
                    Month.current().displayName),
                actionSelectedProductInfo = ::onSelectedProductInfo,
                actionAddToCart = ::onAddSelectedProductToBasket,
                onOpenProduct = ::onOpenProductDetailsSelectedProduct
            )

            is SelectedProduct.ActiveOutOfStock -> SelectedProductDetails.OutOfStockSelectedProduct(
                name = product.name,
                text = stringProvider.getText(R.string.selected_product_out_of_stock_home),
                icon = R.drawable.frame_25588,
                hasAnalogs = hasAnalogs,
                actionPickNew = ::onPickNewProduct,
                actionSelectAnalogs = ::onSelectAnalogs,
                description = stringProvider.getText(R.string.selected_product_out_of_stock_guide_home)
            )
        }
    }

    // Returns the orders without the one at the given position.
    private fun removeNotificationOrder(index: Int, orders: List<NotificationOrder>): List<NotificationOrder> =
        orders.mapIndexedNotNull { position, order -> if (position != index) order else null }

    // Shared by the inactive-card, no-card and GalveNorNotAvailable cases so that all three offer
    // the same three actions.
    private fun bindReleaseOrActivateLoyaltyCardOfferLoggedUser(): LoyaltyInfoFromHomeUI.ReleaseOrActivateLoyaltyCardOfferLoggedUser {
        return LoyaltyInfoFromHomeUI.ReleaseOrActivateLoyaltyCardOfferLoggedUser(
            actionActiveExistingCard = ::openActivateExistingCardScreen,
            actionReleaseCard = ::releaseVirtualCard,
            actionReject = ::rejectReleaseLoyaltyCardOffer
        )
    }

    // Resets and reloads the heavy sections only when some placeholder other than the pharmacy
    // banner is still a BaseSkeleton or a refresh is requested. The sections after that block are
    // relaunched on every call.
    fun loadHomeContent(isRefresh: Boolean) {
        // Example: after the first full load, the only skeleton left is a PharmacyBanner. In that
        // case a call with isRefresh = false skips this block and reruns only the sections below.
        // PharmacyBanner is excluded so that a pharmacy skeleton on its own never triggers the
        // full reset.
        if (homeItemsState.value.filterIsInstance<BaseSkeleton>().any { it !is PharmacyBanner } || isRefresh) {
            // The reset is needed before relaunching. loadConfig and loadCategoriesList replace
            // only their Skeleton values, so without it a refresh would leave the old banner and
            // categories in place.
            homeItemsState.update {
                homeItems
            }
            loadConfig()
            loadTopBanners()
            loadSubMainBanners()
            loadCategoriesList()
            loadProductsOfDayWithBanner()
            loadRelatedPromos()
            loadFeaturing()
            loadRecommends()
            // Switched on synchronously in this call. When the feature is disabled, the slot keeps
            // the Hide it just got from the reset.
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
        // Loyalty gets isRefresh so its source can decide whether to fetch again. The calls after
        // it take no flag; each call replaces the collections started by the previous call.
        contentJobs.forEach { it.cancel() }
        contentJobs.clear()
        loadLoyaltyInfo(isRefresh = isRefresh)
        // Launch order does not decide screen order. Each collector writes only its own slot, so
        // results can arrive in any order without shifting the layout.
        loadSelectedProduct()
        // Launched without tracking, like the dialog check at the end, so contentJobs never
        // cancels these.
        requestNotificationPermissionIfNeed()
        loadNotificationOrder()
        loadWatchedProduct()
        loadSeasonSelections()
        loadNoveltyProducts()
        loadSales()
        loadExpiring()
        openEnableNotificationDialogIfNeed()
    }

    // Fetches the configuration once and reports it to metrics, even when it is null. A null
    // configuration hides the free-delivery banner. Otherwise the banner text is formatted with
    // the free-delivery threshold, which is shown highlighted.
    private fun loadConfig() {
        launch {
            val configInfo = configurationInfo()
            metrics.onGetAppConfiguration(configInfo)
            val freeDelivery = configInfo?.let {
                FreeDeliveryBanner.Data(
                    text = stringProvider.getString(R.string.main_page_free_delivery_banner_text)
                        .formatLocal(it.orderTotalToFreeDeliveryInRub).highlightTextWithColor(
                            textColor = R.color.colorTextMainPageFreeDeliveryAmount,
                            backgroundTextColor = R.color.colorBackgroundMainPageFreeDeliveryAmount,
                            textProvider = highlightTextWithColorProvider::getHighlightText
                        ),
                    actionClose = ::onCloseFreeDeliveryBanner
                )
            } ?: FreeDeliveryBanner.Hide
            homeItemsState.update { data ->
                data.map { item ->
                    when (item) {
                        // Matched by equality with the skeleton value. If the slot is already Data
                        // or Hide, for example after the user closed it, this update leaves it as
                        // it is.
                        FreeDeliveryBanner.Skeleton -> freeDelivery
                        else -> item
                    }
                }
            }
        }
    }

    // A single suspend call, not a collection. It rewrites the Main banner slot whatever its
    // current state and leaves the SubMain slot for loadSubMainBanners.
    private fun loadTopBanners() {
        launch {
            val topBanners = bannerList(BannerType.TOP_MAIN)
            homeItemsState.update { data ->
                data.mapIndexed { _, item ->
                    when (item) {
                        is MainPageBanners -> when (item.type) {
                            MainPageBannerType.Main -> {
                                toMainPageBanners(topBanners, type = item.type)
                            }

                            MainPageBannerType.SubMain -> item
                        }

                        else -> item
                    }
                }
            }
        }
    }

    // Mirrors loadTopBanners for the SUB_MAIN request, changing only the SubMain slot.
    private fun loadSubMainBanners() {
        launch {
            val subMainBanners = bannerList(BannerType.SUB_MAIN)
            homeItemsState.update { data ->
                data.mapIndexed { _, item ->
                    when (item) {
                        is MainPageBanners -> when (item.type) {
                            MainPageBannerType.Main -> item
                            MainPageBannerType.SubMain -> {
                                toMainPageBanners(subMainBanners, type = item.type)
                            }
                        }

                        else -> item
                    }
                }
            }
        }
    }

    // A null category result becomes Hidable.Hide through toCategoryHomeItem. Only the
    // CategoryHome.Skeleton value is replaced.
    private fun loadCategoriesList() {
        launch {
            val category = categories()
            homeItemsState.update { data ->
                data.mapIndexed { _, item ->
                    when (item) {
                        CategoryHome.Skeleton -> category.toCategoryHomeItem()
                        else -> item
                    }
                }
            }
        }
    }

    // Collects for as long as the flow runs. Each emission rewrites the ToDayProducts slot with
    // its header shown. This job is not put in contentJobs.
    private fun loadProductsOfDayWithBanner() {
        launch {
            productsOfDayWithBanner().collect { products ->
                homeItemsState.update { data ->
                    data.mapIndexed { _, item ->
                        when (item) {
                            is HorizontalProducts -> when (item.type) {
                                // Only products of the day fill the ToDayProducts slot;
                                // recommendations go to the GridProduct slot.
                                ListType.ToDayProducts -> products.toHiddableHorizontalProducts(
                                    type = item.type, showHeader = true
                                )

                                else -> item
                            }

                            else -> item
                        }
                    }
                }
            }
        }
    }

    // A Hide event and a missing promo both give RelatedPromo.Hide. Opening a promo launches its
    // own coroutine with the promo id.
    private fun loadRelatedPromos() {
        launch {
            getRelatedPromos().collect { event ->
                val promo = when (event) {
                    is RelatedPromoPopup.Hide -> null
                    is RelatedPromoPopup.Data -> event.actualRelatedPromo
                }
                homeItemsState.update {
                    it.map { data ->
                        when (data) {
                            is RelatedPromo -> {
                                promo?.toRelatedPromoHomeItem(onOpenRelatedPromo = { id -> launch { openRelatedPromo(id) } })
                                    ?: RelatedPromo.Hide
                            }

                            else -> data
                        }
                    }
                }
            }
        }
    }

    private fun loadRecommends() {
        launch {
            getRecommends().collect { recommends ->
                val gridProducts = buildGridProducts(recommends.recommended)
                homeItemsState.update {
                    // Recommendations replace everything from the first to the last GridProduct.
                    val beginIndex = it.indexOfFirst { i -> i is GridProduct }
                    val endIndex = it.indexOfLast { i -> i is GridProduct }
                    // Example with the template list: GridProduct is at index 19, so beginIndex
                    // and endIndex are both 19. The result is items 0 to 18, then gridProducts,
                    // then item 20, PharmacyBanner. Later emissions find the range again only if
                    // the spliced items are GridProduct instances. If none of them is, beginIndex
                    // is -1 and the list is returned unchanged.
                    if (beginIndex >= 0) it.slice(0 until beginIndex) + gridProducts + it.slice((endIndex + 1)..it.lastIndex) else it
                }
            }
        }
    }

    // Every FeaturingBlock item, in any state, is replaced with the latest block on each emission.
    private fun loadFeaturing() {
        launch {
            getFeaturing().collect { featuringBlock ->
                homeItemsState.update { data ->
                    data.map { item ->
                        when (item) {
                            is FeaturingBlock -> featuringBlock.toFeaturingBlock()
                            else -> item
                        }
                    }
                }
            }
        }
    }

    // Tracked in contentJobs, so the next loadHomeContent call cancels this collection before
    // starting a new one.
    private fun loadSeasonSelections() {
        contentJobs += launch {
            seasonSelectionsInteractor().collect { data ->
                homeItemsState.update {
                    it.map { home ->
                        when (home) {
                            is SeasonSelectionsRowUI -> data.toSeasonSelectedRow()
                            else -> home
                        }
                    }
                }
            }
        }
    }

    // The DiscountProducts slot is rewritten through updateHorizontalProduct, with its header
    // shown, on each emission.
    private fun loadSales() {
        contentJobs += launch {
            salesInteractor().collect { dataState ->
                homeItemsState.update { data ->
                    data.updateHorizontalProduct(
                        type = ListType.DiscountProducts, products = dataState, showHeader = true
                    )
                }
            }
        }
    }

    // Same pattern as loadSales, but for the NoveltyProducts slot, fed from the novelty product
    // list.
    private fun loadNoveltyProducts() {
        contentJobs += launch {
            noveltyInteractor.getNoveltyProductList().collect { newProducts ->
                homeItemsState.update { data ->
                    data.updateHorizontalProduct(
                        type = ListType.NoveltyProducts, products = newProducts, showHeader = true
                    )
                }
            }
        }
    }

    // Same pattern as loadSales, but for the ExpiringProducts slot.
    private fun loadExpiring() {
        contentJobs += launch {
            expiringInteractor().collect { dataState ->
                homeItemsState.update { data ->
                    data.updateHorizontalProduct(
                        type = ListType.ExpiringProducts, products = dataState, showHeader = true
                    )
                }
            }
        }
    }

    // The interactor is resolved lazily on the first call and invoked on each call. Its flow fills
    // the WatchedProducts slot.
    private fun loadWatchedProduct() {
        contentJobs += launch {
            watchedHome.get().invoke().collect { dataState ->
                homeItemsState.update { data ->
                    data.updateHorizontalProduct(
                        type = ListType.WatchedProducts, products = dataState, showHeader = true
                    )
                }
            }
        }
    }

    // Not tracked in contentJobs, so a dialog check already running is not cancelled by the next
    // load.
    private fun openEnableNotificationDialogIfNeed() {
        launch {
            checkAndOpenEnableNotificationDialog()
        }
    }

    // Each emission replaces the slot with NewOrders, including an empty list. The slot is never
    // set back to Hide here.
    private fun loadNotificationOrder() {
        contentJobs += launch {
            getNotificationOrders().collect { notifications ->
                homeItemsState.update { itemList ->
                    itemList.map { item ->
                        when (item) {
                            is NotificationsForHome -> NotificationsForHome.NewOrders(orders = notifications)
                            else -> item
                        }
                    }
                }
            }
        }
    }

    private fun requestNotificationPermissionIfNeed() {
        launch {
            checkPushNotification()
        }
    }

    // Passes isRefresh through to the source. A null program hides the loyalty card slot.
    private fun loadLoyaltyInfo(isRefresh: Boolean) {
        contentJobs += launch {
            getLoyaltyInfo(isRefresh).collect { loyaltyProgram ->
                homeItemsState.update {
                    it.map { data ->
                        when (data) {
                            is LoyaltyInfoFromHomeUI -> loyaltyProgram?.toLoyaltyInfoUI()
                                ?: LoyaltyInfoFromHomeUI.Hide
                            else -> data
                        }
                    }
                }
            }
        }
    }

    // Every emission rebuilds the selected-product card, including its month text, through
    // toSelectedProductDetails.
    private fun loadSelectedProduct() {
        contentJobs += launch {
            getActualSelectedProduct().collect { selectedProduct ->
                homeItemsState.update { list ->
                    list.map { item ->
                        when (item) {
                            is SelectedProductDetails -> selectedProduct.toSelectedProductDetails()
                            else -> item
                        }
                    }
                }
            }
        }
    }

    // The position in the row is sent as the metric id, together with the season's name and image
    // URL as the creative.
    fun trackSeasonBannerView(position: Int, season: SeasonSelectionGraphData) {
        seasonSelectionMetrics.onBannerView(
            screen = screen, id = position, name = season.name, creative = season.imgUrl
        )
    }

    private fun onBannerClick(productCode: String?) {
        launch { onBannerClickJob(productCode) }
    }

    // Clicks without advertiser info are ignored. bannerId can still be null when info is present.
    private fun onAdvClick(info: AdvertiserInfo?, bannerId: String?) {
        if (info != null) {
            onAdvertiserClick(info, bannerId)
        }
    }

    // A null receiver gives Hidable.Hide. The open-all action launches its own coroutine for each
    // tap.
    private fun CategoryRed?.toCategoryHomeItem(): Hidable<CategoryHomeItem> = this?.let {
        Hidable.Data(
            CategoryHomeItem(
                category = it,
                onOpenCategory = ::openSubCategoriesScreen,
                onOpenAllCategories = { launch { openAllCategories() } },
            )
        )
    } ?: Hidable.Hide

    private fun openSubCategoriesScreen(category: CategoryRed) {
        launch { openCategoryScreen(category) }
    }

    // Returns the launched Job. The card number can be null and is passed to the barcode screen as
    // it is.
    private fun openLoyaltyCardNumberBarcodeScreen(cardNumber: String?) = launch {
        router.get().navigateTo(LoyaltyCardBarcodeScreen(cardNumber))
    }

    private fun openDiscountPointsHistory() = launch { orderHistory.get().invoke() }

    private fun onAddSelectedProductToBasket(product: GoodInSearch) {
        launch { addBasketProductInteractor.get().invoke(product) }
    }

    private fun onOpenProductDetailsSelectedProduct(product: GoodInSearch) {
        launch { openDetailsInteractor.get().invoke(product) }
    }

    private fun toSeasonSelectedRow(list: List<SpecialSale>): SeasonSelectionsRowUI =
        list.toSeasonSelectedRow()

    // The position comes from indexOf on the whole list, not the filtered one, so items of other
    // types count toward it. For example, [other, seasonA, seasonB] gives ids 1 and 2. indexOf
    // uses equals, so two equal seasons both get the first index.
    private fun List<SpecialSale>.toSeasonSelectedRow(): SeasonSelectionsRowUI {
        return SeasonSelectionsRowUI(
            categories = filterIsInstance<SeasonSelectionGraphData>().map {
                val position = indexOf(it)
                SeasonSelectionItemUI(
                    category = SeasonSelectionCatItem(data = it),
                    onOpenSeason = {
                        seasonSelectionMetrics.onBannerTap(
                            id = position, name = it.name, creative = it.imgUrl
                        )
                        launch { openSeasonSelectionCity(season = it) }
                    },
                )
            },
            onOpenAllCategories = {
                launch { openSeasonSelectionScreen() }
            },
        )
    }

    // Launched and forgotten; the view model does not change the card slot itself here.
    private fun rejectReleaseLoyaltyCardOffer() = launch {
        rejectLoyaltyCardReleaseOffer()
    }

    // If getRegions returns null, the coroutine returns without navigating or showing any message.
    // The router is resolved only after the regions are known.
    private fun releaseVirtualCard() = launch {
        val regions = getRegions() ?: return@launch
        val router = router.get()
        router.navigateTo(LoyaltyCardRegions(regions = regions))
    }

    // Same regions guard as releaseVirtualCard. Here the screen is asked to continue to the
    // congratulations screen after activation.
    private fun openActivateExistingCardScreen() = launch {
        val regions = getRegions() ?: return@launch
        val router = router.get()
        router.navigateTo(
            LoyaltyExistingCardScreen(regions = regions, needGotoCongratulationsScreen = true)
        )
    }

    // Registration starts in the default region from the loaded regions and passes null as the
    // second argument.
    private fun loyaltyRegistrationAction() = launch {
        val regions = getRegions() ?: return@launch
        val router = router.get()
        router.navigateTo(
            screen = LoyaltyRegistrationScreen(regionId = regions.defaultRegion.id, null)
        )
    }

    // Unlike openActivateExistingCardScreen, this does not set needGotoCongratulationsScreen.
    private fun activateExistingCardAction() = launch {
        val regions = getRegions() ?: return@launch
        val router = router.get()
        router.navigateTo(LoyaltyExistingCardScreen(regions = regions))
    }

    // Used by totalDataHome to mark favorite items; the list passed in holds product ids as
    // strings.
    private fun combineBodyFavorite(
        productList: List<BaseAdapterData>, favoritesList: List<String>
    ): List<BaseAdapterData> = productList.withFavorites(favoritesList)

    // Used by totalDataHome to apply the current basket counts to product items.
    private fun combineBodyBasketCount(
        productList: List<BaseAdapterData>, basketCounts: List<BasketCount>
    ): List<BaseAdapterData> = productList.withBasketCounts(basketCounts)

    // Used by totalDataHome to mark the products that have notify-me turned on.
    private fun combineBodyNotifyProduct(
        productList: List<BaseAdapterData>, needNotifyList: List<String>
    ): List<BaseAdapterData> = productList.withNotifyProducts(needNotifyList)

    // The active order id can be null and is passed through unchanged to the interactor.
    private fun onRepeatProduct(activeOrderId: String?) = launch {
        setSelectedProduct.get().onRepeatProduct(activeId = activeOrderId)
    }

    private fun onPickNewProduct() = launch {
        setSelectedProduct.get().onPickNewProduct()
    }

    private fun onSelectAnalogs(productId: String?) = launch {
        setSelectedProduct.get().onSelectAnalogs(productId)
    }

    // Emits into the replayed side-effect flow, so a collector that subscribes later still
    // receives this info request.
    private fun onSelectedProductInfo() = launch {
        mutableSideEffects.emit(HomeSideEffects.LoyaltyDetailedInfo())
    }

    // Shared by the NotSelected and ExpiredOutOfStock states. Picking a product and asking for
    // info use the same handlers as the other cards.
    private fun getNotPickedSelectedProduct(): SelectedProductDetails.NotPickedSelectedProduct {
        return SelectedProductDetails.NotPickedSelectedProduct(
            actionPickProduct = ::onPickNewProduct,
            getInfo = ::onSelectedProductInfo
        )
    }

    // The interactor runs first. If it throws, the coroutine stops before the update and the
    // banner stays visible. Only a Data banner becomes Hide. A later refresh puts the skeleton
    // back, and loadConfig decides again whether to show the banner.
    private fun onCloseFreeDeliveryBanner() {
        launch {
            closeFreeDeliveryBanner.invoke()
            homeItemsState.update { data ->
                data.map {
                    if (it is FreeDeliveryBanner.Data) {
                        FreeDeliveryBanner.Hide
                    } else it
                }
            }
        }
    }
}
