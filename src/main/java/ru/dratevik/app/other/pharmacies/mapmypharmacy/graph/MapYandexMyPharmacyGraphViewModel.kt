/*
 * Drives a pharmacy map screen. Viewport changes reach reloadData, which waits briefly, sets the
 * bounds and zoom on the remote source and publishes the fetched pins to a state flow. A tapped
 * pin is resolved into pharmacy details, which are emitted on a shared flow. Filter names are
 * written into the session's filter utils, and favorite toggles report the result through a
 * callback. Loading state goes to LiveData, and errors go to showError.
 */
package ru.dratevik.app.other.pharmacies.mapmypharmacy.graph

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.Arrays
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.common.android.framework.location.GeoUtilsHelper
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.android.lib.mapkit.PinData
import ru.dratevik.app.common.eventbus.IFlowEventBus
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.interactor.changepharmacy.ChangePharmacyFavoriteInteractor
import ru.dratevik.app.common.interactor.pharmacyinfo.MyPharmacyInteractor
import ru.dratevik.app.common.network.graph.PharmacyDetailsData
import ru.dratevik.app.common.storage.session.SessionData
import ru.dratevik.app.common.storage.session.getFilterUtils
import ru.dratevik.app.common.storage.session.setFilterUtils
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.other.pharmacies.mapmypharmacy.graph.datasource.PharmacyMapGraphRemoteSource
import ru.dratevik.app.other.pharmacies.mapmypharmacy.router.MapMyPharmacyViewModelRouter
import ru.dratevik.app.other.pharmacies.model.PharmaciesFilterUtils

class MapYandexMyPharmacyGraphViewModel(
    mUserSettingsHelper: IUserSettingsHelper,
    flowEventBus: IFlowEventBus,
    private val myPharmacyInteractor: MyPharmacyInteractor,
    private val pharmacyMapGraphRemoteSource: PharmacyMapGraphRemoteSource,
    private val changePharmacyFavoriteInteractor: ChangePharmacyFavoriteInteractor,
    private val geoUtilsHelper: GeoUtilsHelper,
    private val sessionData: SessionData,
    val stringProvider: StringProvider,
    val router: MapMyPharmacyViewModelRouter,
) : BaseViewModel() {

    val eventBus = flowEventBus
    /**
     * Holds the pending reload so that a newer reloadData call can cancel it before it fetches.
     */
    private var loadingJob: Job? = null


    private val _pharmacies = MutableStateFlow<List<PinData>>(ArrayList())
    val pharmacies = _pharmacies.asStateFlow()
    /**
     * Created with no replay, so details emitted while nothing is collecting are not kept for
     * later collectors.
     */
    private val _pharmacyInfo = MutableSharedFlow<PharmacyDetailsData>()
    val pharmacyInfoFlow: SharedFlow<PharmacyDetailsData> = _pharmacyInfo

    private var filterUtils: PharmaciesFilterUtils? = null

    val regionCoordinates = MutableStateFlow(
        Coordinates(
            mUserSettingsHelper.sharedPreferencesFacade
                .getString("REGION_LAT")
                .ifEmpty { "0.0" }.toDouble(),
            mUserSettingsHelper.sharedPreferencesFacade
                .getString("REGION_LONG")
                .ifEmpty { "0.0" }.toDouble()
        )
    )
        .asStateFlow()

    private val _loading = MutableLiveData<Boolean>()
    val loadingLiveData = _loading
    var pharmacyId: String? = null

    val selectedPharmacyLiveData = MutableLiveData<PharmacyDetailsData>()

    /**
     * Loads the session's filter utils, or creates new ones, and picks the favorites or nearest
     * array according to favoritesEnabled. It rewrites that array in place, saves the same set and
     * stores the utils back in the session. For example, ["open24", "optic"] gives [false, true,
     * false, true].
     */
    fun applyFilters(filters: ArrayList<String>) {
        val fUtils = sessionData.getFilterUtils<PharmaciesFilterUtils>()
            ?: PharmaciesFilterUtils(stringProvider)

        filterUtils = fUtils

        val checkedFilters = if (fUtils.favoritesEnabled) {
            fUtils.checkedFavoriteFilters
        } else {
            fUtils.checkedNearestFilters
        }

        // Clearing first makes each call replace the previous selection instead of adding to it.
        Arrays.fill(checkedFilters, false)

        for (filter in filters) {
            // Index order is fixed: 0 dratevik, 1 open24, 2 social, 3 optic; unknown names are
            // ignored.
            when (filter) {
                "dratevik" -> checkedFilters[0] = true
                "open24" -> checkedFilters[1] = true
                "social" -> checkedFilters[2] = true
                "optic" -> checkedFilters[3] = true
            }
        }

        if (fUtils.favoritesEnabled) {
            fUtils.saveFavoriteFilters()
        } else {
            fUtils.saveNearestFilters()
        }

        sessionData.setFilterUtils(fUtils)
    }

    fun openSearch() {
        viewModelScope.launch {
            router.navigateSearch.emit(Unit)
        }
    }


    fun getPharmacyInfo(pin: PinData) {
        viewModelScope.launch {
            setLoading(true)
            // An id of "42" stays "42". A null or non-numeric id becomes the text "null", because
            // toString is called on a null Int.
            val pharmacyIdString = pin.id?.toIntOrNull().toString()
            val coordinates = geoUtilsHelper.coordinates
            val result = myPharmacyInteractor.invoke(pharmacyIdString, coordinates)

            // Copies the pin's label onto the details so the emitted data carries the label shown
            // on the map. Loading is cleared in both the success and the error branch.
            result.onSuccess { pharmacyData ->
                pharmacyData.label = pin.label
                _pharmacyInfo.emit(pharmacyData)
                setLoading(false)
            }

            result.onError { error ->
                showError(error.message)
                setLoading(false)
            }
        }
    }

    fun reloadData(
        searchTopRight: Double,
        searchTopLeft: Double,
        searchBottomRight: Double,
        searchBottomLeft: Double,
        zoom: Int
    ) {
        // Cancelling the previous job drops both a pending delay and an in-flight fetch. For
        // example, three calls 50 ms apart lead to only the third one fetching.
        loadingJob?.cancel()

        // Short debounce so rapid map movements trigger a single request
        loadingJob = viewModelScope.launch {
            delay(200)

            // The arguments go to latitude, longitude, latitudeSpan and longitudeSpan exactly in
            // the pairing written here. The source is shared state, so it must be set before
            // fetchPharmacies reads it.
            pharmacyMapGraphRemoteSource.apply {
                latitude = searchTopRight
                latitudeSpan = searchBottomRight
                longitude = searchTopLeft
                longitudeSpan = searchBottomLeft
                this.zoom = zoom
            }

            val result = pharmacyMapGraphRemoteSource.fetchPharmacies()

            val pharmaciesList = result.data

            // The whole pin list is replaced. StateFlow skips the emission when the new list
            // equals the current one.
            _pharmacies.emit(pharmaciesList)
        }
    }

    /**
     * The callback runs only on success and receives the isFavorite value from the interactor's
     * result. On error, the message is shown and the callback is not called.
     */
    fun updateIconFavorite(id: String, addPharmacyFav: Boolean, callback: (favorite: Boolean?) -> Unit) {
        viewModelScope.launch {
            val result = changePharmacyFavoriteInteractor(id)

            if (result is RH.Success) {
                callback.invoke(result.data.isFavorite)
            }

            if (result is RH.Error) {
                showError(result.error.message)
            }
        }
    }
}
