/*
 * Drives a pharmacy screen that shows a map of pins and clusters, a paged list, a search panel
 * with history and pharmacy hints, and a detail dialog, all held in one MyPharmaciesState inside
 * stateFlow. The UI sends MyPharmaciesAction values to onAction, which either changes state
 * directly or starts coroutines that call the list, map, info, favorite, history and error-report
 * interactors and then write their results back with update. The list and map both read the
 * favorites filter and query from the state, so changing either of them resets the list to
 * skeletons and reloads it. The cached camera position, the pager and firstLoadPending are shared
 * between calls, and map loading and zooming do nothing until the first camera report arrives.
 */
package ru.dratevik.app.other.mypharmacy

import androidx.lifecycle.SavedStateHandle
import dagger.Lazy
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.common.android.framework.location.MapCameraPosition
import ru.dratevik.app.common.android.framework.location.userlocationmanager.StatusLocation
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.interactor.pharmacy.SendPharmacyErrorRemoteSource
import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed
import ru.dratevik.app.common.model.formatters.PharmacyDistanceFormatter
import ru.dratevik.app.other.mypharmacy.interactor.defaultcamerapostion.DefaultCameraPositionInteractor
import ru.dratevik.app.other.mypharmacy.interactor.favorite.UpdateMyFavoritePharmacyInteractor
import ru.dratevik.app.other.mypharmacy.interactor.info.MyPharmacyInfo
import ru.dratevik.app.other.mypharmacy.interactor.info.MyPharmacyInfoInteractor
import ru.dratevik.app.other.mypharmacy.interactor.list.MyPharmaciesList
import ru.dratevik.app.other.mypharmacy.interactor.list.MyPharmaciesListInteractor
import ru.dratevik.app.other.mypharmacy.interactor.map.MyPharmaciesMapInteractor
import ru.dratevik.app.other.mypharmacy.interactor.map.MyPharmacyPin
import ru.dratevik.app.other.mypharmacy.router.MyPharmaciesRouter
import ru.dratevik.app.other.mypharmacy.ui.MyPharmaciesAction
import ru.dratevik.app.other.mypharmacy.ui.MyPharmaciesState
import ru.dratevik.app.other.mypharmacy.ui.common.PharmacyInfoMyPharmaciesState
import ru.dratevik.app.other.mypharmacy.ui.list.ListMyPharmaciesItemState
import ru.dratevik.app.other.mypharmacy.ui.map.MyPharmacyPoint
import ru.dratevik.app.other.mypharmacy.ui.seach.SearchMyPharmaciesHintState
import ru.dratevik.app.other.pharmacies.search.interactor.common.datasource.SearchHistoryLocalSource
import ru.dratevik.app.purchase.pickup.common.screen.MoveMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class MyPharmaciesViewModel(
    private val savedStateHandle: SavedStateHandle,
    val defaultCameraPositionInteractor: DefaultCameraPositionInteractor,
    private val myPharmaciesMapInteractor: MyPharmaciesMapInteractor,
    private val myPharmaciesListInteractor: MyPharmaciesListInteractor,
    private val myPharmacyInfoInteractor: Lazy<MyPharmacyInfoInteractor>,
    private val stringProvider: StringProvider,
    router: MyPharmaciesRouter,
    private val searchHistoryLocalSource: Lazy<SearchHistoryLocalSource>,
    private val updateMyFavoritePharmacyInteractor: Lazy<UpdateMyFavoritePharmacyInteractor>,
    private val sendPharmacyErrorRemoteSource: Lazy<SendPharmacyErrorRemoteSource>
) : BaseViewModel() {

    /**
     * Zoom level used when the map jumps to a search result or to the user's location.
     */
    private val defaultZoom: Float = 16f

    /**
     * The range 0..10 is inclusive, so this makes 11 placeholders keyed "skeleton0" to
     * "skeleton10". Several handlers treat any Skeleton in listItems as a sign that the list still
     * has to be loaded.
     */
    private val skeletonItems: ImmutableList<ListMyPharmaciesItemState> =
        (0..10).map { ListMyPharmaciesItemState.Skeleton(key = "skeleton$it") }.toImmutableList()
    /**
     * The favorites filter starts on only when the saved "CURRENT_PAGE" is exactly 0. A missing
     * entry (null) or any other number starts in the all-pharmacies mode.
     */
    val stateFlow = MutableStateFlow(
        MyPharmaciesState.EMPTY.copy(
            isFavorite = savedStateHandle.get<Int>("CURRENT_PAGE") == 0,
            listItems = skeletonItems,
        )
    )
    val state: StateFlow<MyPharmaciesState> = stateFlow.asStateFlow()

    /**
     * The list pager holds 15 items per page. loadNextPage moves its page forward, and
     * toListItemData stamps that page onto each mapped item.
     */
    var pager = PagerIndexed(
        count = 15
    )

    /**
     * Holds the last camera reported by the map. It stays null until the first
     * CameraPositionChangeAction, and until then loadMap and the zoom buttons do nothing.
     */
    val cameraPosition: AtomicReference<MapCameraPosition?> = AtomicReference(null)
    /**
     * The running hint search. It is cancelled before a new one starts, so while a search is still
     * in its 500 ms delay only the latest query's result reaches the hints.
     */
    var searchJob: Job? = null

    /**
     * Passed to the list and map interactors as isAutologin. It turns false only after a request
     * made in favorites mode has returned, so requests in the all-pharmacies mode keep sending
     * true until that happens.
     */
    val firstLoadPending = AtomicBoolean(true)

    /**
     * Turns an interactor item into a list row. A null distance becomes an empty string, and the
     * row records the pager page that is current at mapping time.
     */
    private fun toListItemData(item: MyPharmaciesList.Item): ListMyPharmaciesItemState.Data {
        return ListMyPharmaciesItemState.Data(
            id = item.id,
            name = item.name,
            isFavorite = item.isFavorite,
            address = item.address,
            workTime = item.workTime,
            distance = item.distance?.let {
                PharmacyDistanceFormatter.formatDistanceWithProvider(
                    it.toFloat(),
                    stringProvider
                )
            }.orEmpty(),
            page = pager.page,
            coordinates = Coordinates(
                latitude = item.lat,
                longitude = item.long
            ),
        )
    }

    /**
     * Single entry point for UI events. Each branch either edits stateFlow synchronously or
     * launches work that writes its results back through update.
     */
    fun onAction(action: MyPharmaciesAction) {
        when (action) {
            is MyPharmaciesAction.CameraPositionChangeAction -> {
                launch {
                    // The camera is cached before loading so that loadMap and the zoom actions
                    // read the bounds and zoom of this newest position.
                    cameraPosition.set(
                        MapCameraPosition(
                            zoom = action.zoom,
                            coordinates = action.coordinates,
                            customBound = action.customBound
                        )
                    )
                    // Loads the pins for the new viewport. If it fails, loadMapOnError shows the
                    // map error message.
                    launch({ loadMapOnError() }) { loadMap() }
                }
            }

            is MyPharmaciesAction.OpenPharmacyDialogAction -> {
                // The dialog opens at once with a skeleton, and the second update swaps in the
                // loaded data. If the info request throws, the dialog stays on the skeleton.
                launch {
                    stateFlow.update {
                        it.copy(
                            isVisiblePharmacyInfo = true,
                            pharmacyInfo = PharmacyInfoMyPharmaciesState.Skeleton
                        )
                    }

                    val pharmacyInfo = myPharmacyInfoInteractor.get().loadPharmacyInfo(
                        pharmacyId = action.id
                    )

                    stateFlow.update {
                        it.copy(
                            isVisiblePharmacyInfo = true,
                            pharmacyInfo = PharmacyInfoMyPharmaciesState.Data(
                                id = pharmacyInfo.id,
                                address = pharmacyInfo.address,
                                isFavorite = pharmacyInfo.isFavorite,
                                distance = pharmacyInfo.distance?.let {
                                    // As in the list rows, a missing distance is shown as an empty
                                    // string.
                                    PharmacyDistanceFormatter.formatDistanceWithProvider(
                                        it.toFloat(),
                                        stringProvider
                                    )
                                }
                                    .orEmpty(),
                                workTime = pharmacyInfo.workTime,
                                payOptions = pharmacyInfo.payTypes.map { configPharmacyData ->
                                    when (configPharmacyData) {
                                        // Each interactor pay type maps one-to-one onto a UI pay
                                        // option, and the order from the interactor is kept.
                                        MyPharmacyInfo.MyPharmacyPayType.CardPayOption -> PharmacyInfoMyPharmaciesState.Data.PayOption.CardPay
                                        MyPharmacyInfo.MyPharmacyPayType.CashPayOption -> PharmacyInfoMyPharmaciesState.Data.PayOption.CashPay
                                        MyPharmacyInfo.MyPharmacyPayType.PharmacyOption -> PharmacyInfoMyPharmaciesState.Data.PayOption.Pharmacy
                                    }
                                }.toImmutableList(),
                                name = pharmacyInfo.name,
                                phones = pharmacyInfo.phones.toImmutableList(),
                                coordinates = Coordinates(latitude = pharmacyInfo.lat, longitude = pharmacyInfo.longitude)
                            )
                        )
                    }
                }
            }

            is MyPharmaciesAction.UpdateVisibleListAction -> {
                // Toggles between map and list, and always closes the search panel.
                stateFlow.update {
                    it.copy(
                        isVisibleSearch = false,
                        isVisibleList = !it.isVisibleList
                    )
                }

                // The list is fetched only while it still holds skeletons. This happens on first
                // open, or after a query or search result has reset it. Otherwise the rows already
                // loaded are shown again without a request.
                if (stateFlow.value.listItems.filterIsInstance<ListMyPharmaciesItemState.Skeleton>()
                        .isNotEmpty()
                ) {
                    loadList()
                }
            }

            is MyPharmaciesAction.ValueChangeQuerySearchAction -> {
                // Setting skeletons marks the list as stale for the new query, so the next time
                // the list is shown or the search is hidden it reloads.
                stateFlow.update {
                    it.copy(
                        query = action.query,
                        listItems = skeletonItems,
                    )
                }

                searchJob?.cancel()
                searchJob = launch {
                    loadSearch(query = action.query)
                }
            }

            is MyPharmaciesAction.UpdateFavoriteSelectedAction -> {
                // getAndUpdate returns the state from before the change. Choosing the filter that
                // is already active therefore reloads nothing. For example, tapping "favorites"
                // twice loads only once.
                val previousState = stateFlow.getAndUpdate {
                    it.copy(
                        isFavorite = action.isFavorite
                    )
                }

                if (previousState.isFavorite != action.isFavorite) {
                    loadList()

                    // The map is reloaded together with the list, because pins also depend on the
                    // favorites filter.
                    launch({ loadMapOnError() }) { loadMap() }
                }
            }

            is MyPharmaciesAction.UpdateFavoritePharmacyAction -> {
                updateFavoritePharmacy(action)
            }

            is MyPharmaciesAction.HidePharmacyInfo -> {
                stateFlow.update {
                    it.copy(
                        isVisiblePharmacyInfo = false
                    )
                }
            }

            is MyPharmaciesAction.NextPageListAction -> {
                // The paging guards live in loadNextPage, so sending repeated scroll-end events is
                // allowed.
                launch {
                    loadNextPage()
                }
            }

            is MyPharmaciesAction.ClickSearchAction -> {
                stateFlow.update {
                    it.copy(
                        isVisibleSearch = true
                    )
                }

                // Opening search reruns the search for the current query. An empty query shows the
                // search history instead of pharmacy hints.
                searchJob?.cancel()
                searchJob = launch {
                    loadSearch(query = stateFlow.value.query)
                }
            }


            is MyPharmaciesAction.MoveToSearchResultAction -> {
                // The query is saved to history in its own coroutine, so the map move and list
                // reset below do not wait for storage.
                launch {
                    saveSearchResult(action.query)
                }
                val previousState = stateFlow.getAndUpdate {
                    // The map moves to the result at defaultZoom only while the map is showing.
                    // With the list open, the pending moveMap is left unchanged.
                    val moveCoordinates = if (it.isVisibleList.not()) {
                        MoveMap.MoveCoordinates(
                            coordinates = action.coordinates,
                            zoom = defaultZoom
                        )
                    } else {
                        it.moveMap
                    }

                    it.copy(
                        query = action.query,
                        isVisibleSearch = false,
                        moveMap = moveCoordinates,
                        listItems = skeletonItems,
                    )
                }

                // previousState tells whether the list was open. If it was, the list reloads now.
                // If it was closed, it keeps the skeletons until UpdateVisibleListAction opens it.
                if (previousState.isVisibleList) {
                    loadList()
                }
            }

            is MyPharmaciesAction.RemovedSearchHistory -> {
                launch {
                    removedSearchHistory(action)
                }
            }

            is MyPharmaciesAction.SelectedHistoryHintAction -> {
                // Picking a history entry puts it into the query field and runs the pharmacy
                // search for it.
                stateFlow.update {
                    it.copy(query = action.query)
                }
                launch {
                    loadSearch(query = action.query)
                }
            }

            is MyPharmaciesAction.HideSearchAction -> {
                val previousState = stateFlow.getAndUpdate {
                    it.copy(isVisibleSearch = false)
                }

                // The list reloads on closing search only if it is both visible and still showing
                // skeletons, for example after the query was edited with the list open.
                if (previousState.listItems.filterIsInstance<ListMyPharmaciesItemState.Skeleton>()
                        .isNotEmpty() && previousState.isVisibleList
                ) {
                    loadList()
                }
            }

            is MyPharmaciesAction.SendErrorPharmacyTypeAction -> {
                launch {
                    sendPharmacyError(action)
                }
            }

            is MyPharmaciesAction.GoToLocationAction -> {
                // Only an enabled location with known coordinates moves the map. Every other
                // status, and a null coordinate, is ignored.
                when (val status = action.statusLocation) {
                    is StatusLocation.EnableLocation -> {
                        status.coordinates?.let {
                            stateFlow.update { currentState ->
                                currentState.copy(
                                    moveMap = MoveMap.MoveCoordinates(
                                        coordinates = it,
                                        zoom = defaultZoom
                                    )
                                )
                            }
                        }
                    }

                    else -> {}
                }
            }

            is MyPharmaciesAction.ZoomInAction -> {
                // Zoom steps by 1 from the cached camera. For example, a cached zoom of 14 asks
                // the map to move to 15 at the same centre. No range limit is applied here.
                cameraPosition.get()?.let { cached ->
                    stateFlow.update { current ->
                        current.copy(
                            moveMap = MoveMap.MoveCoordinates(
                                coordinates = cached.coordinates,
                                zoom = cached.zoom + 1f
                            )
                        )
                    }
                }
            }

            is MyPharmaciesAction.ZoomOutAction -> {
                cameraPosition.get()?.let { cached ->
                    stateFlow.update { current ->
                        current.copy(
                            moveMap = MoveMap.MoveCoordinates(
                                coordinates = cached.coordinates,
                                zoom = cached.zoom - 1f
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Reloads the first list page for the current filter and query. Any failure leads to
     * loadListOnError.
     */
    fun loadList() {
        launch({ loadListOnError() }) {
            // The returned value is the state from before the update. Only loading fields change
            // here, so its isFavorite and query are the ones to request with.
            val query = stateFlow.getAndUpdate {
                it.copy(
                    isLoading = false,
                    listItems = skeletonItems,
                    isVisibleLoadingNext = false
                )
            }
            pager = pager.copy()

            val pharmaciesList = myPharmaciesListInteractor(
                pagerIndexed = pager,
                isFavorite = query.isFavorite,
                query = query.query,
                isAutologin = firstLoadPending.get(),
            )

            // The autologin flag is cleared only after a favorites-mode request. A load in the
            // all-pharmacies mode leaves it pending.
            if (query.isFavorite) {
                firstLoadPending.set(false)
            }

            val pharmaciesListItems = pharmaciesList.items.map { toListItemData(it) }

            // An empty result in favorites mode becomes a single Empty row. In the all-pharmacies
            // mode it stays an empty list.
            val listItems = pharmaciesListItems.ifEmpty {
                if (query.isFavorite) listOf(ListMyPharmaciesItemState.Empty) else emptyList()
            }.toImmutableList()

            // totalListItems from the response is what loadNextPage compares against to decide
            // whether more pages exist.
            stateFlow.update {
                it.copy(
                    isLoading = false,
                    listItems = listItems,
                    totalListItems = pharmaciesList.totalCount,
                    isVisibleLoadingNext = false,
                )
            }
        }
    }

    /**
     * Error path for loadList. The skeleton rows set at the start of loadList remain in the list.
     */
    private fun loadListOnError() {
        launch {
            emitMessageRes(R.string.error_login_map)
        }
    }

    /**
     * Fetches pins for the cached viewport. Without a cached camera it returns quietly.
     */
    private suspend fun loadMap() {
        val cached = cameraPosition.get() ?: return
        val bound = cached.customBound
        val zoom = cameraPosition.get()?.zoom ?: return
        val query = stateFlow.value

        // Corner A of the bound is passed as the minimum and corner B as the maximum. The zoom is
        // truncated, so 15.7 is sent as 15.
        val map = myPharmaciesMapInteractor(
            latMin = bound.latitudeA,
            lonMin = bound.longitudeA,
            latMax = bound.latitudeB,
            lonMax = bound.longitudeB,
            zoom = zoom.toInt(),
            isFavorite = query.isFavorite,
            isAutologin = firstLoadPending.get(),
        )
        // Same rule as loadList: the autologin flag is cleared only by a request in favorites
        // mode.
        if (query.isFavorite) {
            firstLoadPending.set(false)
        }
        val pharmaciesMapItems = map.items.map {
            when (it) {
                is MyPharmacyPin.MyMapClusterPin -> {
                    // Clusters are always drawn as not favorite, whatever they contain.
                    // Coordinates of clusters and pins are passed on as strings.
                    MyPharmacyPoint.ClusterMap(
                        count = it.count,
                        latitude = it.lat.toString(),
                        longitude = it.long.toString(),
                        isFavorite = false,
                        id = it.id,
                    )
                }

                is MyPharmacyPin.MyMapItemPin -> {
                    MyPharmacyPoint.PinPharmacy(
                        latitude = it.lat.toString(),
                        longitude = it.long.toString(),
                        isFavorite = it.isFavorite,
                        id = it.id,
                    )
                }
            }
        }.toImmutableList()


        // Writing NotMove clears any pending map move together with the new pins.
        stateFlow.update {
            it.copy(
                mapPointItems = pharmaciesMapItems,
                moveMap = MoveMap.NotMove
            )
        }
    }

    private fun loadMapOnError() {
        launch {
            emitMessageRes(R.string.error_login_map)
        }
    }

    /**
     * Appends the next page to the list. It returns early when everything is loaded, when the list
     * is still showing skeletons, or when a next-page load is already running.
     */
    private suspend fun loadNextPage() {
        val state = stateFlow.value

        // For example, 15 rows with a total of 40 continues. 40 rows with a total of 40 stops. A
        // favorites Empty row with a total of 0 also stops, because 1 is at least 0.
        if (state.listItems.size >= state.totalListItems) {
            return
        }

        if (state.listItems.any { it is ListMyPharmaciesItemState.Skeleton }) {
            return
        }

        if (state.isVisibleLoadingNext) {
            return
        }


        // The flag is set before the request so that scroll events arriving meanwhile hit the
        // isVisibleLoadingNext guard above.
        stateFlow.update {
            it.copy(
                isVisibleLoadingNext = true
            )
        }

        // The page is advanced before the call so that the request and toListItemData both use the
        // new page number.
        pager.page = pager.page + 1

        val load = try {
            myPharmaciesListInteractor(
                pagerIndexed = pager,
                isFavorite = stateFlow.value.isFavorite,
                query = stateFlow.value.query,
                isAutologin = false,
            )
        } catch (e: Exception) {
            // On failure the page is moved back and the flag cleared, so a later scroll retries
            // the same page. The exception is then rethrown to the caller.
            pager.page = pager.page - 1
            stateFlow.update {
                it.copy(
                    isVisibleLoadingNext = false
                )
            }
            throw e
        }

        val list =
            load.items.map { toListItemData(it) }.toImmutableList()

        // New rows are appended to the current state's list, not to the snapshot taken at the
        // start of this method.
        stateFlow.update {
            it.copy(
                isLoading = false,
                listItems = (it.listItems + list).toImmutableList(),
                isVisibleLoadingNext = false
            )
        }
    }

    /**
     * Fills the search hints. isLoading is on while the hints are computed and off once they are
     * written.
     */
    private suspend fun loadSearch(query: String) {
        stateFlow.update {
            it.copy(isLoading = true)
        }

        // With an empty query, stored history entries are shown, each keyed by its timestamp.
        val hints = if (query.isEmpty()) {
            searchHistoryLocalSource.get().getAll().map {
                SearchMyPharmaciesHintState.History(
                    title = it.searchText,
                    key = it.timeStamp.toString(),
                )
            }
        } else {
            // A 500 ms pause before the request. When searchJob is cancelled during it, that
            // search ends before any request is sent.
            delay(500)

            // A separate pager of 20 results is used, so search hints leave the list pager's page
            // untouched. The query sent to the interactor is read from the state, not taken from
            // the parameter.
            val pharmacyList = myPharmaciesListInteractor(
                pagerIndexed = PagerIndexed(count = 20),
                isFavorite = stateFlow.value.isFavorite,
                query = stateFlow.value.query,
                isAutologin = false
            )

            // No matches gives a single Empty hint rather than an empty list.
            if (pharmacyList.items.isEmpty()) {
                listOf(SearchMyPharmaciesHintState.Empty)
            } else {
                // Each hint is keyed by address and name joined together, and spanned carries the
                // typed query for highlighting.
                pharmacyList.items.map {
                    SearchMyPharmaciesHintState.PharmacyHint(
                        key = it.address + it.name,
                        title = it.name,
                        subtitle = it.address,
                        spanned = query,
                        distance = it.distance?.let { distance ->
                            PharmacyDistanceFormatter.formatDistanceWithProvider(
                                distance.toFloat(),
                                stringProvider
                            )
                        }.orEmpty(),
                        coordinates = Coordinates(
                            latitude = it.lat,
                            longitude = it.long
                        )
                    )
                }
            }
        }

        stateFlow.update {
            it.copy(
                isLoading = false,
                hints = hints.toImmutableList()
            )
        }


    }

    private suspend fun saveSearchResult(query: String) {
        searchHistoryLocalSource.get().insert(text = query)
    }

    /**
     * Deletes a history entry from storage and then from the hints shown on screen.
     */
    private suspend fun removedSearchHistory(action: MyPharmaciesAction.RemovedSearchHistory) {
        searchHistoryLocalSource.get().removeByText(text = action.query)

        stateFlow.update {
            it.copy(
                hints = run {
                    val list = it.hints.filterNot { item ->
                        item is SearchMyPharmaciesHintState.History && item.title == action.query
                    }
                    // When no History hints remain, the hints are cleared entirely, and any hint
                    // of another kind goes with them.
                    if (list.any { item -> item is SearchMyPharmaciesHintState.History })
                        list
                    else
                        emptyList()
                }.toImmutableList()
            )
        }
    }

    /**
     * Reports a problem with the pharmacy open in the dialog. If the dialog is still a skeleton or
     * has no data, nothing is sent.
     */
    private suspend fun sendPharmacyError(action: MyPharmaciesAction.SendErrorPharmacyTypeAction) {
        val pharmacy = stateFlow.value.pharmacyInfo
        if (pharmacy !is PharmacyInfoMyPharmaciesState.Data) {
            return
        }

        // The report carries the id and name of the pharmacy shown, and the selected error type's
        // code as the reason.
        sendPharmacyErrorRemoteSource.get().sendError(
            pharmacyId = pharmacy.id,
            pharmacyName = pharmacy.name,
            reason = action.type.code
        )
        // The thank-you message is emitted only after sendError returns without throwing.
        emitMessageRes(R.string.thank_you_for_reporting_the_error)
    }

    /**
     * Toggles a pharmacy's favorite flag through the interactor, then patches the list, the map
     * pins and the open dialog in one state update. If the call fails, the map error message is
     * shown.
     */
    private fun updateFavoritePharmacy(action: MyPharmaciesAction.UpdateFavoritePharmacyAction) {
        launch({
            launch {
                emitMessageRes(R.string.error_login_map)
            }
        }) {
            // The interactor returns the new favorite value. That value is applied in every place
            // below, whatever the UI showed before.
            val isFavorite =
                updateMyFavoritePharmacyInteractor.get().updateFavorite(pharmacyId = action.id)
            stateFlow.update { state ->
                val isFavoriteFilter = state.isFavorite

                // The pharmacy is appended when it is not in the list yet
                var listSequence = state.listItems.asSequence()
                if (listSequence.none { it is ListMyPharmaciesItemState.Data && it.id == action.id }) {
                    listSequence = listSequence + listOf(
                        ListMyPharmaciesItemState.Data(
                            id = action.id,
                            name = action.name,
                            isFavorite = isFavorite,
                            address = action.address,
                            distance = action.distance,
                            workTime = action.workTime,
                            page = 0,
                            coordinates = action.coordinates,
                        )
                    )
                }
                // In the favorites mode a pharmacy that is no longer favorite is dropped
                val listItems = listSequence.mapNotNull { item ->
                    if (item is ListMyPharmaciesItemState.Data && item.id == action.id) {
                        // Example: in favorites mode, unmarking pharmacy 7 removes its row. In the
                        // all-pharmacies mode the row stays and only its flag changes. A row
                        // appended just above is dropped again in the first case, so the list ends
                        // up unchanged.
                        if (isFavoriteFilter && !isFavorite) null else item.copy(isFavorite = isFavorite)
                    } else {
                        item
                    }
                }.toPersistentList()

                // Map pins follow the same rule as the rows: a missing pin is added at the
                // action's coordinates, then it is updated or removed. Clusters are never touched.
                var pointSequence = state.mapPointItems.asSequence()
                if (pointSequence.none { it is MyPharmacyPoint.PinPharmacy && it.id == action.id }) {
                    pointSequence = pointSequence + listOf(
                        MyPharmacyPoint.PinPharmacy(
                            latitude = action.coordinates.latitude.toString(),
                            longitude = action.coordinates.longitude.toString(),
                            isFavorite = isFavorite,
                            id = action.id,
                        )
                    )
                }
                val mapPointItems = pointSequence.mapNotNull { point ->
                    if (point is MyPharmacyPoint.PinPharmacy && point.id == action.id) {
                        if (isFavoriteFilter && !isFavorite) null else point.copy(isFavorite = isFavorite)
                    } else {
                        point
                    }
                }.toPersistentList()

                // The dialog is updated only when it shows loaded data for this same pharmacy.
                val info = state.pharmacyInfo
                val pharmacyInfo = if (info is PharmacyInfoMyPharmaciesState.Data && info.id == action.id) {
                    info.copy(isFavorite = isFavorite)
                } else {
                    info
                }

                state.copy(
                    pharmacyInfo = pharmacyInfo,
                    mapPointItems = mapPointItems,
                    listItems = listItems
                )
            }
        }
    }
}
