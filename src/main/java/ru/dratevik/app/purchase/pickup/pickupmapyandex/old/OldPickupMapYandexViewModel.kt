/*
 * Backs a pickup map screen that shows pharmacies and moves the camera. The camera state starts at
 * a saved region and is replaced with bounds from the server after each filter-driven load. Each
 * load replaces the pharmacy list and the filter totals and toggles the loading flag. Favorite
 * changes and pharmacy dialog requests are pushed through separate flows and interactors. Map
 * interactions are reported as analytics events through the shared event object.
 */
package ru.dratevik.app.purchase.pickup.pickupmapyandex.old


import ru.dratevik.app.purchase.pickup.common.screen.MoveMap
import androidx.lifecycle.viewModelScope
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.dratevik.app.catalog.productdetails.adapter.holder.DismissDialogCallback
import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.common.model.constants.Constants
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacade
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.purchase.pickup.common.graph.BasePickupGraphViewModel
import ru.dratevik.app.purchase.pickup.common.interactor.needshowbanner.NeedToShowChangeRegionBanner
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacyopen.OpenPharmacyDialogInteractor
import ru.dratevik.app.purchase.pickup.pickupmapyandex.event.PickupMapEvent
import ru.dratevik.app.purchase.pickup.pickupmapyandex.event.PickupMapEventBase
import ru.dratevik.app.purchase.pickup.pickupmapyandex.interactor.PharmacyMapInteractor
import ru.dratevik.app.purchase.pickup.pickupmapyandex.router.PickupMapYandexViewModelGraphRouter

class OldPickupMapYandexViewModel @Inject constructor(
    pickupMapEvent: PickupMapEvent,
    private val pharmacyMapInteractor: PharmacyMapInteractor,
    private val openPharmacyDialogInteractor: Lazy<OpenPharmacyDialogInteractor>,
    private val needToShowChangeRegionBanner: NeedToShowChangeRegionBanner,
    pickupMapYandexViewModelGraphRouter: PickupMapYandexViewModelGraphRouter,
    userSettingsHelper: IUserSettingsHelper
) : BasePickupGraphViewModel(
    router = pickupMapYandexViewModelGraphRouter,
    interactor = pickupMapEvent,
    needToShowChangeRegionBanner = needToShowChangeRegionBanner
) {

    /**
     * Exposed so callers can reach the same event object the base class receives as its
     * interactor.
     */
    val mapEvent = pickupMapEvent

    /**
     * Starts as true, so the screen counts as loading until the first load or dialog close clears
     * it.
     */
    private val _loadingState: MutableStateFlow<Boolean> = MutableStateFlow(true)
    override val loading: StateFlow<Boolean> = _loadingState.asStateFlow()

    private var loadJob: Job? = null
    private var infoJob: Job? = null

    val defaultZoom = 17.0f

    private val _moveMapState: MutableStateFlow<MoveMap> = MutableStateFlow(
        MoveMap.MoveCoordinates(
            target = run {
                // The cast requires the injected helper to be the concrete UserSettingsHelper,
                // because the preferences are read from it directly.
                val preferences: SharedPreferencesFacade = (userSettingsHelper as UserSettingsHelper).preferences
                // Fall back to the default region coordinates when none are saved
                val regionLat =
                    preferences.getString("REGION_LAT").ifEmpty {
                        Constants.reset()
                        "55.7522200"
                    }.toDouble()
                val regionLong =
                    preferences.getString("REGION_LONG").ifEmpty {
                        Constants.reset()
                        "37.6155600"
                    }.toDouble()
                Coordinates(
                    latitude = regionLat,
                    longitude = regionLong
                )
            },
            zoom = 7.0f
        )
    )
    val moveMap: StateFlow<MoveMap> = _moveMapState.asStateFlow()
    /**
     * Holds the raw items from the last response; an empty list is also what marks the screen as
     * needing a reload.
     */
    private val _pharmacies: MutableStateFlow<ArrayList<Any>> = MutableStateFlow(arrayListOf())
    val pharmaciesState: StateFlow<ArrayList<Any>> = _pharmacies.asStateFlow()
    /**
     * With no replay, an update emitted while nothing collects is dropped rather than delivered
     * later.
     */
    private val _favoriteUpdates = MutableSharedFlow<Pair<String, Boolean?>>()
    val favoriteUpdatesFlow: SharedFlow<Pair<String, Boolean?>> = _favoriteUpdates.asSharedFlow()

    val maxLatitude = 85.0
    val maxLongitude = 179.9
    val maxZoom = 21

    /**
     * The banner is shown only when the interactor allows it and loading has finished, so it stays
     * hidden while a load is running.
     */
    override fun launchLoading() = launchJob(
        checkError = DismissDialogCallback(4),
        coroutine = {
            changeRegionBannerVisible.value =
                needToShowChangeRegionBanner.isShow() && !loading.value
        }
    )

    override fun needsReload(): Boolean {
        return _pharmacies.value.isEmpty()
    }

    override fun onFiltersUpdated() {
        // Cancelling the previous request means only the newest filter set can emit items, so an
        // older, slower response cannot overwrite it.
        loadJob?.cancel()
        loadJob = launchJob(
            checkError = ::checkError,
            coroutine = {
                if (_pharmacies.value.isEmpty()) {
                    setLoading(true)
                }
                val response = pharmacyMapInteractor.invoke(
                    targetLatitude = maxLatitude,
                    targetLongitude = maxLongitude,
                    targetZoom = maxZoom,
                    initialPath = openPath,
                    filters = chosenFilters.toList()
                ).getData()
                applyFilterTotal(response.filters)
                _pharmacies.emit(response.items)
                response.moveLocation?.let { coodrinates ->
                    _moveMapState.value = MoveMap.MoveCustomBound(coodrinates)
                }
                setLoading(false)
            }
        )
    }

    /**
     * Reports a segment point click tagged with this screen's name.
     */
    fun onSegmentPointClick() {
        val eventProperties = HashMap<String, Any>()
        eventProperties["screen"] = "choose_pharmacy"
        (mapEvent as PickupMapEventBase).appMetricaHelper.reportEvent("segment_point_click", eventProperties)
    }

    /**
     * The event name depends on the zoom direction, and the resulting zoom level is sent with it.
     */
    fun trackZoom(newValue: Float, isZoomIn: Boolean) {
        val eventProperties = HashMap<String, Any>()
        eventProperties["screen"] = "choose_pharmacy"
        eventProperties["new_value"] = newValue
        (mapEvent as PickupMapEventBase).appMetricaHelper.reportEvent(
            eventName = if (isZoomIn) "zoom_in_click" else "zoom_out_click",
            eventProperties = eventProperties
        )
    }

    fun closeDialogLocation() {
        viewModelScope.launch {
            // Loading is cleared before the banner check runs, so the !loading condition in
            // launchLoading sees false.
            _loadingState.value = false
            launchLoading()
            setLoading(false)
        }
    }

    /**
     * The interactor is created lazily, on the first call here, and the loading flag surrounds the
     * dialog request.
     */
    fun openPharmacyDialogInfo(pharmacyInfoData: String?) {
        infoJob = launchJob(
            checkError = ::checkError,
            coroutine = {
                setLoading(true)
                openPharmacyDialogInteractor.get().invoke(
                    pharmacyInfoData = pharmacyInfoData,
                    selectedOnTheMap = true
                )
                setLoading(false)
            }
        )
    }

    /**
     * Launched in viewModelScope so the caller does not suspend while collectors receive the pair.
     */
    fun updateItemInfoFavorite(itemId: String, favorite: Boolean) {
        viewModelScope.launch {
            _favoriteUpdates.emit(Pair(itemId, favorite))
        }
    }
}
