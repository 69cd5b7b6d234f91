/*
 * Drives a pharmacy search screen: non-empty text fetches matching pharmacies from the remote
 * source, while empty text shows saved search history, and both paths publish
 * SearchPharmacyDataItem rows to results. The shared filterUtils object holds the current query
 * and favourite filter. It is saved to the session on every change and read by
 * loadSearchPharmacies, so it must be assigned before queries arrive. Submitting normalises the
 * text, stores it in history and posts searchEvent. Tapping a result or history row re-enters that
 * submit or event path, and LiveData writes switch to the main dispatcher.
 */
package ru.dratevik.app.other.pharmacies.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.location.GeoUtilsHelper
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.android.ui.livedata.Event
import ru.dratevik.app.common.model.formatters.FormatterDistanceForPharmacy
import ru.dratevik.app.common.storage.room.entitiies.SearchPharmacyHistoryEntity
import ru.dratevik.app.common.storage.session.SessionData
import ru.dratevik.app.common.storage.session.putSessionValue
import ru.dratevik.app.other.pharmacies.common.interactor.datasource.PharmacyListRemoteSource
import ru.dratevik.app.other.pharmacies.common.interactor.datasource.module.*
import ru.dratevik.app.other.pharmacies.model.PharmaciesFilterUtils
import ru.dratevik.app.other.pharmacies.search.adapter.ResultSearchPharmacyModel
import ru.dratevik.app.other.pharmacies.search.adapter.SearchPharmacyDataItem
import ru.dratevik.app.other.pharmacies.search.interactor.common.datasource.SearchHistoryLocalSource
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.HistoryItem

class SearchMyPharmacyViewModel(
    private val geoUtilsHelper: GeoUtilsHelper,
    private val pharmacyListRemoteSource: PharmacyListRemoteSource,
    private val searchHistoryLocalSource: SearchHistoryLocalSource,
    private val distanceFormatter: FormatterDistanceForPharmacy,
    private val sessionData: SessionData,
    val stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * While null, every read falls back to favourites off, no pharmacy type and an empty word.
     * selectedFilter writes are then skipped, so loadSearchPharmacies hides the progress bar and
     * returns without publishing results.
     */
    var filterUtils: PharmaciesFilterUtils? = null

    private val _results = MutableLiveData<List<SearchPharmacyDataItem>>()
    val results: LiveData<List<SearchPharmacyDataItem>> = _results

    private val _query = MutableLiveData<String>()
    val query: LiveData<String> = _query
    /**
     * Returns the same instance as query, so writes through it bypass submitQuery's normalisation
     * and history saving.
     */
    val queryMutable: MutableLiveData<String> get() = _query

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * A new Event is posted for each submission or history tap, even when the query text repeats.
     */
    private val _searchEvent = MutableLiveData<Event<Boolean?>>()
    val searchEvent: LiveData<Event<Boolean?>> = _searchEvent

    fun submitQuery(queryString: String) {
        // Normalize spacing after commas and dots and drop double quotes
        var currentText = queryString
        currentText = currentText.replace(",", ", ")
        // Undoes the double space the previous replace makes when a space already followed the
        // comma: "a,b" becomes "a, b", and "a, b" goes to "a,  b" and back to "a, b".
        currentText = currentText.replace(",  ", ", ")
        currentText = currentText.replace(".", ". ")
        currentText = currentText.replace(".  ", ". ")
        currentText = currentText.replace("\"", "")

        // The normalised text is stored before the session save, so the saved filter matches what
        // a search would send.
        filterUtils?.selectedFilter = currentText
        putSessionValue(sessionData, filterUtils)

        _query.value = currentText

        // The history insert runs in its own coroutine, and searchEvent is posted without waiting
        // for it.
        launch {
            saveHistoryInBD(currentText)
        }

        _searchEvent.value = Event(true)
    }

    fun onQueryChanged(queryText: String?) {
        // Stored without the normalisation submitQuery applies; this raw text is what
        // loadSearchPharmacies sends as word.
        filterUtils?.selectedFilter = queryText
        putSessionValue(sessionData, filterUtils)

        // Non-empty text starts a network search. Null or empty text loads history and clears
        // loading in two separate coroutines, so their order of completion is not fixed.
        if (!queryText.isNullOrEmpty()) {
            launch {
                loadSearchPharmacies()
            }
        } else {
            launch {
                loadHistoryFromBD()
            }
            launch {
                setLoadingProgressBar(false)
            }
        }
    }

    private suspend fun saveHistoryInBD(currentText: String) {
        // Empty queries are never written to history.
        if (currentText.isNotEmpty()) {
            searchHistoryLocalSource.insert(currentText)
        }
    }

    suspend fun loadHistoryFromBD() {
        val data: ArrayList<HistoryItem> = ArrayList()
        val entities: List<SearchPharmacyHistoryEntity> = searchHistoryLocalSource.getAll()
        for (entity in entities) {
            data.add(HistoryItem(entity.searchText))
        }
        // Only the first row hides its divider. An empty history publishes an empty list.
        data.firstOrNull()?.isDividerVisible = false
        setTotalDataHistory(data)
    }

    private suspend fun loadSearchPharmacies() {
        val onlyFavorites = filterUtils?.enabled ?: false
        // With the favourite filter enabled, selectedKeys are sent; otherwise pendingKeys are
        // sent. Both go out as pharmacyType.
        val favoriteListIds = if (filterUtils?.enabled == true) filterUtils?.selectedKeys else filterUtils?.pendingKeys

        // getOrThrow rethrows a failed request, so the progress-bar reset below is skipped and the
        // exception reaches the enclosing launch.
        val result = pharmacyListRemoteSource.getPharmacies(
            isFavorite = onlyFavorites,
            pharmacyType = favoriteListIds,
            word = filterUtils?.selectedFilter ?: "",
            pager = null,
            coordinates = geoUtilsHelper.getLastKnownCoordinates(),
            isRefresh = false
        ).getOrThrow()

        launch {
            setLoadingProgressBar(false)
        }

        // Checked after the request returns: if the query was cleared meanwhile, nothing is
        // published.
        if (filterUtils?.selectedFilter.isNullOrEmpty()) {
            return
        }

        // An enabled filter reads favoritePharmacies; otherwise the read is pharmacies.
        val pharmacies = if (filterUtils?.enabled == true) {
            result?.data?.favoritePharmacies
        } else {
            result?.data?.pharmacies
        }

        if (!pharmacies.isNullOrEmpty()) {
            val currentCoordinates = geoUtilsHelper.getLastKnownCoordinates()
            val items = pharmacies.map { pharmacy ->
                val text = currentCoordinates?.let { fromCoordinatesObject ->
                    pharmacy.pharmacyId?.let { _ ->
                        val latTo = pharmacy.gpsLat?.toDoubleOrNull() ?: 0.0
                        // Missing or unparsable coordinates become 0.0, so the distance is
                        // measured to latitude 0, longitude 0 instead of being skipped.
                        val longTo = pharmacy.gpsLong?.toDoubleOrNull() ?: 0.0
                        // Dividing by 1000 turns the value into kilometres: 850 becomes 0.85 and
                        // is shown as "850" metres, while 2345 becomes 2.345 and is shown as
                        // "2.35" km. The text is null when there are no current coordinates or no
                        // pharmacyId.
                        val distance = fromCoordinatesObject.distanceToLatLng(
                            latTo,
                            longTo,
                        )!! / 1000f
                        val context = distanceFormatter.context
                        // Under one kilometre the distance is shown in metres
                        if (distance < 1.0f) {
                            context.getString(
                                R.string.pharmacy_details_distance_m,
                                (distance * 1000f).roundToInt().toString()
                            )
                        } else {
                            context.getString(
                                R.string.pharmacy_details_distance_km,
                                String.format("%.2f", distance)
                            )
                        }
                    }
                }

                // Each model records the query that produced it.
                ResultSearchPharmacyModel().apply {
                    this.name = pharmacy.name
                    this.address = pharmacy.address
                    this.distance = text
                    this.word = filterUtils?.selectedFilter ?: ""
                }
            }
            setTotalData(ArrayList(items))
        } else {
            setTotalData(ArrayList())
        }
    }

    suspend fun setLoadingProgressBar(isLoading: Boolean) {
        withContext(dispatcherProvider.mainDispatcher) {
            // Only a changed value is written, so observers are not notified again for the same
            // state.
            if (_loading.value != isLoading) {
                _loading.value = isLoading
            }
        }
    }

    private suspend fun setTotalData(data: ArrayList<ResultSearchPharmacyModel>) {
        withContext(dispatcherProvider.mainDispatcher) {
            if (data.isEmpty()) {
                // An empty search shows a single EmptySearchHeader row, unlike an empty history,
                // which shows no rows.
                _results.value = listOf(SearchPharmacyDataItem.EmptySearchHeader)
            } else {
                // Tapping a result submits "name address" as a new query, which goes through
                // normalisation, history saving and searchEvent.
                val items = data.map { model ->
                    SearchPharmacyDataItem.GetResultSearchPharmacy(model) { value ->
                        submitQuery("${value.name} ${value.address}")
                    }
                }
                _results.value = items
            }
        }
    }

    private suspend fun setTotalDataHistory(data: ArrayList<HistoryItem>) {
        withContext(dispatcherProvider.mainDispatcher) {
            // Opening a history row sets the filter and query directly, skipping normalisation and
            // re-saving to history, and then posts searchEvent.
            val items = data.map { model ->
                SearchPharmacyDataItem.HistorySearchItem(
                    historyItem = model,
                    deleteHistoryItem = { word ->
                        launch {
                            // After the removal, history reloads in a nested coroutine so the list
                            // drops the deleted row.
                            searchHistoryLocalSource.removeByText(word.title)
                            launch {
                                loadHistoryFromBD()
                            }
                        }
                    },
                    openSearchHistoryItem = { value ->
                        filterUtils?.selectedFilter = value.title
                        putSessionValue(sessionData, filterUtils)
                        _query.value = value.title
                        _searchEvent.value = Event(true)
                    })
            }
            _results.value = items
        }
    }
}
