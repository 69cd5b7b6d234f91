/*
 * Runs the pickup-pharmacy choice screen. A single PickupState flow holds filters, search, map
 * pins, list rows and the open pharmacy card, and onAction turns each UI action into a state
 * change, a reload or a navigation event. With the list feature on, one interactor call
 * (loadPickupData) returns the list, pins, filters and total together for the current camera
 * bound. With it off, loadContent starts separate list, map and search loads. Map loads and zoom
 * actions need a camera position first, and pharmacyJob and searchJob are cancelled before
 * relaunch so that only the latest request writes its result.
 */
package ru.dratevik.app.purchase.pickup.common


import ru.dratevik.app.purchase.pickup.common.interactor.pharmacies.CartPharmaciesInteractor
import ru.dratevik.app.common.interactor.changepharmacy.ChangePharmacyFavoriteInteractor
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacyopen.OpenPharmacyDialogInteractor
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacieslist.PharmacyListInteractor
import ru.dratevik.app.purchase.pickup.common.interactor.pharmaciesmap.PharmacyMapInteractor
import ru.dratevik.app.purchase.pickup.common.interactor.hint.PharmacySearchHintInteractor
import ru.dratevik.app.other.pharmacies.search.interactor.common.datasource.SearchHistoryLocalSource
import androidx.lifecycle.SavedStateHandle
import dagger.Lazy
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.common.android.framework.location.MapCameraPosition
import ru.dratevik.app.common.android.framework.location.userlocationmanager.UserLocationManager
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.android.lib.analytics.perf.Trace
import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.common.model.formatters.PharmacyDistanceFormatter
import ru.dratevik.app.common.model.formatters.formatPriceRubles
import ru.dratevik.app.common.storage.room.entitiies.SearchPharmacyHistoryEntity
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.purchase.checkout.interactor.verification.SelectPharmacyOrderData
import ru.dratevik.app.purchase.common.interactor.model.PurchaseDratevikException
import ru.dratevik.app.purchase.pickup.common.event.PickupCommonViewModelAnalytics
import ru.dratevik.app.purchase.pickup.common.event.PickupCommonViewModelAnalyticsImpl
import ru.dratevik.app.purchase.pickup.common.interactor.feature.ListPickupAbAndFeature
import ru.dratevik.app.purchase.pickup.common.interactor.feature.NewPharmacyDialogAbAndFeature
import ru.dratevik.app.purchase.pickup.common.interactor.model.FiltersPharmacyPickupTotal
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacies.CartPharmacies
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacies.CartPharmacy
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacieslist.PharmacyItem
import ru.dratevik.app.purchase.pickup.common.interactor.pharmaciesmap.MapPointsData
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacy.ConfirmPickupStore
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacy.PickupStoreInteractor
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacyopen.PickupStore
import ru.dratevik.app.purchase.pickup.common.router.PickupCommonViewModelRouter
import ru.dratevik.app.purchase.pickup.common.router.PickupCommonViewModelRouterImpl
import ru.dratevik.app.purchase.pickup.common.interactor.hint.CoordinationHintInteractor
import ru.dratevik.app.purchase.pickup.common.interactor.pharmaciessearch.SearchHintsPharmacyInteractor
import ru.dratevik.app.purchase.pickup.common.interactor.model.FiltersPharmacyPickupTotal.ToggleFilter
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacies.ConfirmCartPharmacies
import ru.dratevik.app.common.android.framework.navigation.SimpleBackAction
import ru.dratevik.app.common.android.framework.navigation.purchase.pickup.PickupCommonToCheckoutNavAction
import ru.dratevik.app.common.android.framework.navigation.purchase.pickup.PickupCommonTwoToCheckoutNavAction
import ru.dratevik.app.purchase.pickup.common.screen.MoveMap
import ru.dratevik.app.purchase.pickup.common.screen.PickupFilter
import ru.dratevik.app.purchase.pickup.common.screen.PickupState
import ru.dratevik.app.purchase.pickup.common.screen.list.ListPickupData
import ru.dratevik.app.purchase.pickup.common.screen.phamracy.PharmacyPickupOption
import ru.dratevik.app.purchase.pickup.common.screen.phamracy.PharmacyPickupProduct
import ru.dratevik.app.purchase.pickup.common.screen.phamracy.PharmacyProductsGroup
import ru.dratevik.app.purchase.pickup.common.screen.phamracy.PickupDeliveryOption
import ru.dratevik.app.purchase.pickup.common.screen.phamracy.PickupPharmacyInfo
import ru.dratevik.app.purchase.pickup.common.screen.search.PickupSearchHint
import java.util.concurrent.atomic.AtomicReference

/**
 * Interactors arrive as dagger Lazy and are resolved with get() only inside the method that uses
 * them. The router and analytics are cast to their Impl types in several branches, so those
 * branches need exactly those implementations; any other one makes the cast throw.
 */
class PickupCommonViewModel(
    listPickupFeature: ListPickupAbAndFeature,
    newPharmacyDialogFeature: NewPharmacyDialogAbAndFeature,
    val userSettings: IUserSettingsHelper,
    private val savedStateHandle: SavedStateHandle,
    val pharmacyMapInteractor: Lazy<PharmacyMapInteractor>,
    val pharmacyListInteractor: Lazy<PharmacyListInteractor>,
    val stringProvider: StringProvider,
    val searchHistoryLocalSource: Lazy<SearchHistoryLocalSource>,
    val searchHintsPharmacyInteractor: Lazy<SearchHintsPharmacyInteractor>,
    val pharmacySearchHintInteractor: Lazy<PharmacySearchHintInteractor>,
    val coordinationHintInteractor: Lazy<CoordinationHintInteractor>,
    val cartPharmaciesInteractor: Lazy<CartPharmaciesInteractor>,
    val router: PickupCommonViewModelRouter,
    val userLocationManager: UserLocationManager,
    val changePharmacyFavoriteInteractor: dagger.Lazy<ChangePharmacyFavoriteInteractor>,
    val openPharmacyDialogInteractor: dagger.Lazy<OpenPharmacyDialogInteractor>,
    private val pickupStoreInteractor: dagger.Lazy<PickupStoreInteractor>,
    val analytics: PickupCommonViewModelAnalytics
) : BaseViewModel() {

    /**
     * Holds the last load started by a camera move or a filter toggle while the list feature is
     * on. Cancelling it before each new load means rapid panning only lets the newest bound update
     * the state.
     */
    private var pharmacyJob: Job? = null
    /**
     * Holds the running search. Each new query cancels it, so results for an older query cannot
     * overwrite those for a newer one.
     */
    private var searchJob: Job? = null
    private var loadJob: Job? = null

    /**
     * Both flags are read once at construction. They also seed isNewList and isNewDialog in the
     * initial state.
     */
    val isListFeatureEnabled: Boolean = listPickupFeature.isEnabled
    val isNewPharmacyDialogEnabled: Boolean = newPharmacyDialogFeature.isEnabled

    /**
     * True only when the saved-state entry equals Boolean true; a missing key or any other value
     * gives false. nextStep uses it to pick the checkout navigation action.
     */
    val isFirstStep: Boolean =
        savedStateHandle.get<Any>("PICKUP_COMMON_FIRST_STEP") == true

    /**
     * Starts as true and is exposed read-only through firstStep.
     */
    val firstStepMutable = MutableStateFlow(true)
    val firstStep: StateFlow<Boolean> = firstStepMutable.asStateFlow()

    val mapDefaultLatitude: Double = 85.0
    val mapDefaultLongitude: Double = 179.9
    val maxZoomLevel = 21

    /**
     * Stays null until the first CameraPositionChangeAction. While it is null, loadPickupData and
     * loadMapData return early and the zoom buttons do nothing.
     */
    val cameraPosition = AtomicReference<MapCameraPosition>()
    /**
     * defaultZoom is used when centring on one pharmacy or search hit. regionZoom is the smaller
     * value used for coordination hints, so those show a wider area.
     */
    val defaultZoom = 16F
    val regionZoom = 9F

    /**
     * Seven placeholder rows keyed "0" to "6". They are the initial pickupItems until a load
     * replaces them.
     */
    val skeletonItems = (0..6)
        .map { ListPickupData.Skeleton(key = "$it") }
        .toPersistentList()

    /**
     * pager.page feeds every list request and every item key. nextPage advances it and
     * onErrorLoadNext steps it back.
     */
    val pager: PagerIndexed = PagerIndexed(count = 14)

    /**
     * Starts loading, with the map shown, skeleton rows, no filters and a skeleton card with no
     * id. The filters are filled later from the server toggles in updateState.
     */
    val mutableState = MutableStateFlow(
        PickupState(
            filters = persistentListOf(),
            isNeedVisibleSearch = false,
            isFocusableSearch = false,
            isLoadingSearch = false,
            queryMap = "",
            queryList = "",
            isLoading = true,
            isVisibleList = false,
            mapPointList = persistentListOf(),
            moveMap = MoveMap.NotMove,
            pickupItems = skeletonItems,
            totalCountList = 0,
            searchHintList = persistentListOf(),
            isNewList = isListFeatureEnabled,
            isNewDialog = isNewPharmacyDialogEnabled,
            isVisibleRegionBanner = false,
            isVisiblePharmacyInfo = false,
            pharmacyInfo = PickupPharmacyInfo.Skeleton(null)
        )
    )
    val state = mutableState.asStateFlow()

    /**
     * Returns the Job so that callers can keep it in pharmacyJob and cancel it. Failures go to
     * onErrorLoad, which clears isLoading.
     */
    fun load(fromCameraChanged: Boolean = false): Job =
        launch({ onErrorLoad(it) }) { loadPickupData(fromCameraChanged) }

    /**
     * On the list with the list feature the query goes to the server search. Otherwise it loads
     * the search hints (loadSearch); an empty query shows the search history.
     */
    private fun updateSearchQuery(query: String) {
        // wasOnList is captured inside the update lambda, so the choice of search below matches
        // the same snapshot that the query was written into.
        var wasOnList = false

        mutableState.update {
            wasOnList = it.isVisibleList

            // queryList is written only when the list feature is on and the list is visible. On
            // the list without the feature, the text still goes to queryMap.
            if (isListFeatureEnabled && it.isVisibleList) {
                it.copy(queryList = query)
            } else {
                it.copy(queryMap = query)
            }
        }

        // Если список видимый - поиск по бэку списка.
        searchJob?.cancel()
        // Together with the 500 ms delay in loadSearchList, cancelling here debounces typing. If
        // "a", "ab" and "abc" arrive within half a second, only "abc" reaches the server.
        searchJob = if (isListFeatureEnabled && wasOnList) {
            launch({ onErrorLoad(it) }) { loadSearchList(query) }
        } else {
            launch({ onErrorLoad(it) }) { loadSearch(query) }
        }
    }

    /**
     * Single entry point for UI events. Most branches either update mutableState synchronously or
     * launch a coroutine for interactor or navigation work.
     */
    fun onAction(action: PickupAction) {
        when (action) {

            is PickupAction.OpenPharmacyDialogAction -> {
                // With the list feature the card opens on this screen; without it the pharmacy
                // dialog is opened through the interactor.
                launch({ onErrorLoad(it) }) { openPharmacyDialogState(action) }
            }

            is PickupAction.UpdateFavoriteAction -> {
                // The new favourite flag comes from the server result, not from a local toggle.
                // updatePharmacyFavorite then writes it into the list rows, the pins and the open
                // card alike. If getOrThrow fails, the state is left untouched.
                launch {
                    val result = changePharmacyFavoriteInteractor.get().updateFavoritePharmacy(action.id).getOrThrow()
                    mutableState.update { updatePharmacyFavorite(it, action.id, result.isFavorite) }
                }
            }

            is PickupAction.CameraPositionChangeAction -> {
                // The position is stored whether or not the list feature is on. Without the
                // feature nothing reloads here, and loadMapData reads this bound the next time
                // loadContent runs.
                cameraPosition.set(
                    MapCameraPosition(
                        zoom = action.zoom,
                        coordinates = action.coordinates,
                        customBound = action.customBound
                    )
                )

                if (isListFeatureEnabled) {
                    // Cancels the previous camera or filter load first, so only the newest bound
                    // produces pins and rows.
                    pharmacyJob?.cancel()
                    pharmacyJob = load(fromCameraChanged = true)
                }
            }

            is PickupAction.ZoomInCameraAction -> {
                // Zooms in by one level with no upper clamp: zoom 16 at some coordinates becomes a
                // MoveCoordinates to the same point at 17. cameraPosition itself is not changed
                // here; it updates when the map reports its new camera.
                cameraPosition.get()?.let { cameraPosition ->
                    val zoom = (cameraPosition.zoom + 1)
                    val coordinates = MoveMap.MoveCoordinates(cameraPosition.coordinates, zoom)
                    analytics.trackZoomClick(zoom, true)
                    mutableState.update {
                        it.copy(moveMap = coordinates)
                    }
                }
            }

            is PickupAction.ZoomOutCameraAction -> {
                // Mirror of zoom-in: zoom 16 becomes 15, with no lower clamp. It is ignored while
                // no camera position has been reported.
                cameraPosition.get()?.let { cameraPosition ->
                    val zoom = (cameraPosition.zoom - 1)
                    val coordinates = MoveMap.MoveCoordinates(cameraPosition.coordinates, zoom)
                    analytics.trackZoomClick(zoom, false)
                    mutableState.update {
                        it.copy(moveMap = coordinates)
                    }
                }
            }

            is PickupAction.MoveToSearchResultAction -> {
                // Runs in a coroutine only because moveToSearchResultAction is suspend; it just
                // rewrites state.
                launch { moveToSearchResultAction(action) }
            }

            is PickupAction.ClickClusterAction -> {
                (analytics as PickupCommonViewModelAnalyticsImpl).appMetricaHelper.reportEvent("segment_point_click")
            }

            is PickupAction.ClickLocationAction -> {
                (analytics as PickupCommonViewModelAnalyticsImpl).appMetricaHelper.reportEvent("my_geo_click")
            }

            is PickupAction.BackAction -> {
                // Delegates so that back first closes an open search before leaving the screen.
                onBack()
            }

            is PickupAction.UpdateScreenState -> {

                // Switches between map and list and resets all search fields. For example, with
                // the list visible the result shows the map, "map_click" is reported and, with the
                // new list, data is reloaded.
                var wasOnList = false
                mutableState.updateAndGet {
                    wasOnList = it.isVisibleList

                    it.copy(
                        isNeedVisibleSearch = false,
                        isFocusableSearch = false,
                        queryMap = "",
                        queryList = "",
                        isLoading = false,
                        isVisibleList = !wasOnList,
                        isVisiblePharmacyInfo = false
                    )
                }

                // Analytics must be PickupCommonViewModelAnalyticsImpl here; the event name
                // reports the mode being switched to.
                val metricaHelper = (analytics as PickupCommonViewModelAnalyticsImpl).appMetricaHelper
                if (wasOnList) {
                    metricaHelper.reportEvent("map_click")
                } else {
                    metricaHelper.reportEvent("list_click")
                }

                val currentState = mutableState.value
                // Only leaving the list with the new list reloads. That reload runs with the map
                // now visible, so loadPickupData sends an empty query.
                if (wasOnList && currentState.isNewList) {
                    load()
                }
            }

            PickupAction.NextPageListAction -> {
                launch {
                    // nextPage handles its own errors through onErrorLoadNext, so no error handler
                    // is passed here.
                    nextPage()
                }
            }

            is PickupAction.CheckFilterAction -> {
                // Toggles one filter, reports it, then reloads with the new checked set.
                val id = action.id

                var wasOnList = false
                var isAvailable = false
                mutableState.updateAndGet { state ->
                    wasOnList = state.isVisibleList
                    val updatedList: ImmutableList<PickupFilter> = state.filters
                        .map { filter ->
                            val filterId = filter.idFilter
                            // isAvailable is overwritten for each filter but read only in the
                            // matching branch right after being set, so there it holds the matched
                            // filter's availability.
                            isAvailable = filter.isAvailable

                            if (filterId == id) {
                                // An available unchecked filter becomes checked and a checked one
                                // becomes unchecked. An unavailable filter always ends unchecked,
                                // whatever it was before.
                                filter.copy(isChecked = !filter.isChecked && isAvailable)

                            } else filter
                        }
                        .toImmutableList()

                    val updated = state.copy(filters = updatedList)
                    // Looks the filter up in the updated list so the event carries the value after
                    // the toggle. An id that matches no filter sends no event.
                    val filter = updated.filters.find { it.idFilter == id }

                    if (filter != null) {

                        val isChecked: Boolean = filter.isChecked

                        val params = mapOf(
                            "new_value" to if (isChecked) "active" else "disabled",
                            "screen" to if (!wasOnList) "choose_pharmacy" else "choose_pharmacy_list"
                        )
                        (analytics as PickupCommonViewModelAnalyticsImpl).appMetricaHelper
                            .reportEventWithParams("filter_${id}_click", params)
                    }

                    updated
                }

                // With the list feature, one cancellable combined load is started. Without it,
                // loadContent runs separate list, map and search loads that nothing cancels.
                if (isListFeatureEnabled) {
                    pharmacyJob?.cancel()
                    pharmacyJob = load()
                } else {
                    loadContent()
                }
            }

            is PickupAction.QueryChangeAction -> {
                // The text goes to queryList or queryMap depending on mode, and a new search is
                // started.
                updateSearchQuery(action.query)
            }

            is PickupAction.VisibleSearchChangeAction -> {

                var wasOnList = false
                var isNeedVisibleSearch = false
                val previousState = mutableState.getAndUpdate {
                    // The search overlay is needed only when focusing and not on the list with the
                    // feature on. There the search runs inline on the list instead.
                    isNeedVisibleSearch =  (!isListFeatureEnabled || !it.isVisibleList) && action.isFocusable
                    wasOnList = it.isVisibleList

                    it.copy(
                        isNeedVisibleSearch = isNeedVisibleSearch,
                        isFocusableSearch = action.isFocusable
                    )
                }

                // Focusing closes any open pharmacy card and clears pin selection before the
                // search opens.
                if (action.isFocusable) {
                    clearSelection()
                    val params = hashMapOf("screen" to if (wasOnList) "choose_pharmacy_list" else "choose_pharmacy")
                    (analytics as PickupCommonViewModelAnalyticsImpl).appMetricaHelper
                        .reportEventWithParams("search_click", params)
                }

                // previousState is the pre-update value returned by getAndUpdate. Its query fields
                // equal the current ones because this update touches only the search flags.
                val query = if (isListFeatureEnabled && wasOnList) {
                    previousState.queryList
                } else {
                    previousState.queryMap
                }

                // Only gaining focus restarts the search with the current text. Losing focus
                // changes flags and leaves any running search as it is.
                if (action.isFocusable) {
                    searchJob?.cancel()
                    searchJob = if (isListFeatureEnabled && wasOnList) {
                        launch({ onErrorLoad(it) }) { loadSearchList(query) }
                    } else {
                        launch({ onErrorLoad(it) }) { loadSearch(query) }
                    }
                }
            }

            is PickupAction.ClickClearSearch -> {
                mutableState.update {

                    // When hints are open and the list feature is off, the first clear only closes
                    // the search and keeps the text. Otherwise the text is emptied and a search
                    // for "" is started.
                    if (it.isVisibleHints && !isListFeatureEnabled) {
                        it.copy(isNeedVisibleSearch = false, isFocusableSearch = false)
                    } else {
                        // updateSearchQuery writes the empty query and launches the search for "".
                        // The copy returned below also clears isLoadingSearch.
                        updateSearchQuery("")

                        if (isListFeatureEnabled && it.isVisibleList) {
                            it.copy(isLoadingSearch = false, queryList = "")
                        } else {
                            it.copy(isLoadingSearch = false, queryMap = "")
                        }
                    }
                }
            }

            is PickupAction.RemovedSearchHistory -> {
                // Removes the history entry by its text. The list shown on screen is not changed
                // here.
                launch { removedSearchHistory(action) }
            }

            is PickupAction.SelectedHistoryHintAction -> {
                val selectedHint = action.query

                // queryMap is set first. updateSearchQuery then writes the field for the current
                // mode and searches, so on the list with the feature the text also lands in
                // queryList.
                mutableState.update {
                    it.copy(
                        queryMap = selectedHint
                    )
                }
                updateSearchQuery(selectedHint)
            }

            is PickupAction.MoveToHintResultAction -> {
                launch {
                    // Suspends on the coordinate lookup before moving the map.
                    moveToHintResultAction(action)
                }
            }

            is PickupAction.HideRegionBannerAction -> {
                // Only hides the banner; it does not reload or touch other state.
                mutableState.update {
                    it.copy(isVisibleRegionBanner = false)
                }
            }

            is PickupAction.BackBasketAction -> {
                // Navigation back to the basket goes through the router Impl's helper.
                launch { backBasket() }
            }

            is PickupAction.HidePharmacyInfo -> {
                // Same reset as on search focus: pins are deselected and the card is hidden.
                clearSelection()
            }

            is PickupAction.NextStepAction -> {
                val pharmacyId = action.pharmacyId
                val availableCount = action.availableCount
                val allCount = action.allCount
                val receiveType = action.orderReceiveType
                val isShowMap = action.isShowMap

                // LinkedHashMap keeps the parameters in insertion order. The screen name depends
                // on whether the card was opened with the map shown.
                val params: MutableMap<String, Any> = LinkedHashMap()
                params["screen"] = if (!isShowMap) "pickup_list_dialog" else "pickup_point_dialog"
                params["entity_id"] = pharmacyId
                params["items_available"] = availableCount
                params["items_cart"] = allCount
                params["type"] = receiveType.name
                (analytics as PickupCommonViewModelAnalyticsImpl).appMetricaHelper
                    .reportEventWithParams("pickup_continue_click", params)

                // Only the pharmacy id goes into the order data; the receive type travels
                // separately in the navigation action.
                val selectPharmacyData = SelectPharmacyOrderData(
                    pharmacyId = pharmacyId
                )
                launch { nextStep(selectPharmacyData, action) }
            }

            is PickupAction.SelectedReceiveTypePharmacyAction -> {
                // Selects a receive option on the open card, or shows its minimum-price error
                // instead.
                this.mutableState.update { state ->
                    val selectedReceiveType = action.orderReceiveType

                    val pharmacyInfo = state.pharmacyInfo

                    if (pharmacyInfo is PickupPharmacyInfo.Data) {
                        var newPharmacyInfo = pharmacyInfo

                        val checkedItem = newPharmacyInfo.deliveryOptions.find {
                            it.orderReceiveType == selectedReceiveType
                        }

                        // Reselecting an option that is already checked changes nothing and sends
                        // no event.
                        if (checkedItem == null || !checkedItem.isChecked) {

                            if (checkedItem != null) {

                                // The event is sent only when the selected type exists among the
                                // card's options.
                                val allCount = checkedItem.allCount
                                val availableCount = checkedItem.availableCount
                                val isBooking = checkedItem.orderReceiveType == OrderReceiveType.booking
                                val totalAmount = checkedItem.totalAmount

                                val params: MutableMap<String, Any> = LinkedHashMap()
                                params["screen"] = "pickup_point_dialog"
                                params["items_available"] = availableCount
                                params["items_cart"] = allCount
                                params["price"] = totalAmount
                                params["type"] = if (isBooking) "booking" else "pickup"
                                (analytics as PickupCommonViewModelAnalyticsImpl).appMetricaHelper
                                    .reportEventWithParams("show_goods_click", params)
                            }

                            val minPriceError: String? = checkedItem?.minPriceError

                            // Example: with pickup checked, selecting booking that has a
                            // minPriceError keeps pickup checked and sets showMinPriceError on
                            // booking only. Without an error, booking becomes the only checked
                            // option. A type missing from the options has a null error, so every
                            // option ends unchecked.
                            val updatedDeliveryOptions = if (minPriceError.isNullOrEmpty()) {
                                newPharmacyInfo.deliveryOptions
                                    .map { it.copy(isChecked = selectedReceiveType == it.orderReceiveType) }
                                    .toPersistentList()
                            } else {
                                newPharmacyInfo.deliveryOptions
                                    .map { it.copy(showMinPriceError = selectedReceiveType == it.orderReceiveType) }
                                    .toPersistentList()
                            }

                            newPharmacyInfo = newPharmacyInfo.copy(deliveryOptions = updatedDeliveryOptions)
                        }

                        return@update state.copy(
                            pharmacyInfo = newPharmacyInfo
                        )
                    }
                    else {
                        // A skeleton card has no options, so the state is returned unchanged.
                        return@update state
                    }
                }
            }

            is PickupAction.HideMinPriceErrorAction -> {
                // Clears the error flag on every option and leaves isChecked as it is.
                this.mutableState.update { state ->
                    val pharmacyInfo = state.pharmacyInfo
                    if (pharmacyInfo is PickupPharmacyInfo.Data) {
                        val deliveryOptions = pharmacyInfo.deliveryOptions
                            .map { it.copy(showMinPriceError = false) }
                            .toPersistentList()

                        return@update state.copy(
                            pharmacyInfo = pharmacyInfo.copy(
                                deliveryOptions = deliveryOptions
                            )
                        )
                    } else {
                        return@update state
                    }
                }
            }

            is PickupAction.MapReadyAction -> {
                // remove takes the trace out of saved state, so stop runs once per stored trace. A
                // later MapReady finds null and does nothing.
                val tracer: Trace? = savedStateHandle.remove("TRACE")
                tracer?.stop()
            }
        }
    }

    /**
     * Clusters are kept as they are, pins are deselected, and the card becomes a skeleton with a
     * null id so that no stale pharmacy data stays behind it.
     */
    private fun clearSelection() {
        mutableState.update { state ->
            state.copy(
                mapPointList = state.mapPointList.map {
                    when (it) {
                        is MapPointsData.ClusterMap -> it
                        is MapPointsData.PinPharmacy -> it.copy(isSelected = false)
                    }
                }.toPersistentList(),
                isVisiblePharmacyInfo = false,
                pharmacyInfo = PickupPharmacyInfo.Skeleton(null)
            )
        }
    }

    /**
     * Starts the visible part first and the other second. All three loads run concurrently, each
     * with its own error handler, and the search uses queryMap.
     */
    fun loadContent() {
        val currentState = mutableState.value
        if (currentState.isVisibleList) {
            launch({ onErrorLoad(it) }) { loadListData() }
            launch({ onErrorLoad(it) }) { loadMapData() }
        } else {
            launch({ onErrorLoad(it) }) { loadMapData() }
            launch({ onErrorLoad(it) }) { loadListData() }
        }

        val query = mutableState.value.queryMap

        launch({ onErrorLoad(it) }) { loadSearch(query) }
    }

    private fun onBack() {
        // getAndUpdate returns the state before the search is closed, so the check below sees
        // whether hints were open.
        val previousState = mutableState.getAndUpdate {
            it.copy(isNeedVisibleSearch = false, isFocusableSearch = false)
        }

        // With hints open, back only closes the search; the next back then leaves the screen.
        if (!previousState.isVisibleHints) {
            launch { (router as PickupCommonViewModelRouterImpl).navigationFlow.emit(SimpleBackAction) }
        }
    }

    /**
     * A PurchaseDratevikException leaves the screen and returns false. Any other error only stops
     * the loading indicator and returns true.
     */
    fun onErrorLoad(e: Throwable): Boolean {
        if (e is PurchaseDratevikException) {
            launch { (router as PickupCommonViewModelRouterImpl).emitOnBackBasketNav() }
            return false
        }

        // Current rows and pins stay as they are; only the loading indicator stops.
        mutableState.update { it.copy(isLoading = false) }
        return true
    }

    /**
     * Error path for page loads. A PurchaseDratevikException leaves the screen and returns false;
     * any other error restores the page and rows and returns true.
     */
    fun onErrorLoadNext(e: Throwable): Boolean {
        if (e is PurchaseDratevikException) {
            launch { (router as PickupCommonViewModelRouterImpl).emitOnBackBasketNav() }
            return false
        }

        // Steps the page back so the next nextPage asks for the same page again: if page 3 fails,
        // the pager returns to 2 and the next attempt requests 3. The page never drops below 1
        // here.
        if (pager.page > 1) {
            pager.page = pager.page - 1
        }

        // Убираем из списка всё, кроме аптек
        mutableState.update { state ->
            state.copy(
                pickupItems = state.pickupItems
                    .filterIsInstance<ListPickupData.Item>()
                    .toPersistentList()
            )
        }
        return true
    }

    /**
     * Used with the list feature: one call returns rows, pins, filter toggles and the total for
     * the current bound.
     */
    private suspend fun loadPickupData(fromCameraChanged: Boolean) {
        // No request is sent until the map has reported a camera position.
        val position = cameraPosition.get() ?: return
        // A single snapshot supplies the filters, the query and list visibility for the request.
        val state = mutableState.value
        // Zoom is truncated to Int, so 16.7 becomes 16. Only checked filters are sent.
        // isVisibleListAndMoveCamera is true only for camera-triggered loads while the list is
        // shown.
        val cartPharmacies: CartPharmacies = cartPharmaciesInteractor.get().invoke(
            ConfirmCartPharmacies(
                customBound = position.customBound,
                zoom = position.zoom.toInt(),
                filterList = state.filters
                    .filter { it.isChecked }
                    .map { ToggleFilter(id = it.idFilter, title = it.nameFilter, isAvailable = it.isAvailable) },
                page = pager.page,
                query = if (state.isVisibleList) state.queryList else "",
                isVisibleListAndMoveCamera = state.isVisibleList && fromCameraChanged
            )
        )
        // Rows and pins are replaced wholesale, not appended.
        updateState(cartPharmacies)
    }

    /**
     * Reads the checked filter ids from the state at call time, so a load started after a toggle
     * already sees it.
     */
    private fun checkedFilterIds(): List<String> =
        mutableState.value.filters.filter { it.isChecked }.map { it.idFilter }

    /**
     * Replaces pickupItems with the current page's rows; nextPage is the path that appends.
     */
    private suspend fun loadListData() {
        val pharmacies: List<PharmacyItem> = pharmacyListInteractor.get()
            .loadPharmacies(checkedFilterIds(), pager.page)
        // With no known location, every distance text is empty.
        val coordinatesUser = userLocationManager.getLocation()
        val listItems = toListItems(ArrayList(pharmacies), coordinatesUser)

        mutableState.update { state ->
            state.copy(
                isLoading = false,
                pickupItems = listItems
            )
        }
    }

    /**
     * Pins for the current bound, zoom and checked filters replace the previous pins.
     */
    private suspend fun loadMapData() {
        // The map query needs the camera bound, so nothing is loaded before the map reports one.
        val position = cameraPosition.get() ?: return
        val mapPoints: List<MapPointsData> = pharmacyMapInteractor.get()
            .loadMapPoints(position.customBound, position.zoom.toInt(), checkedFilterIds())

        mutableState.update { state ->
            state.copy(
                isLoading = false,
                mapPointList = mapPoints.toPersistentList()
            )
        }
    }

    /**
     * The delay acts as the debounce: a new query cancels searchJob during this wait.
     * isLoadingSearch is set only after it, so cancelled keystrokes never show the indicator.
     */
    private suspend fun loadSearchList(query: String) {
        delay(500)

        // queryList is written again so the field matches the query actually being searched.
        mutableState.update { it.copy(isLoadingSearch = true, queryList = query) }

        // Results replace the rows; the pager is not advanced.
        val pharmacies: List<PharmacyItem> = pharmacyListInteractor.get()
            .searchPharmacies(query, checkedFilterIds())
        val coordinatesUser = userLocationManager.getLocation()
        val listItems = toListItems(ArrayList(pharmacies), coordinatesUser)

        mutableState.update {
            it.copy(
                isLoadingSearch = false,
                pickupItems = listItems
            )
        }
    }

    /**
     * The page is raised before the request, so both the request and the new item keys use the new
     * page.
     */
    private suspend fun nextPage() {
        pager.page = pager.page + 1

        // Errors are caught here instead of by a launch handler, so onErrorLoadNext can roll the
        // page back and strip non-pharmacy rows.
        runCatching {
            pharmacyListInteractor.get().loadPharmacies(checkedFilterIds(), pager.page)
        }.onSuccess { pharmacies: List<PharmacyItem> ->
            val listItems = toListItems(ArrayList(pharmacies), userLocationManager.getLocation())
            // Appends the new page to the existing pharmacy rows and drops any other row types
            // such as skeletons.
            mutableState.update { pickupState ->
                pickupState.copy(
                    pickupItems = pickupState.pickupItems
                        .filterIsInstance<ListPickupData.Item>()
                        .plus(listItems)
                        .toPersistentList()
                )
            }
        }.onFailure { exception ->
            onErrorLoadNext(exception)
        }
    }

    private suspend fun moveToSearchResultAction(action: PickupAction.MoveToSearchResultAction) {
        // Closes the search overlay and, given coordinates, centres on the hit at defaultZoom.
        mutableState.update {
            it.copy(
                isNeedVisibleSearch = false,
                isFocusableSearch = false,
                // A hit without coordinates only closes the search; the map stays where it is.
                moveMap = action.coordinates?.let { coordinates ->
                    MoveMap.MoveCoordinates(coordinates, defaultZoom)
                } ?: it.moveMap
            )
        }
    }

    private suspend fun moveToHintResultAction(action: PickupAction.MoveToHintResultAction) {
        // The interactor turns the hint id and query into coordinates; a failure there leaves the
        // state unchanged.
        val coordinates: Coordinates = coordinationHintInteractor.get().invoke(action.id, action.query)

        mutableState.update {
            it.copy(
                isNeedVisibleSearch = false,
                isFocusableSearch = false,
                moveMap = MoveMap.MoveCoordinates(coordinates, regionZoom)
            )
        }
    }

    private suspend fun removedSearchHistory(action: PickupAction.RemovedSearchHistory) {
        // Deletes by the search text itself, so every stored entry with that text is targeted.
        searchHistoryLocalSource.get().removeByText(action.search)
    }

    private suspend fun backBasket() {
        (router as PickupCommonViewModelRouterImpl).emitOnBackBasketNav()
    }

    /**
     * isFirstStep decides which checkout navigation action is sent; both carry the same order data
     * and receive type.
     */
    private suspend fun nextStep(
        selectPharmacyData: SelectPharmacyOrderData,
        action: PickupAction.NextStepAction
    ) {
        router.navigationFlow.emit(
            if (isFirstStep) {
                PickupCommonToCheckoutNavAction(selectPharmacyData, action.orderReceiveType)
            } else {
                PickupCommonTwoToCheckoutNavAction(selectPharmacyData, action.orderReceiveType)
            }
        )
    }

    /**
     * Two phases: the card first appears as a skeleton carrying the pharmacy id, with the list
     * hidden and the map centred at defaultZoom; it is then replaced by the fetched data. A fetch
     * failure leaves the skeleton shown.
     */
    suspend fun loadPharmacy(action: PickupAction.OpenPharmacyDialogAction) {
        val pharmacyId = action.id
        val moveMap = MoveMap.MoveCoordinates(
            coordinates = action.coordinates,
            zoom = defaultZoom
        )
        // Computed from the pre-update state: true when the card was opened from the list, not the
        // map, while a list query was typed.
        var isInputSearch = false

        mutableState.update { state ->
            isInputSearch = !action.isMapOpen && state.queryList.isNotEmpty()

            state.copy(
                isFocusableSearch = false,
                isVisibleList = false,
                moveMap = moveMap,
                isVisiblePharmacyInfo = true,
                pharmacyInfo = PickupPharmacyInfo.Skeleton(id = pharmacyId)
            )
        }

        // ConfirmPickupStore takes positional arguments, so this order must match its constructor.
        val confirmPickupStore = ConfirmPickupStore(
            pharmacyId,
            action.isFavorite,
            action.isMapOpen,
            isInputSearch,
            action.positionInList
        )

        val openPharmacy: PickupStore = pickupStoreInteractor.get().fetchStoreAndTrack(confirmPickupStore)

        val coordinatesLocation: Coordinates? = userLocationManager.getLocation()

        // Distance from the user to the pharmacy, or an empty string when no location is known.
        val distance: String = coordinatesLocation?.let { coordinates: Coordinates ->

            val distance = coordinates.distanceTo(
                Coordinates(openPharmacy.pharmacyInfo.lat, openPharmacy.pharmacyInfo.long)
            )
            PharmacyDistanceFormatter.formatDistanceWithProvider(distance, stringProvider)
        } ?: ""

        val optionIssuance: ImmutableList<PickupDeliveryOption> = openPharmacy.deliveries.map { delivery ->
            val points: String = if (delivery.points > 0) "+ ${delivery.points}" else ""

            // A total of 0.0 or less gives an empty text; a positive total is formatted with
            // formatPriceRubles(false).
            val totalAmount: String = delivery.totalAmount
                .takeIf { it > 0.0 }
                ?.formatPriceRubles(false)
                ?: ""

            // Despite its name, isCashPay holds the online-pay flag for the option's type; types
            // other than booking and pickup get false. It feeds isOnlinePay.
            val isCashPay: Boolean = when (delivery.orderReceiveType) {
                OrderReceiveType.booking -> openPharmacy.pharmacyInfo.pharmacyOption.isBookingOnlinePay
                OrderReceiveType.pickup -> openPharmacy.pharmacyInfo.pharmacyOption.isPickupOnlinePay
                else -> false
            }

            val toggle: Boolean = delivery.isOfflinePromo

            PickupDeliveryOption(
                isChecked = delivery.isChecked,
                buttonText = delivery.buttonText,
                minPriceError = delivery.minPriceError,
                points = points,
                totalAmountText = totalAmount,
                totalAmount = delivery.totalAmount,
                allCount = delivery.allCount,
                availableCount = delivery.availableCount,
                orderReceiveType = delivery.orderReceiveType,
                isOfflinePromo = toggle,
                productsGroups = delivery.deliveryGroups.map { deliveryGroup: PickupStore.DeliveryGroup ->
                    PharmacyProductsGroup(
                        title = deliveryGroup.dateText,
                        products = deliveryGroup.items.map { item: PickupStore.DeliveryGroupProduct ->
                            val oldTotalPrice = item.totalPriceOld

                            // The old price is shown only when it is positive and above the
                            // current one: old 500 with current 450 shows 500, while old 450 with
                            // current 450 shows nothing.
                            val totalPriceOld: String =
                                if (oldTotalPrice != null && oldTotalPrice > 0.0 && oldTotalPrice > item.totalPrice) {
                                    oldTotalPrice.formatPriceRubles(false)
                                } else {
                                    ""
                                }

                            PharmacyPickupProduct(
                                isAvailable = item.available,
                                imageSrc = item.imgScr,
                                totalPrice = item.totalPrice.formatPriceRubles(false),
                                totalPriceOld = totalPriceOld,
                                productCount = item.quantity,
                                name = item.productName.orEmpty()
                            )
                        }.toPersistentList()
                    )
                }.toPersistentList(),
                showMinPriceError = false,
                isOnlinePay = isCashPay
            )
        }
            .toPersistentList()

        // Builds the payment badges in a fixed order: double points, online, card, cash, in
        // pharmacy.
        val pharmacyOptions: ImmutableList<PharmacyPickupOption> = openPharmacy.pharmacyInfo.pharmacyOption.run {

            val isPayCard = isCardPay
            val isPayCash = isCashPay
            val isOtherPay = isOnlinePay
            val isPayBooking = isBookingOnlinePay
            val isPayPickupOnline = isPickupOnlinePay
            val isPayDoublePoints = isDoublePoints
            val isPayInPharmacy = isInPharmacyPay

            mutableListOf<PharmacyPickupOption>().apply {
                if (isPayDoublePoints) {
                    add(PharmacyPickupOption.DoublePoints)
                }
                // For the online, card and cash badges, the feature flag picks exactly one of the
                // old or new variants. For example, card and cash with the new dialog give
                // [CardPay, CashPay], with DoublePoints first if that flag is set.
                if ((isPayPickupOnline || isPayBooking || isOtherPay) && !isNewPharmacyDialogEnabled) {
                    add(PharmacyPickupOption.OldOnlinePay)
                }
                if ((isPayPickupOnline || isPayBooking || isOtherPay) && isNewPharmacyDialogEnabled) {
                    add(PharmacyPickupOption.PayOnline)
                }
                if (isPayCard && !isNewPharmacyDialogEnabled) {
                    add(PharmacyPickupOption.OldCardPay)
                }
                if (isPayCard && isNewPharmacyDialogEnabled) {
                    add(PharmacyPickupOption.CardPay)
                }
                if (isPayCash && !isNewPharmacyDialogEnabled) {
                    add(PharmacyPickupOption.OldCashPay)
                }
                if (isPayCash && isNewPharmacyDialogEnabled) {
                    add(PharmacyPickupOption.CashPay)
                }
                if (isPayInPharmacy) {
                    add(PharmacyPickupOption.InPharmacyPay)
                }
            }
                .toPersistentList()

        }

        // Null phones become an empty list and null hours an empty string.
        val phones: ImmutableList<String> = openPharmacy.pharmacyInfo.phones?.toPersistentList() ?: persistentListOf()
        val workingHours: String = openPharmacy.pharmacyInfo.workingHours ?: ""
        val addressPharmacy: String = openPharmacy.pharmacyInfo.address
        val pharmacyName: String = openPharmacy.pharmacyInfo.name

        // isShowMap repeats the action's isMapOpen, so the card knows whether it was opened from
        // the map.
        val pharmacyInfo = PickupPharmacyInfo.Data(
            id = openPharmacy.pharmacyId,
            name = pharmacyName,
            isFavorite = openPharmacy.pharmacyInfo.isFavorite,
            address = addressPharmacy,
            distance = distance,
            workTime = workingHours,
            phones = phones,
            deliveryOptions = optionIssuance,
            isShowMap = action.isMapOpen,
            options = pharmacyOptions
        )

        // Only the card is replaced; the map move and visibility were already set in the first
        // phase.
        mutableState.update {
            it.copy(pharmacyInfo = pharmacyInfo)
        }
    }

    /**
     * Each item must be a PharmacyItemListMiniInfo; the cast throws for any other subtype. The
     * index is the position within this batch, so it restarts at 0 on every page.
     */
    private fun toListItems(
        list: ArrayList<PharmacyItem>,
        coordinatesUser: Coordinates?
    ): ImmutableList<ListPickupData.Item> {
        return list.mapIndexed { index: Int, pharmacyItem: PharmacyItem ->
            val pharmacyMiniInfo = (pharmacyItem as PharmacyItem.PharmacyItemListMiniInfo).pharmacyInfo

            // Empty when the user's location is unknown; otherwise the formatted distance to the
            // pharmacy.
            val distanceText = coordinatesUser
                ?.let {
                    it.distanceTo(
                        Coordinates(
                            pharmacyMiniInfo.latitude,
                            pharmacyMiniInfo.longitude
                        )
                    )
                }
                ?.let { kilometres: Float ->
                    PharmacyDistanceFormatter.formatDistanceWithProvider(kilometres, stringProvider)
                }
                ?: ""

            // The key joins the id and the current page: id "42" on page 2 gives "42-2", so the
            // same pharmacy on another page gets a distinct key.
            val listItem = ListPickupData.Item(
                key = "${pharmacyMiniInfo.pharmacyId}-${pager.page}",
                id = pharmacyMiniInfo.pharmacyId,
                isLastOrder = pharmacyMiniInfo.isFromLastOrder,
                name = pharmacyMiniInfo.pharmacyName,
                isFavorite = pharmacyMiniInfo.isFavorite,
                workTime = pharmacyMiniInfo.workTime ?: "",
                address = pharmacyMiniInfo.addressPharmacy,
                distance = distanceText,
                isNotCardPay = pharmacyMiniInfo.pharmacyOption.isOtherPay,
                coordinates = Coordinates(pharmacyMiniInfo.latitude, pharmacyMiniInfo.longitude),
                index = index
            )

            listItem
        }
            .toPersistentList()
    }

    /**
     * Keeps the input order, and each hint's key is its entry's timestamp as text.
     */
    fun toSearchHints(recentQueries: List<SearchPharmacyHistoryEntity>): ArrayList<PickupSearchHint> =
        recentQueries.mapTo(
            arrayListOf<PickupSearchHint>(),
            { model -> PickupSearchHint.History(title = model.searchText, key = "${model.timeStamp}") }
        )

    /**
     * Applies one combined response: filters, pins, rows and total are all written in a single
     * update.
     */
    private suspend fun updateState(cartPharmacies: CartPharmacies) {
        val location: Coordinates? = userLocationManager.getLocation()

        val listItems: ImmutableList<ListPickupData.Item> = cartPharmacies.pharmacies
            .mapIndexed { index: Int, pharmacyData: CartPharmacy ->
                toCartListItem(
                    pharmacyData,
                    location,
                    index
                )
            }
            .toPersistentList()

        // Filters are rebuilt from the server toggles in server order. Local filters missing from
        // the response are dropped, and checked flags are kept through mergeFilter.
        mutableState.update { state ->
            state.copy(
                filters = cartPharmacies.filtersPharmacyPickupTotal.toggles
                    .map { mergeFilter(newFilter = it, currentFilters = state.filters) }
                    .toPersistentList(),
                isLoadingSearch = false,
                isLoading = false,
                mapPointList = if (isNewPharmacyDialogEnabled && state.isVisiblePharmacyInfo) {
                    // Сохраняем выделение открытой аптеки на карте
                    val updateId = state.pharmacyInfo.id

                    // Keeps the open pharmacy's pin selected after the reload; only pins whose id
                    // equals the card's id are marked.
                    cartPharmacies.mapPoints.map { pointsData ->
                        when (val isObject = pointsData) {
                            is MapPointsData.ClusterMap -> isObject
                            is MapPointsData.PinPharmacy -> isObject.copy(isSelected = isObject.id == updateId)
                        }
                    }.toPersistentList()

                } else {
                    // Without the new dialog or an open card, the pins are taken as returned.
                    cartPharmacies.mapPoints.toPersistentList()
                },
                pickupItems = listItems,
                totalCountList = cartPharmacies.totalCount
            )
        }
    }

    /**
     * Same row shape as toListItems, built from cart data, with an empty distance when no
     * coordinates are given.
     */
    fun toCartListItem(pharmacy: CartPharmacy, coordinates: Coordinates?, index: Int): ListPickupData.Item {
        val distance = if (coordinates != null) {
            PharmacyDistanceFormatter.formatDistanceWithProvider(coordinates.distanceTo(pharmacy.coordinates), stringProvider)
        } else {
            ""
        }

        return ListPickupData.Item(
            key = "${pharmacy.id}-${pager.page}",
            index = index,
            id = pharmacy.id,
            isLastOrder = pharmacy.isLastOrder,
            name = pharmacy.name,
            isFavorite = pharmacy.isFavorite,
            address = pharmacy.address,
            distance = distance,
            isNotCardPay = pharmacy.isNotCardPay,
            workTime = pharmacy.workTime,
            coordinates = pharmacy.coordinates
        )
    }

    companion object {

        /**
         * Combines one server toggle with the local filters: the server decides the title and
         * availability, and the local state keeps the checked flag.
         */
        private fun mergeFilter(
            newFilter: FiltersPharmacyPickupTotal.ToggleFilter,
            currentFilters: ImmutableList<PickupFilter>
        ): PickupFilter {
            val newIdFilter: String = newFilter.id
            // The local named isChecked carries the server's availability, not the check state.
            val isChecked: Boolean = newFilter.isAvailable
            val newNameFilter: String = newFilter.title
            // A toggle whose id was checked before stays checked; a new id starts unchecked.
            // Availability does not change this flag here.
            val oldFilterChecked: Boolean = currentFilters.firstOrNull { oldFilter ->
                newFilter.id == oldFilter.idFilter
            }
                ?.isChecked ?: false

            return PickupFilter(
                idFilter = newIdFilter,
                nameFilter = newNameFilter,
                isAvailable = isChecked,
                isChecked = oldFilterChecked
            )
        }

        /**
         * Pure state transform used after a favourite change, so the list, the map and the card
         * show the same value.
         */
        fun updatePharmacyFavorite(state: PickupState, id: String, isFevorite: Boolean): PickupState {
            val updatedList: ImmutableList<ListPickupData> = state.pickupItems
                .map { listPickupData: ListPickupData ->
                    if (listPickupData is ListPickupData.Item && listPickupData.id == id) {
                        listPickupData.copy(
                            isFavorite = isFevorite
                        )
                    } else {
                        listPickupData
                    }
                }
                .toPersistentList()

            // Only a pharmacy pin with the id changes; clusters and other pins pass through.
            val updateList: ImmutableList<MapPointsData> = state.mapPointList.map {
                if (it.id == id && it is MapPointsData.PinPharmacy) {
                    return@map it.copy(isFavorite = isFevorite)
                } else {
                    return@map it
                }
            }.toPersistentList()

            // The card changes only when it holds data for the same pharmacy; a skeleton or
            // another pharmacy's card is left as it is.
            val updatedPharmacyInfo: PickupPharmacyInfo = when (val pharmacyInfo = state.pharmacyInfo) {
                is PickupPharmacyInfo.Data -> {
                    // Если открыта информация об аптеке
                    if (pharmacyInfo.id == id) {
                        pharmacyInfo.copy(isFavorite = isFevorite)
                    } else pharmacyInfo
                }
                else -> pharmacyInfo
            }

            return state.copy(
                pickupItems = updatedList,
                mapPointList = updateList,
                pharmacyInfo = updatedPharmacyInfo
            )
        }
    }
}
