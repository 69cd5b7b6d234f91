/*
 * Backs a pharmacy list screen with two tabs: a favourites list (tab 0, used when the filter is
 * enabled) and a paged nearest list. loadPharmacies picks the branch from filter.enabled, fetches
 * through ListPharmacyInteractor with the last known coordinates, and publishes the rows on the
 * main dispatcher through LiveData. selectTab switches filter.enabled, sends a logged-out user to
 * login instead of the favourites tab, and reloads a tab when it is empty or when pendingRefresh
 * is set. updateIconFavorite sets pendingRefresh after a toggle, so the next tab switch refetches.
 */
package ru.dratevik.app.other.pharmacies.listmypharmacy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.withContext
import ru.dratevik.app.common.android.framework.location.GeoUtilsHelper
import ru.dratevik.app.common.android.framework.navigation.common.LoginNavAction
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.eventbus.IFlowEventBus
import ru.dratevik.app.common.interactor.changepharmacy.ChangePharmacyFavoriteInteractor
import ru.dratevik.app.common.interactor.pharmacyinfo.MyPharmacyInteractor
import ru.dratevik.app.common.interactor.pharmacyinfo.MyPharmacyInteractorBase
import ru.dratevik.app.common.interactor.pharmacyinfo.datasource.PharmacyGraphRemoteSourceBase
import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed
import ru.dratevik.app.common.network.graph.PharmacyDetailsData
import ru.dratevik.app.common.storage.session.SessionData
import ru.dratevik.app.common.storage.session.putSessionValue
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.other.pharmacies.listmypharmacy.interactor.ListPharmacyInteractor
import ru.dratevik.app.other.pharmacies.listmypharmacy.interactor.PharmacyItemList
import ru.dratevik.app.other.pharmacies.listmypharmacy.router.ListMyPharmacyViewModelRouterBase
import ru.dratevik.app.other.pharmacies.model.PharmaciesFilterUtils

class ListMyPharmacyViewModel(
    private val flowEventBus: IFlowEventBus,
    private val userSettingsHelper: IUserSettingsHelper,
    private val listPharmacyInteractor: ListPharmacyInteractor,
    private val myPharmacyInteractor: MyPharmacyInteractor,
    private val changePharmacyFavoriteInteractor: ChangePharmacyFavoriteInteractor,
    private val geoUtilsHelper: GeoUtilsHelper,
    val sessionData: SessionData,
    val stringProvider: StringProvider,
    private val router: ListMyPharmacyViewModelRouterBase,
) : BaseViewModel() {

    /** Error handler of the nearest-list loads (ViewModelErrorHandler case 0). */
    private val errorProvider = ViewModelErrorHandler(this, 0)
    /**
     * Pages hold 20 rows; page is advanced only after a successful nearest load, so a failed
     * request retries the same page.
     */
    val pager = PagerIndexed(count = 20)
    /**
     * Accumulated rows across pages. Each LiveData below is given this same list instance, so
     * later mutations are visible to whoever holds the posted value.
     */
    val nearestPharmacies = arrayListOf<PharmacyItemList>()
    val favoritePharmacies = arrayListOf<PharmacyItemList>()

    var query: String? = null

    /** The number kept for the call placed once CALL_PHONE is granted (the same field as [query]). */
    var phoneToCall: String?
        get() = query
        set(value) {
            query = value
        }

    val eventBus: IFlowEventBus get() = flowEventBus
    /**
     * True from the start of a nearest load until its result is published; it stays true if the
     * load fails.
     */
    var isLoadingNearest: Boolean = false
    /**
     * Set from the fetch result's totalCount on either branch, so it reflects whichever tab loaded
     * last.
     */
    var totalPages: Int = 0
    /**
     * Set by a favourite toggle and cleared by selectTab, forcing a reload of the newly selected
     * tab even if it already has rows.
     */
    private var pendingRefresh: Boolean = false
    /**
     * Its enabled flag selects the favourites branch; the nearest branch and visibleLoading
     * dereference it with !!, so it must be set before they run.
     */
    var filter: PharmaciesFilterUtils? = null

    private val pharmacyInfoFlowX = MutableSharedFlow<PharmacyDetailsData>()
    val pharmacyInfoFlow: SharedFlow<PharmacyDetailsData> = pharmacyInfoFlowX

    private val filterEnabledLiveX: MutableLiveData<Boolean> = MutableLiveData()
    val filterEnabledLive: LiveData<Boolean> = filterEnabledLiveX

    private val nearestPharmaciesLiveX: MutableLiveData<ArrayList<PharmacyItemList>?> =
        MutableLiveData()
    val nearestPharmaciesLive: LiveData<ArrayList<PharmacyItemList>?> = nearestPharmaciesLiveX

    private val favoriteUpdatedIdLiveX: MutableLiveData<String> = MutableLiveData()
    val favoriteUpdatedIdLive: LiveData<String> = favoriteUpdatedIdLiveX

    private val favoritePharmaciesLiveX: MutableLiveData<ArrayList<PharmacyItemList>?> =
        MutableLiveData()
    val favoritePharmaciesLive: LiveData<ArrayList<PharmacyItemList>?> = favoritePharmaciesLiveX

    private val showLoadingX = MutableSharedFlow<Boolean>()
    val showLoading: SharedFlow<Boolean> = showLoadingX

    private val showFavoriteLoadingX = MutableSharedFlow<Boolean>()
    val showFavoriteLoading: SharedFlow<Boolean> = showFavoriteLoadingX

    private val openSearchX: MutableLiveData<Any> = MutableLiveData()
    val openSearch: LiveData<Any> = openSearchX

    /**
     * Favourites are fetched whole (paging = null, selectedKeys); nearest rows are fetched one
     * pager page at a time using pendingKeys. isLoadFromNetwork is passed through to the
     * interactor.
     */
    fun loadPharmacies(isLoadFromNetwork: Boolean) {
        val isFilterEnabled = filter?.enabled
        if (isFilterEnabled ?: false) {
            // Publishing null first lets observers clear the favourites list before the new rows
            // arrive.
            favoritePharmaciesLiveX.value = null
            // The list is cleared inside the coroutine, so a failed fetch still leaves it empty.
            launch(ViewModelErrorHandler(this, 1)) {
                favoritePharmacies.clear()

                val fullKeyList = filter?.selectedKeys
                val selectedFilter = filter?.selectedFilter ?: ""
                val coordinates = geoUtilsHelper.getLastKnownCoordinates()
                val pair =  listPharmacyInteractor.fetchPharmacies(
                    isLoadFavorite = true,
                    keys = fullKeyList,
                    priceMode = selectedFilter,
                    paging = null,
                    coordinates = coordinates,
                    isLoadFromNetwork = isLoadFromNetwork,
                ).getOrThrow()

                // The list and LiveData writes run on the main dispatcher, because LiveData.value
                // may only be set there.
                withContext(dispatcherProvider.mainDispatcher) {
                    totalPages = pair.totalCount
                    favoritePharmacies.addAll(pair.itemsFavorite)
                    favoritePharmaciesLiveX.value = favoritePharmacies
                }
            }

        } else {
            // Clears the shown nearest list while the request runs.
            setNearestPharmacies(null)

            isLoadingNearest = true

            launch(errorProvider) {
                // Only the first page starts from an empty list; for example, with page 2 the
                // twenty new rows are appended after the first twenty.
                if (pager.page == 1) {
                    nearestPharmacies.clear()
                }

                val key = filter!!.pendingKeys
                val selectedFilter = filter!!.selectedFilter.orEmpty()
                val coordinates = geoUtilsHelper.getLastKnownCoordinates()
                val pair = listPharmacyInteractor.fetchPharmacies(
                    isLoadFavorite = false,
                    keys = key,
                    priceMode = selectedFilter,
                    paging = pager,
                    coordinates = coordinates,
                    isLoadFromNetwork = isLoadFromNetwork,
                ).getOrThrow()

                withContext(dispatcherProvider.mainDispatcher) {
                    totalPages = pair.totalCount
                    pager.page = pager.page + 1 // next request loads the following page
                    nearestPharmacies.addAll(pair.items)
                    setNearestPharmacies(nearestPharmacies)
                    isLoadingNearest = false
                }
            }
        }
    }

    /**
     * Publishes the given list instance as is; null means no nearest rows are shown.
     */
    fun setNearestPharmacies(movies: ArrayList<PharmacyItemList>?) {
        nearestPharmaciesLiveX.value = movies
    }

    /**
     * Tab 0 is favourites; any other id is the nearest tab.
     */
    fun selectTab(selectedId: Int) {
        val isFirstTabSelected = selectedId == 0

        val isFilterAlready = filter?.enabled
        // A repeat tap is ignored when enabled already matches the tab (true for tab 0, false for
        // others). With a null filter no tap is ignored.
        if (isFilterAlready !=  null && isFilterAlready == isFirstTabSelected) {
            return // Ignore click on already selected tab
        }

        // A logged-out user is sent to login and the filter stays unchanged.
        if (isFirstTabSelected && !userSettingsHelper.isLoggedIn()) {
            launch {
                router.navigationFlow.emit(LoginNavAction())
            }
            return
        }

        // When logged out, enabled is forced to false, so only the nearest tab can be shown.
        if (userSettingsHelper.isLoggedIn()) {
            filter?.enabled = isFirstTabSelected
            filterEnabledLiveX.value = isFirstTabSelected
        } else {
            filter?.enabled = false
            filterEnabledLiveX.value = false
        }

        // The two branches are exclusive: tab 0 reloads favourites, any other id reloads the
        // nearest list, each only when pendingRefresh is set or the list is null or empty.
        if (isFirstTabSelected) {
            if (pendingRefresh) {
                loadPharmacies(isLoadFromNetwork = false)
            } else if (favoritePharmaciesLive.value == null || favoritePharmaciesLive.value!!.isEmpty()) {
                loadPharmacies(isLoadFromNetwork = false)
            }
        }

        if (selectedId != 0) {
            if (pendingRefresh) {
                loadPharmacies(isLoadFromNetwork = false)
            } else if (nearestPharmaciesLive.value == null || nearestPharmaciesLive.value!!.isEmpty()) {
                loadPharmacies(isLoadFromNetwork = false)
            }
        }

        // Stores the updated filter in the session so the tab choice persists.
        pendingRefresh = false
        sessionData.putSessionValue(filter)
    }

    /**
     * The row is removed from favourites whatever the returned flag is, while the matching nearest
     * row takes the new flag from the server result.
     */
    fun updateIconFavorite(id: String, isFavoritePrevious: Boolean) {
        launch(errorProvider) {

            val favoriteResult = changePharmacyFavoriteInteractor.updateFavoritePharmacy(
                id
            ).getOrThrow()

            withContext(dispatcherProvider.mainDispatcher) {
                val pharmacyFavorite =
                    favoritePharmacies.find { it.pharmacyID == id }
                if (pharmacyFavorite != null) {
                    favoritePharmacies.remove(pharmacyFavorite)
                    favoritePharmaciesLiveX.value = favoritePharmacies
                }

                val pharmacyNearest =
                    nearestPharmacies.find { it.pharmacyID == id }
                if (pharmacyNearest != null) {
                    pharmacyNearest.isFavorite = favoriteResult.isFavorite
                }
                // Republished even when no nearest row matched, which re-notifies observers with
                // the same list.
                setNearestPharmacies(nearestPharmacies)

                // Lets the screen refresh the row with this id.
                favoriteUpdatedIdLiveX.value = id

                pendingRefresh = true // favorites changed, reload on next tab switch
            }
        }
    }

    /** The list rows' favourite click: the row's pharmacy and its current flag. */
    fun updateIconFavorite(item: PharmacyItemList, isFavoritePrevious: Boolean) =
        updateIconFavorite(item.pharmacyID.orEmpty(), isFavoritePrevious)

    /**
     * Emits the pharmacy details with the caller's favourite flag, not a value from the details
     * request; loading is shown around the request.
     */
    fun getPharmacyInfo(pharmacyId: String, isFavorite: Boolean) {
        launch(errorProvider) {
            setLoading(true)

            val coordinates = geoUtilsHelper.getLastKnownCoordinates()

            // Reaches the remote source through casts to the base types, so it works only when
            // those concrete types are injected; the source's pharmacyId and coordinates are set
            // before execute.
            val pharmacyDetails = ((myPharmacyInteractor as MyPharmacyInteractorBase)
                .pharmacyGraphRemoteSource as PharmacyGraphRemoteSourceBase).apply {
                this.pharmacyId = pharmacyId
                this.coordinates = coordinates
            }.execute().getOrThrow()
            pharmacyDetails.isFavorite = isFavorite

            pharmacyInfoFlowX.emit(pharmacyDetails)

            setLoading(false)
        }
    }

    /**
     * Emits Unit on the router's flow so the navigation layer opens the search screen.
     */
    fun openSearch() {
       launch(errorProvider) {
           router.navigationMyPharmacyFlow.emit(Unit)
       }
    }

    /**
     * Emits true only; which flow gets it depends on the tab currently enabled in the filter.
     */
    fun visibleLoading() {
        launch {
            if (filter!!.enabled) {
                showFavoriteLoadingX.emit(true)
            } else {
                showLoadingX.emit(true)
            }
        }
    }
}
