/*
 * Runs one event tab of a promo list: it loads the event details, then the event's banners and its
 * products, and exposes everything as one adapter list for the screen. startLoad runs the details
 * request before the products request. The details request can replace eventAlias, and when no
 * product filter is set it fills productsFlow with banners. totalData merges the header from
 * eventInfoFlow, the banners from productsFlow, and the products or a skeleton chosen by
 * bodyLoadingFlow, then lays the loading, favorite, basket and notify state over the result. Each
 * banner carries lambdas that report click and view analytics with its absolute position among all
 * banners.
 */
package ru.dratevik.app.catalog.promolist.eventTab

import kotlinx.coroutines.flow.StateFlow
import ru.dratevik.uikit.model.BaseAdapterData
import ru.dratevik.app.catalog.common.event.WidgetsEvent
import ru.dratevik.app.common.interactor.product.opendetails.OpenDetailsInteractor
import ru.dratevik.app.common.interactor.widget.WidgetsInteractor
import androidx.lifecycle.SavedStateHandle
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import ru.dratevik.app.R
import ru.dratevik.app.catalog.promolist.event.EventTabViewModelEventBase
import ru.dratevik.app.catalog.promolist.eventTab.adapter.holder.EventItemData
import ru.dratevik.app.catalog.promolist.eventTab.adapter.holder.EventSingleBannerData
import ru.dratevik.app.catalog.promolist.eventTab.interactor.common.datasource.eventbanners.EventBannersInteractor
import ru.dratevik.app.catalog.promolist.eventTab.interactor.common.datasource.eventdetails.EventDetailsInteractor
import ru.dratevik.app.catalog.promolist.eventTab.interactor.common.datasource.eventproducts.EventProductsInteractor
import ru.dratevik.app.common.android.framework.viewmodel.filterProduct.BaseFilterViewModel
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.ProductListFacade
import ru.dratevik.app.common.android.framework.viewmodel.product.ProductCardFacade
import ru.dratevik.app.common.interactor.banner.model.AdvertisementAppGraphData
import ru.dratevik.app.common.model.mapper.BannerMapper
import ru.dratevik.app.common.interactor.product.viewedbundle.ViewBundleInteractor
import ru.dratevik.app.common.interactor.favorite.updatefavorite.UpdateFavoriteProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.updatebasket.UpdateBasketProductInteractor
import ru.dratevik.app.common.interactor.adversment.ShowAdvertisingInfoInteractor
import ru.dratevik.app.common.interactor.notify.removenotify.RemoveNotifyProductInteractor
import ru.dratevik.app.common.interactor.product.openbundledialog.OpenBundleDialogInteractor
import ru.dratevik.app.common.interactor.basketproduct.incrementbasket.IncrementBasketProductInteractor
import ru.dratevik.app.common.interactor.notify.drugnotify.DrugNotifyProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.deletebasket.DeleteBasketProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.decrementbasket.DecrementBasketProductInteractor
import ru.dratevik.app.common.interactor.widget.CanAddedInterestedItemsHolder
import ru.dratevik.app.common.android.framework.viewmodel.filterProduct.BaseFilterRouter
import ru.dratevik.app.common.interactor.basketproduct.addbasket.AddBasketProductInteractor

/**
 * Просмотр каждой страницы таба
 */
class EventTabViewModel @Inject constructor(
    productListFacade: ProductListFacade,
    productCardFacade: ProductCardFacade,
    baseFilterRouter: Lazy<BaseFilterRouter>,
    private val event: EventTabViewModelEvent,
    private val eventDetailsInteractor: EventDetailsInteractor,
    val eventProductsInteractor: EventProductsInteractor,
    private val eventBannersInteractor: EventBannersInteractor,
    savedStateHandle: SavedStateHandle,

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
    val widgetsEvent: Lazy<WidgetsEvent>

) : BaseFilterViewModel(
    productCardFacade, productListFacade, "event", baseFilterRouter
) {

    // Taken from the saved state, or empty if the key is missing. It is a var because
    // loadEventDetails can overwrite it, and every later banner request uses the current value.
    var eventAlias: String =
        savedStateHandle.get<String>("EVENT_ALIAS").orEmpty()

    // Starts with no event info. The click handler is set here once, and loadEventDetails keeps it
    // when it swaps in real data. It assumes event is an EventTabViewModelEventBase, otherwise the
    // cast fails when the link is clicked.
    val eventInfoFlow: MutableStateFlow<EventItemData> =
        MutableStateFlow(EventItemData(null) { (event as EventTabViewModelEventBase).trackEventDetailsLinkClick(it) })

    // Despite its name, it holds only the banner entries built by loadEventBanners, and it feeds
    // the header part of totalData.
    private val productsFlow = MutableStateFlow<List<BaseAdapterData>>(emptyList())

    // Starts as true, and productsOrSkeleton reads it together with itemsFlow. Only the lambda
    // passed to launch in loadProducts sets it to false.
    val bodyLoadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(true)

    // A change in any combined flow rebuilds the list. The interestFlow value is discarded, so it
    // only triggers a new emission. The favorite, basket count and notify overlays are applied
    // last, on top of the merged body.
    override val totalData: StateFlow<List<BaseAdapterData>> = combine(
        eventInfoFlow, productsFlow, this::totalDataWithHeader
    ).combine(
        combine(
            itemsFlow, bodyLoadingFlow, this::productsOrSkeleton
        ), this::totalDataConcat
    ).combineBodyLoading(bottomLoadingFlow)
        .combine(interestFlow) { body, _ -> body }
        .combineBodyFavorite()
        .combineBodyBasketCount()
        .combineBodyNotifyProduct()
        .toStateFlow(emptyList())


    suspend fun loadEventBanners() {
        // Uses the alias as it stands at call time, which may already be the one from the details
        // response.
        val eventBanners = eventBannersInteractor.getEventBanners(eventAlias)

        val banners = mutableListOf<BaseAdapterData>()
        // Top banners are numbered from 0, middle banners continue after them, and bottom pairs
        // start after both. For example, 1 top and 2 middle banners give the middle ones positions
        // 1 and 2, and bottom banners start at 3.
        val topBanners = convertToSingleBanners(0, eventBanners.topBanner)
        banners.addAll(topBanners)

        val middleBanners = convertToSingleBanners(topBanners.size, eventBanners.middleBanners)
        banners.addAll(middleBanners)

        // Bottom banners are grouped in pairs, with an odd last one alone, and each group becomes
        // one double-banner entry. The converter receives the full bottom list and the starting
        // position.
        val bottomBanners = eventBanners.bottomBanners.chunked(2).map(
            DoubleBannerConverter(
                viewModel = this,
                list = eventBanners.bottomBanners,
                position = topBanners.size + middleBanners.size
            )
        )
        banners.addAll(bottomBanners)

        // Replaces the previous content entirely, so calling this again does not duplicate
        // banners.
        productsFlow.update { banners }
    }

    suspend fun loadEventDetails() {
        val detailsResult = eventDetailsInteractor.getEventDetails(eventAlias)
        val eventInfo = detailsResult.eventInfo

        // Only the event info is replaced. The onClick from the current value is carried over.
        eventInfoFlow.update { value -> EventItemData(eventInfo, value.onClick) }
        // The alias from the details response, when present, replaces the saved one, so banners and
        // products are requested with it.
        eventAlias = eventInfo.alias?.takeIf { it.isNotEmpty() } ?: eventAlias
        // Загружаем баннеры
        if (filterProductData == null) {
            // Banners are skipped while filterProductData is set. Otherwise the suspend load runs
            // on the main dispatcher before the method returns.
            withContext(dispatcherProvider.mainDispatcher) {
                loadEventBanners()
            }
        }
    }

    private fun convertToSingleBanners(
        offset: Int, list: List<AdvertisementAppGraphData>
    ): ArrayList<EventSingleBannerData> {
        // The result keeps the input order, so the list index plus offset gives the banner's
        // absolute position.
        val banners: ArrayList<EventSingleBannerData> = ArrayList(list.size)
        list.forEachIndexed { index, advertisementAppGraphData ->
            val banner = BannerMapper.fromAdvertisement(
                advertisementAppGraphData, this::onBannerClick, this::onBannerAdvertiserClick
            )
            // Each entry captures its own index and data, so the tracking lambdas report the right
            // position whenever they run later.
            banners.add(
                EventSingleBannerData(
                    banner,
                    { trackBannerClick(index + offset, advertisementAppGraphData) },
                    { trackBannerView(index + offset, advertisementAppGraphData) }
                )
            )
        }
        return banners
    }

    // The offset parameter is the absolute banner position computed in convertToSingleBanners. It
    // is sent as "id", with an empty name, the event title as "position" and bannerLink as
    // "creative".
    fun trackBannerClick(
        offset: Int,
        advertisementAppGraphData: AdvertisementAppGraphData,
    ) {
        val creativeId = advertisementAppGraphData.bannerLink
        event.appMetricaHelper.reportEventWithParams(
            "banner_click",
            mutableMapOf<String, Any?>(
                "screen" to source,
                "id" to offset,
                "name" to "",
                "position" to event.stringProvider.getString(R.string.event_title),
                "creative" to creativeId,
            )
        )
    }

    // Builds the same parameters as trackBannerClick, but reports them under "banner_view".
    fun trackBannerView(
        offset: Int,
        advertisementAppGraphData: AdvertisementAppGraphData,
    ) {
        val creativeId = advertisementAppGraphData.bannerLink
        event.appMetricaHelper.reportEventWithParams(
            "banner_view",
            mutableMapOf<String, Any?>(
                "screen" to source,
                "id" to offset,
                "name" to "",
                "position" to event.stringProvider.getString(R.string.event_title),
                "creative" to creativeId,
            )
        )
    }

    // Details load first so that any new alias and the banners are in place before the products
    // request. The two loads run one after the other inside a single job.
    override fun startLoad(): Job {
        return launch({ true }) {
            loadEventDetails()
            loadEventProducts()
        }
    }

    override fun loadProducts(): Job {
        // Unlike startLoad, the first lambda sets bodyLoadingFlow to false before returning true.
        // When launch calls it is decided by launch.
        return launch({ bodyLoadingFlow.value = false; true }) {
            loadEventProducts()
        }
    }

    override fun getHeaderTitle(): String? {
        // No header title is shown for this tab.
        return null
    }

    override fun prepareSortingDialog() {
        // Sends the event's source parameters unchanged with the sorting click.
        val sourceParams = event.sourceParams
        event.appMetricaHelper.reportEventWithParams(
            "sorting_click", sourceParams
        )
    }

    override fun prepareFilter() {
        // Sends the same source parameters, reported as a filter click.
        val sourceParams = event.sourceParams
        event.appMetricaHelper.reportEventWithParams(
            "filter_click", sourceParams
        )
    }
}
