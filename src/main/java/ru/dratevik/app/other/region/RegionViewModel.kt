/*
 * Drives a region picker screen. It works out a region name from given coordinates or the device's
 * current location, and falls back to the name stored in user settings when the lookup fails. It
 * also runs a debounced region search, saves a chosen region only when a cellular, Wi-Fi or
 * Ethernet network is active, and emits navigation actions and analytics events. The `region`
 * field holds the baseline name that onNextStep compares against. It is set only by
 * getPossibleRegionFromCache, so that method should run first, or any non-empty stored name counts
 * as a change.
 */
package ru.dratevik.app.other.region

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.common.android.framework.location.userlocationmanager.UserLocationManager
import ru.dratevik.app.common.android.framework.location.userlocationmanager.UserLocationManagerBase
import ru.dratevik.app.common.android.framework.permission.UserLocationPermissionManagerBase
import ru.dratevik.app.common.android.framework.navigation.changeregion.OpenPreviousScreenRegionNavAction
import ru.dratevik.app.common.android.framework.navigation.changeregion.RegionPickToHomeNavAction
import ru.dratevik.app.common.android.framework.permission.GeoPermissionLevel
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.android.ui.livedata.Event
import ru.dratevik.app.common.network.connection.ConnectionCheckerBase
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.other.region.interactor.FindRegionCoordinatesInteractor
import ru.dratevik.app.other.region.interactor.FindRegionCoordinatesInteractorBase
import ru.dratevik.app.other.region.interactor.FindRegionInteractorBase
import ru.dratevik.app.other.region.interactor.RegionsDataResult
import ru.dratevik.app.other.profile.newProfile.interactor.userinfo.UserLogOutInteractorBase
import ru.dratevik.app.other.region.interactor.FindRegionInteractor
import ru.dratevik.app.other.region.interactor.RegionSelectInteractor
import ru.dratevik.app.other.region.router.RegionRouter
import ru.dratevik.app.other.region.router.RegionRouterBase

/**
 * The only location read is in postLocation, and it happens only when the permission level is not
 * DENIED.
 */
@SuppressLint("MissingPermission")
class RegionViewModel(
    private val connectionChecker: ConnectionCheckerBase,
    private val findRegionInteractor: FindRegionInteractor,
    private val regionSelectInteractor: RegionSelectInteractor,
    private val findRegionCoordinatesInteractor: FindRegionCoordinatesInteractor,
    val appMetricaHelper: AppMetricaHelper,
    private val userLocationManager: UserLocationManager,
    private val userSettingsHelper: IUserSettingsHelper,
    private val regionRouter: RegionRouter,
    userLogOutInteractor: dagger.Lazy<UserLogOutInteractorBase>,
) : BaseViewModel() {

    private val _regionName = MutableLiveData<String>()
    val regionName: LiveData<String> = _regionName

    private val _locating = MutableLiveData<Boolean>()
    val locating: LiveData<Boolean> = _locating

    /**
     * Set to false when a search starts and when a save begins, and set to true once chooseRegion
     * has returned.
     */
    private val _saving = MutableLiveData<Boolean>()
    val saving: LiveData<Boolean> = _saving

    private val _hasRegions = MutableLiveData<Boolean>()
    val hasRegions: LiveData<Boolean> = _hasRegions

    private val _regionsLoading = MutableLiveData<Boolean>()
    val regionsLoading: LiveData<Boolean> = _regionsLoading

    /**
     * Published once, from the first successful search that returns a non-empty list.
     */
    private val _totalRegions = MutableLiveData<Int>()
    val totalRegionsData: LiveData<Int> = _totalRegions

    private val _regions = MutableLiveData<List<RegionsDataResult>>()
    val regions: LiveData<List<RegionsDataResult>> = _regions

    private val _saveEvent = MutableLiveData<Event<Unit>>()
    val saveEvent: LiveData<Event<Unit>> = _saveEvent

    /**
     * A SharedFlow created with default arguments has no replay, so a collector that subscribes
     * after an emit never receives that name.
     */
    private val _regionPricesEvent = MutableSharedFlow<String>()
    val regionPicks: SharedFlow<String> = _regionPricesEvent.asSharedFlow()

    var regionChosen = false

    /**
     * Stays 0 until a search returns a non-empty list, and later searches do not overwrite it. For
     * example, a first result of 12 regions fixes it at 12, and a later result of 3 leaves it at
     * 12.
     */
    private var totalRegions = 0

    /**
     * Replaced on every query. Cancelling the previous job keeps only the newest search alive.
     */
    private var job: Job = Job()
    private val delayMillis: Long = 1000

    /**
     * Baseline region name read from settings and compared in onNextStep to detect a change.
     */
    private var region = ""

    fun getPossibleRegionFromCache() {
        viewModelScope.launch {
            withContext(dispatcherProvider.mainDispatcher) {
                region = userSettingsHelper.getRegionName()
                _regionName.value = region
            }
        }
    }

    /**
     * Runs through BaseViewModel.launch, whose catchException block handles any failure by
     * clearing the locating flag and showing the stored region name. The interactor is invoked
     * with nullable latitude and longitude, so a missing location still triggers a lookup.
     */
    private fun getLocationFromNet(userLocation: Coordinates?) {
        launch(catchException = {
            // On failure fall back to the region name stored in the settings
            viewModelScope.launch {
                val cachedName = userSettingsHelper.getRegionName()
                withContext(dispatcherProvider.mainDispatcher) {
                    // Cleared before the name, so setPossibleRegion decides the label's visibility.
                    _locating.value = false
                    _regionName.value = cachedName
                }
            }
            false
        }) {
            withContext(dispatcherProvider.mainDispatcher) { _locating.value = true }

            // getOrThrow turns a failed Result into an exception, which routes control to the
            // catchException block above.
            val resultName = (findRegionCoordinatesInteractor as FindRegionCoordinatesInteractorBase)(
                userLocation?.latitude, userLocation?.longitude
            ).getOrThrow()

            withContext(dispatcherProvider.mainDispatcher) {
                // A null name from the lookup shows as an empty string, not the cached one.
                // Cleared before the name, so setPossibleRegion decides the label's visibility.
                _locating.value = false
                _regionName.value = resultName ?: ""
            }
        }
    }

    /**
     * Caller-supplied coordinates skip the device lookup. Without them, the current location is
     * requested only when permission is not DENIED, and otherwise null coordinates go to the
     * lookup.
     */
    fun postLocation(coordinates: Coordinates?) {
        viewModelScope.launch {
            if (coordinates != null) {
                getLocationFromNet(coordinates)
            } else {
                val isLoc = ((userLocationManager as UserLocationManagerBase).permissionsChecker as UserLocationPermissionManagerBase).getPermissionLevel() != GeoPermissionLevel.DENIED
                val geoPos = if (isLoc) userLocationManager.fusedLocationClient.getCurrentLocation() else null
                getLocationFromNet(geoPos)
            }
        }
    }

    /**
     * Shows the change message only when the stored name differs from the baseline. For example,
     * baseline "A" and a stored "B" after saving shows it, while "A" and "A" shows nothing.
     */
    fun onNextStep() {
        viewModelScope.launch {
            appMetricaHelper.reportEvent("tutorial_complete_show")

            val newRegionName = userSettingsHelper.getRegionName()
            if (newRegionName != region) {
                emitMessageRes(R.string.you_have_changed_region)
            }
        }
    }

    /**
     * Debounce example: typing "Mos" and then "Mosc" within one second cancels the first coroutine
     * during its delay, so only "Mosc" is searched.
     */
    fun onRegionsRequested(region: String) {
        job.cancel()
        job = viewModelScope.launch {
            // Debounce the search input
            delay(delayMillis)
            withContext(dispatcherProvider.mainDispatcher) {
                _saving.value = false
                _regionsLoading.value = true
            }

            // A failed result ends this search and clears the loading flag.
            val regions = try {
                (findRegionInteractor as FindRegionInteractorBase)(keyword = region).getOrThrow()
            } catch (e: Exception) {
                // Cancellation is rethrown so that a superseded search ends quietly. Otherwise its
                // handler would clear the loading flag that a newer search has just set.
                if (e is CancellationException) throw e
                withContext(dispatcherProvider.mainDispatcher) { _regionsLoading.value = false }
                return@launch
            }

            withContext(dispatcherProvider.mainDispatcher) {
                if (totalRegions == 0) {
                    totalRegions = regions.size
                    _totalRegions.value = totalRegions
                }
                _regions.value = regions
                // Based on the first non-empty count, not on the current list. A later empty
                // result still leaves this flag true once that count is above zero.
                _hasRegions.value = totalRegions > 0
                _regionsLoading.value = false
            }
        }
    }

    /**
     * Needed because activeNetworkInfo and isConnectedOrConnecting are deprecated APIs, still used
     * below Android Q.
     */
    @Suppress("DEPRECATION")
    fun onSaveRegion(region: String) {
        viewModelScope.launch {
            // Online means an active cellular, Wi-Fi or Ethernet network
            val connectivityManager =
                connectionChecker.context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            // If the connectivity service is missing or is not a ConnectivityManager, the device
            // counts as offline and the save is refused.
            val isConnected = if (connectivityManager != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false
                } else {
                    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    // An active network with none of these three transports counts as offline. So
                    // do missing capabilities, for example when there is no active network.
                    capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                }
            } else {
                false
            }

            if (!isConnected) {
                emitMessageRes(R.string.internet_not_available)
                return@launch
            }

            // The loading indicator is shown only after the connectivity check passes, so the
            // offline path never toggles it.
            setLoading(true)

            withContext(dispatcherProvider.mainDispatcher) { _saving.value = false }

            regionSelectInteractor.chooseRegion(region)

            withContext(dispatcherProvider.mainDispatcher) {
                // The save event is posted before saving becomes true, in the same main-thread
                // block, once chooseRegion has returned.
                _saveEvent.value = Event(Unit)
                _saving.value = true
            }

            setLoading(false)
        }
    }

    /**
     * The cast requires the injected router to be a RegionRouterBase, or it throws
     * ClassCastException at runtime. Collectors of navigationFlow receive the home action.
     */
    fun openHome() {
        viewModelScope.launch {
            (regionRouter as RegionRouterBase).navigationFlow.emit(RegionPickToHomeNavAction())
        }
    }

    fun openPreviousScreen() {
        viewModelScope.launch {
            (regionRouter as RegionRouterBase).navigationFlow.emit(OpenPreviousScreenRegionNavAction())
        }
    }

    /**
     * Logs the deferred-choice analytics event, then emits the stored region name to regionPicks,
     * where only current collectors receive it.
     */
    fun openRegionPricesDialog() {
        viewModelScope.launch {
            appMetricaHelper.reportEvent("choose_region_later")
            userSettingsHelper.getRegionName().let { _regionPricesEvent.emit(it) }
        }
    }
}
