/*
 * Backs a paged list of pickup pharmacies. The list starts as four skeleton placeholders, and
 * loadList fetches a page through PharmacyListInteractor with the chosen filters. Each result
 * becomes a PickupListPharmacyInfo row carrying its distance from the user's location. The list
 * state lives in itemsFlow, which the UI reads through items; setLoaderVisible adds or removes a
 * trailing loader row. Row callbacks come back here: a click opens the pharmacy dialog, and a
 * favourite toggle calls the favourite interactor, reports an analytics event, patches the
 * matching row and refetches the filter totals.
 */
package ru.dratevik.app.purchase.pickup.pickuplist

import dagger.Lazy
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.dratevik.app.catalog.productdetails.adapter.holder.DismissDialogCallback
import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.common.android.framework.location.userlocationmanager.UserLocationManager
import ru.dratevik.app.common.interactor.changepharmacy.ChangePharmacyFavoriteInteractor
import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed
import ru.dratevik.app.main.fragment.main.adapter.product.model.LoaderProduct
import ru.dratevik.app.purchase.checkout.interactor.verification.SelectPharmacyOrderData
import ru.dratevik.app.purchase.common.adapter.typepickup.BodyType
import ru.dratevik.app.purchase.firststep.FilterSelectorFunction
import ru.dratevik.app.purchase.pickup.common.graph.BasePickupGraphViewModel
import ru.dratevik.app.purchase.pickup.common.interactor.needshowbanner.NeedToShowChangeRegionBanner
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacyopen.OpenPharmacyDialogInteractor
import ru.dratevik.app.purchase.pickup.pickuplist.adapter.model.PickupPharmacy
import ru.dratevik.app.purchase.pickup.pickuplist.adapter.model.SkeletonPharmacyDataUI
import ru.dratevik.app.purchase.pickup.pickuplist.adapter.viewholder.PickupListPharmacyInfo
import ru.dratevik.app.purchase.pickup.pickuplist.event.PickupListEvent
import ru.dratevik.app.purchase.pickup.pickuplist.event.PickupListEventBase
import ru.dratevik.app.purchase.pickup.pickuplist.interactor.PharmacyItem
import ru.dratevik.app.purchase.pickup.pickuplist.interactor.PharmacyListInteractor
import ru.dratevik.app.purchase.pickup.pickuplist.interactor.PharmacySearchListData
import ru.dratevik.app.purchase.pickup.pickuplist.router.PickupListGraphViewModelRouter
import ru.dratevik.uikit.model.BaseAdapterData

/**
 * Passes the router, event and banner dependencies up to BasePickupGraphViewModel. The favourite
 * interactor is wrapped in Lazy, so it is only obtained when get() is first called in
 * onFavoriteStatusChange.
 */
class PickupListViewModel(
    private val pickupListEvent: PickupListEvent,
    private val pharmacyListInteractor: PharmacyListInteractor,
    private val changePharmacyFavoriteInteractor: Lazy<ChangePharmacyFavoriteInteractor>,
    override val needToShowChangeRegionBanner: NeedToShowChangeRegionBanner,
    private val pickupListGraphViewModelRouter: PickupListGraphViewModelRouter,
    private val userLocationManager: UserLocationManager,
    private val openPharmacyDialogInteractor: OpenPharmacyDialogInteractor,
) : BasePickupGraphViewModel(
    pickupListGraphViewModelRouter,
    pickupListEvent,
    needToShowChangeRegionBanner,
) {

    /**
     * Four identical placeholder rows are shown until a page arrives. needsReload treats a list
     * made only of these as not loaded.
     */
    private val skeletonItems = listOf<BaseAdapterData>(
        SkeletonPharmacyDataUI, SkeletonPharmacyDataUI,
        SkeletonPharmacyDataUI, SkeletonPharmacyDataUI,
    )

    private val loaderItem = LoaderProduct

    /**
     * Every list change in this class goes through this flow, and items is its read-only view for
     * the UI.
     */
    val itemsFlow = MutableStateFlow<List<BaseAdapterData>>(skeletonItems)
    override val items: StateFlow<List<BaseAdapterData>> = itemsFlow.asStateFlow()

    override var loadJob: Job? = null
    /**
     * Paging cursor passed to fetchPharmacies. An index of 1 marks the first page for both
     * loadList and updatePharmacyItems.
     */
    val pager: PagerIndexed = PagerIndexed(count = 14)
    /**
     * Holds totalCount from the last fetched response, not the pager index.
     */
    var currentPage = 0

    override fun checkShowEditRegionBanner(): Job =
        launchWithHandler(DismissDialogCallback(4)) {
            // Runs in a handled coroutine and emits the banner decision into showRegionBannerFlow.
            showRegionBannerFlow.emit(needToShowChangeRegionBanner.invoke())
        }

    override fun needsReload(): Boolean {
        val items = itemsFlow.value
        // An empty list, or one holding only skeletons such as the initial four, returns true. A
        // single real pharmacy row makes it return false.
        return items.isEmpty() || items.all { it is SkeletonPharmacyDataUI }
    }

    override fun loadList() {
        // On the first page updatePharmacyItems replaces the list instead of appending to what is
        // shown.
        if (pager.index <= 1) {
            // An index of 0 or below is normalised to 1, so the skeletons show while loading and
            // the first-page branch applies.
            pager.index = 1
            itemsFlow.update { skeletonItems }
        }

        // The job is kept in loadJob, and failures go to checkErrorLoadList rather than directly
        // to checkError.
        loadJob = launchWithHandler(::checkErrorLoadList) {
            // When no filters are chosen, null is sent instead of an empty list.
            val pharmacyList = pharmacyListInteractor.fetchPharmacies(
                page = pager,
                filters = chosenFilters.toList().takeIf { it.isNotEmpty() }
            ).data

            applyFilterTotal(pharmacyList.filtersPharmacyPickupTotal)
            // Takes the response's totalCount.
            currentPage = pharmacyList.totalCount

            // New rows are merged before the loader is hidden. On later pages they land after the
            // loader row, which setLoaderVisible(false) then removes.
            itemsFlow.updatePharmacyItems(pharmacyList)
            setLoaderVisible(false)
        }
    }

    // Steps the pager back so that the failed page is requested again next time.
    fun checkErrorLoadList(error: Throwable): Boolean {
        // Index 1 is never stepped below, so a failed first page is retried as page 1.
        if (pager.index > 1) {
            pager.index--
        }
        setLoaderVisible(false)
        return checkError(error)
    }

    // The first page replaces the list, later pages are appended to it.
    private suspend fun MutableStateFlow<List<BaseAdapterData>>.updatePharmacyItems(data: PharmacySearchListData) {
        update {
            // Location is read at each update, and a null location leaves every row's distance
            // null.
            val products = pharmacyNodesToProducts(data.items, userLocationManager.getLocation())
            // For example, at index 1 the four skeletons are replaced by the fetched rows. At
            // index 2 the fetched rows are appended after the rows already shown.
            if (pager.index == 1) products else it + products
        }
    }

    private fun pharmacyNodesToProducts(
        items: List<PharmacyItem>,
        coordinates: Coordinates?
    ): List<PickupListPharmacyInfo> {
        // Produces one row per item. The when has a single branch, for the mini-info item type.
        return items.map { item ->
            when (item) {
                is PharmacyItem.PharmacyItemListMiniInfo -> {
                    val phar = item.pharmacyInfo

                    PickupListPharmacyInfo(
                        pharmacyId = phar.pharmacyId,
                        isFromLastOrder = phar.isFromLastOrder,
                        pharmacyName = phar.pharmacyName,
                        isFavoriteFarm = phar.isFavorite,
                        workTime = phar.workTime.orEmpty(),
                        distance = coordinates?.distanceTo(Coordinates(phar.latitude, phar.longitude)),
                        isOnlyCash = !phar.pharmacyOption.isCardPay,
                        address = phar.addressPharmacy,
                        onStatusChanged = ::onFavoriteStatusChange,
                        onClick = ::onPharmacyClickListener,
                    )
                }
            }
        }
    }

    private fun onPharmacyClickListener(pharmacyId: String, isOpen: Boolean) {
        // Shows progress while the dialog interactor opens the pharmacy. Errors are routed to
        // checkError.
        launchWithHandler(::checkError) {
            showProgress(true)

            openPharmacyDialogInteractor.open(
                pharmacyId = pharmacyId,
                isOpen = isOpen,
                fromProductScreen = false,
            )

            showProgress(false)
        }

    }

    private fun onHasProductClick(pharmacyId: String) {
        itemsFlow.update { items ->
            items.map {
                if (it is PickupPharmacy && it.pharmacyId == pharmacyId) {
                    it.copy(isVisibleProduct = !it.isVisibleProduct)
                } else it
            }
        }
    }

    private suspend fun BodyType.onClickFinal(pharmacy: PickupPharmacy) {
        pickupListGraphViewModelRouter.openCheckout(
            orderData = SelectPharmacyOrderData(pharmacyId = pharmacy.pharmacyId),
            productInfo = null,
        )
    }

    fun setLoaderVisible(isVisible: Boolean) {
        itemsFlow.update {
            itemsFlow.value.toMutableList().apply {
                if (isVisible) {
                    // Adds the loader only when none is present, so repeated calls keep a single
                    // loader row. Hiding removes loaderItem.
                    if (none { it is LoaderProduct }) add(loaderItem)
                } else remove(loaderItem)
            }
        }
    }

    private fun onFavoriteStatusChange(pharmacyId: String, isFavorite: Boolean) {
        launchWithHandler(DismissDialogCallback(4)) {
            // get() resolves the lazily provided interactor. The row is patched with the returned
            // isFavorite, not with the value passed to this callback.
            val result = changePharmacyFavoriteInteractor.get().updateFavorite(pharmacyId = pharmacyId).data

            val params = HashMap<String, Any>()
            params["screen"] = "choose_pharmacy_list"
            params["entiry_id"] = pharmacyId
            // The reported value mirrors the server result. For example, a result with isFavorite
            // true is sent as like.
            params["new_value"] = if (result.isFavorite) "like" else "unlike"
            (pickupListEvent as PickupListEventBase).appMetricaHelper.reportEventWithParams("pharmacy_like_click", params)

            // Only rows whose pharmacyId matches are copied; all other rows are kept as they are.
            itemsFlow.update { products ->
                products.map { product ->
                    if (product is PickupListPharmacyInfo && product.pharmacyId == pharmacyId) product.copy(
                        isFavorite = result.isFavorite
                    )
                    else product
                }
            }
            // Refetches the filter totals after the favourite change.
            reloadFilter()
            showProgress(false)
        }
    }

    private fun reloadFilter() {
        launchWithHandler(FilterSelectorFunction(21)) {
            // Uses a separate first-page pager, so the list's own pager index is not changed. Only
            // the filter totals from this response are applied, and its items are ignored.
            val firstPage = PagerIndexed(1)
            applyFilterTotal(
                pharmacyListInteractor.fetchPharmacies(
                    page = firstPage,
                    filters = chosenFilters.toList()
                ).data.filtersPharmacyPickupTotal
            )
        }
    }


}
