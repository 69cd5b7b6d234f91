/*
 * Loads pharmacy map pins and single-pharmacy details for a map screen, exposing them as flows and
 * LiveData. A PharmaciesFilterUtils kept in the session drives pin loading: loadFilters restores
 * it, then setFavoriteOnly saves it back and requests pins for the chosen keys and query. Tapping
 * a pin goes through getPharmacyInfo, which sets query fields on the shared remote source before
 * executing it. Favourite toggling reports the server's new state through a callback, and
 * openSearch only emits a router signal.
 */
package ru.dratevik.app.other.pharmacies.mapmypharmacy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import java.util.ArrayList

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.dratevik.app.common.android.framework.location.GeoUtilsHelper
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.android.lib.mapkit.PinData
import ru.dratevik.app.common.eventbus.IFlowEventBus
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.interactor.changepharmacy.ChangePharmacyFavoriteInteractor
import ru.dratevik.app.common.interactor.pharmacyinfo.MyPharmacyInteractor
import ru.dratevik.app.common.interactor.pharmacyinfo.MyPharmacyInteractorBase
import ru.dratevik.app.common.interactor.pharmacyinfo.datasource.PharmacyGraphRemoteSourceBase
import ru.dratevik.app.common.network.graph.PharmacyDetailsData
import ru.dratevik.app.common.storage.session.SessionData
import ru.dratevik.app.common.storage.session.getSessionValue
import ru.dratevik.app.common.storage.session.putSessionValue
import ru.dratevik.app.other.pharmacies.mapmypharmacy.interactor.MarksPharmacyInteractor
import ru.dratevik.app.other.pharmacies.mapmypharmacy.interactor.MarksPharmacyInteractorBase
import ru.dratevik.app.other.pharmacies.mapmypharmacy.interactor.datasource.PharmacyMarksListRemoteSourceBase
import ru.dratevik.app.other.pharmacies.mapmypharmacy.router.MapMyPharmacyViewModelRouter
import ru.dratevik.app.other.pharmacies.model.PharmaciesFilterUtils

class MapYandexMyPharmacyViewModel(
    val flowEventBus: IFlowEventBus,
    private val myPharmacyInteractor: MyPharmacyInteractor,
    private val marksPharmacyInteractor: MarksPharmacyInteractor,
    private val changePharmacyFavoriteInteractor: ChangePharmacyFavoriteInteractor,
    private val geoUtilsHelper: GeoUtilsHelper,
    private val sessionData: SessionData,
    private val stringProvider: StringProvider,
    private val router: MapMyPharmacyViewModelRouter,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    var selectedPharmacyId: String? = null
    /**
     * Stays null until loadFilters runs; setFavoriteOnly dereferences it with !! inside its
     * coroutine, so loadFilters must be called first.
     */
    private var filterUtils: PharmaciesFilterUtils? = null

    /**
     * Starts empty and is replaced whole by each pin load; a failed load resets it to an empty
     * list.
     */
    private val mutablePharmacies = MutableStateFlow<List<PinData>>(ArrayList())
    val pharmacies: StateFlow<List<PinData>> = mutablePharmacies.asStateFlow()

    /**
     * Has no replay or buffer, so details emitted while nothing collects are lost, and emit waits
     * for active collectors.
     */
    val pharmacyInfoFlow = MutableSharedFlow<PharmacyDetailsData>()
    val pharmacyInfoEvents: SharedFlow<PharmacyDetailsData> = pharmacyInfoFlow

    private val mutableFilterTitle = MutableLiveData<String>()
    val filterTitle: LiveData<String> = mutableFilterTitle

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    fun loadFilters() {
        // A filter saved by an earlier setFavoriteOnly call is restored; otherwise a fresh default
        // is built.
        val savedFilterUtils = getSessionValue<PharmaciesFilterUtils>(sessionData)

        filterUtils =
            savedFilterUtils ?: PharmaciesFilterUtils(stringProvider)

        mutableFilterTitle.value = filterUtils!!.getSelectedFilter()
        // Reapplies the restored flag, which also saves the filter and starts a pin load.
        setFavoriteOnly(filterUtils!!.enabled)
    }

    fun setFavoriteOnly(favoriteOnly: Boolean) {
        filterUtils?.enabled = favoriteOnly
        mutableLoading.value = favoriteOnly
        // Saved before the request, so the choice survives even if loading fails.
        putSessionValue(sessionData, filterUtils)

        viewModelScope.launch {
            showLoading(true)
            val onlyFavorite = filterUtils?.enabled ?: false
            val result = ((marksPharmacyInteractor as MarksPharmacyInteractorBase).pharmacyMarksListRemoteSource as PharmacyMarksListRemoteSourceBase).getPharmacyMarks(
                deliveryOnly = onlyFavorite,
                pharmacies = if (filterUtils!!.enabled) filterUtils!!.selectedKeys else filterUtils!!.pendingKeys,
                searchQuery = filterUtils!!.getSelectedFilter()
            )

            when (result) {
                is RH.Success -> {
                    val pinList = result.value
                    mutablePharmacies.value = pinList
                    showLoading(false)
                }

                is RH.Error -> {
                    // Clearing the pins keeps the map from showing results of a previous filter
                    // next to the error.
                    mutablePharmacies.value = ArrayList()
                    showLoading(false)
                    showMessage(result.dratevikException.message)
                }
            }
        }
    }

    fun getPharmacyInfo(pin: PinData) {
        viewModelScope.launch {
            showLoading(true)
            // Normalises the id through Int: "0042" becomes "42", while a null or non-numeric id
            // becomes the text "null".
            val pharmacyId = pin.id?.toIntOrNull().toString()
            val coordinates = geoUtilsHelper.getLastKnownCoordinates()
            // The remote source keeps the query parameters as its state before the request
            val remoteSource = (myPharmacyInteractor as MyPharmacyInteractorBase).pharmacyGraphRemoteSource as PharmacyGraphRemoteSourceBase
            remoteSource.pharmacyId = pharmacyId
            remoteSource.coordinates = coordinates
            val result = remoteSource.execute()

            result.onSuccess {
                // The favourite flag on the returned details is overwritten with the pin's
                // isVisible value.
                it.isFavorite = pin.isVisible
                pharmacyInfoFlow.emit(it)
                // Runs after emit, which suspends until subscribers take the details, so the
                // loader stays until delivery.
                showLoading(false)
            }
            result.onFailure {
                showMessage(it.message)
                showLoading(false)
            }
        }
    }

    fun openSearch() {
        viewModelScope.launch {
            // Carries no payload; the collector of this flow decides where to go.
            router.navigationMyPharmacyFlow.emit(Unit)
        }
    }

    fun updateIconFavorite(pharmacyId: String, favorite: Boolean, onResult: (Boolean) -> Unit) {
        viewModelScope.launch {
            val result = changePharmacyFavoriteInteractor.updateFavoritePharmacy(pharmacyId)

            when (result) {
                is RH.Success -> {
                    // Only a successful call reaches onResult; on error the caller hears nothing
                    // and a message is shown instead.
                    onResult.invoke(result.value.isFavorite)
                }

                is RH.Error -> {
                    showMessage(result.dratevikException.message)
                }
            }
        }
    }
}
