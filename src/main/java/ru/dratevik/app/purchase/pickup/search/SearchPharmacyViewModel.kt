/*
 * Drives a pharmacy search screen: search() takes the typed query and fills items, either with
 * saved search history for an empty query or with mapped search results for a non-empty one.
 * Loading state and the current query go out as LiveData, while chosen result coordinates and the
 * back-navigation signal go out as shared flows. History and result rows carry callbacks back into
 * this class, which delete history entries, echo a history query or emit map coordinates. onError
 * clears loading and, for PurchaseErrorException, emits backStep.
 */
package ru.dratevik.app.purchase.pickup.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.Lazy
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.other.pharmacies.search.interactor.common.datasource.SearchHistoryLocalSource
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.HistoryItem
import ru.dratevik.app.purchase.common.interactor.model.PurchaseErrorException
import ru.dratevik.app.purchase.pickup.search.interactor.PharmacySearchHintData
import ru.dratevik.app.purchase.pickup.search.interactor.SearchHintsPharmacyInteractor

class SearchPharmacyViewModel(
    private val searchHistoryLocalSourceLazy: Lazy<SearchHistoryLocalSource>,
    private val searchHintsPharmacyInteractor: SearchHintsPharmacyInteractor,


    ) : BaseViewModel() {

    /**
     * Holds only the non-empty-query search, so a newer accepted query can cancel it.
     */
    private var searchJob: Job? = null

    /**
     * Passed unchanged to every searchHints call.
     */
    var hints: List<PharmacySearchHintData.PharmacyHintItem> = listOf()
    /**
     * Last accepted query; search() compares against it to skip repeated identical input.
     */
    var query = ""

    private val queryLiveData = MutableLiveData<String>()
    val queryData: LiveData<String> = queryLiveData

    /**
     * Starts empty and is replaced wholesale by each search branch, never appended to.
     */
    private val mutableItems = MutableStateFlow<List<SearchPharmacyDataItem>>(mutableListOf())
    val items: StateFlow<List<SearchPharmacyDataItem>> = mutableItems.asStateFlow()

    private val loadingLiveData = MutableLiveData<Boolean>()
    val loadingData: LiveData<Boolean> = loadingLiveData

    /**
     * No replay, so coordinates emitted while nothing collects are dropped.
     */
    private val mutableMapPoint = MutableSharedFlow<Coordinates>()
    val mapPoint: SharedFlow<Coordinates> = mutableMapPoint.asSharedFlow()

    private val mutableBackStep = MutableSharedFlow<Unit>()
    val backStep: SharedFlow<Unit> = mutableBackStep.asSharedFlow()

    override fun onError(throwable: Throwable): Boolean {
        launchSafe {
            setLoading(false)
        }
        // PurchaseErrorException returns false after scheduling backStep; any other throwable
        // returns true.
        return when (throwable) {
            is PurchaseErrorException -> {
                launchSafe {
                    mutableBackStep.emit(Unit)
                }
                false
            }
            else -> true
        }
    }

    fun search(query: String, forceSearch: Boolean) {
        // search("abc", false) twice runs once; passing forceSearch = true reruns it with the same
        // text.
        if (query != this.query || forceSearch) {
            this.query = query
            queryLiveData.value = query
            // Cancelled before branching, so an empty query also stops a pending result search.
            searchJob?.cancel()
            if (query.isEmpty()) {
                viewModelScope.launch {
                    val history = searchHistoryLocalSourceLazy.get().getSearchHistory().map {
                        SearchPharmacyDataItem.HistorySearchItem(
                            model = HistoryItem(
                                query = it.query
                            ),
                            onDeleteClick = ::deleteHistoryItem,
                            onItemClick = ::openSearchHistoryItem,
                        )
                    }
                    // The header row is added only when at least one history entry exists.
                    if (history.isNotEmpty()) {
                        mutableItems.value =
                            listOf(SearchPharmacyDataItem.Header()) + history
                    } else {
                        mutableItems.value = emptyList()
                    }
                }
                // Clears the spinner, since an empty query starts no result search.
                setLoadingSearch(false)
                // Failures of this call are routed to onError.
                launchSafe(::onError) {
                    searchHintsPharmacyInteractor.searchHints(this.query, hints)
                }
            } else {
                // The current query is read when the coroutine runs, not when it is started
                searchJob = launchSafe(::onError) {
                    setLoadingSearch(true)
                    val searchResult = searchHintsPharmacyInteractor.searchHints(this.query, hints)
                    // Turned off before mapping; if searchHints throws, onError turns it off
                    // instead.
                    setLoadingSearch(false)
                    val searchItems = searchResult.items.map {
                        // Each row keeps the query it was found with.
                        ResultSearchPharmacyModel(
                            name = it.name,
                            address = it.address,
                            word = this.query,
                            coordinates = it.locationPharmacy
                        )
                    }
                    // A single EmptySearchHeader row marks "no results", unlike the empty list
                    // shown for an empty query without history.
                    if (searchItems.isEmpty()) {
                        mutableItems.emit(listOf(SearchPharmacyDataItem.EmptySearchHeader))
                    } else {
                        mutableItems.emit(
                            searchItems.map {
                                SearchPharmacyDataItem.GetResultSearchPharmacy(it, ::openSearchItem)
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Sets the value inside a coroutine on viewModelScope, whose dispatcher is the main thread,
     * and returns that Job.
     */
    fun setLoadingSearch(loading: Boolean) = viewModelScope.launch {
        loadingLiveData.value = loading
    }

    /**
     * Only removes the stored entry; items are not rebuilt here.
     */
    private fun deleteHistoryItem(query: String) {
        viewModelScope.launch {
            searchHistoryLocalSourceLazy.get().deleteItem(query)
        }
    }

    private fun openSearchHistoryItem(query: String) {
        // Updates only the observed query, not this.query, so no search starts from here.
        queryLiveData.value = query
    }

    private fun openSearchItem(item: ResultSearchPharmacyModel) {
        viewModelScope.launch {
            // Suspends until collectors of mapPoint receive the coordinates.
            mutableMapPoint.emit(item.coordinates)
        }
    }
}
