/*
 * Holds the shared state for pickup-pharmacy screens that show a strip of fast filters: the set of
 * chosen filter ids, the adapter rows for that strip, and whether the change-region banner is
 * visible. Filter ids arrive either through updateFilters or from taps on the strip's toggles.
 * Each change is stored in chosenFilters, published on chosenFilterEvents and handed to the
 * subclass through onFiltersUpdated. applyFilterTotal builds the rows from a server total, first
 * dropping chosen ids that are no longer available. Navigation back to the basket, or to the
 * filter path, is emitted on the router's navigation flow inside a coroutine.
 */
package ru.dratevik.app.purchase.pickup.common.graph

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.purchase.OnBackBasketNavAction
import ru.dratevik.app.common.android.framework.navigation.purchase.OpenPathToNavAction
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.purchase.common.interactor.model.PurchaseErrorException
import ru.dratevik.app.purchase.pickup.common.adapter.model.FilterFastData
import ru.dratevik.app.purchase.pickup.common.adapter.model.OpenFilterButton
import ru.dratevik.app.purchase.pickup.common.adapter.model.SkeletonFastFilters
import ru.dratevik.app.purchase.pickup.common.event.PickupGraphEvent
import ru.dratevik.app.purchase.pickup.common.event.PickupGraphEventBase
import ru.dratevik.app.purchase.pickup.common.interactor.needshowbanner.NeedToShowChangeRegionBanner
import ru.dratevik.app.purchase.pickup.common.interactor.needshowbanner.NeedToShowChangeRegionBannerBase
import ru.dratevik.app.purchase.pickup.common.model.FiltersPharmacyPickupTotal
import ru.dratevik.app.purchase.pickup.common.router.PickupViewModelRouter
import ru.dratevik.app.purchase.pickup.common.router.PickupViewModelRouterBase
import ru.dratevik.uikit.model.BaseAdapterData

abstract class BasePickupGraphViewModel constructor(
    protected val router: PickupViewModelRouter,
    protected val graphEvent: PickupGraphEvent,
    protected val needToShowBanner: NeedToShowChangeRegionBanner
) :
    BaseViewModel() {

    /**
     * Written by updateFilters and read only when the open-filter button is tapped, so the button
     * opens the path passed to the last accepted update.
     */
    @Volatile
    protected var openPath: String? = null
    protected val chosenFilterFlow = MutableSharedFlow<List<String>>()

    val chosenFilterEvents = chosenFilterFlow.asSharedFlow()

    /**
     * Starts with a single skeleton row so the strip shows a placeholder until applyFilterTotal
     * builds the real rows.
     */
    protected val filterItems = MutableStateFlow<List<BaseAdapterData>>(listOf(SkeletonFastFilters))
    val filterItemsState = filterItems.asStateFlow()


    /**
     * Always replaced with a new set rather than mutated in place. It is written from
     * updateFilters, applyFilterTotal and the toggle callbacks.
     */
    @Volatile
    var chosenFilters = emptySet<String>()
        private set

    protected val changeRegionBannerVisible = MutableStateFlow(false)
    val changeRegionBannerState = changeRegionBannerVisible.asStateFlow()

    abstract fun launchLoading(): Job

    fun changeRegion() {
        graphEvent.track()
        launch {
            (router as PickupViewModelRouterBase).navigationFlow.emit(OnBackBasketNavAction())
        }
    }

    /**
     * Returns false after scheduling a return to the basket when the error is a
     * PurchaseErrorException. Any other throwable returns true and is left for the caller to
     * handle.
     */
    fun checkError(e: Throwable): Boolean {
        if (e is PurchaseErrorException) {
            launch {
                (router as PickupViewModelRouterBase).navigationFlow.emit(OnBackBasketNavAction())
            }
            return false
        }
        return true
    }

    /**
     * Stores false under the banner key so the banner stays hidden on later visits, then hides it
     * on the current screen.
     */
    fun hideChangeRegionBanner() {
        val userSettings = (needToShowBanner as NeedToShowChangeRegionBannerBase).userSettingsHelper as UserSettingsHelper
        (userSettings.sharedPref as SharedPreferencesFacadeBase).sharedPref.edit()
            .putBoolean("SHOW_CHANGE_REGION_BANNER_ON_PHARM_SELECT", false).apply()
        changeRegionBannerVisible.update { false }
    }

    abstract fun needsReload() : Boolean
    abstract fun onFiltersUpdated()

    /**
     * Loading is launched before the equality check, so it starts even when the call returns
     * early. A null list counts as the empty set, and duplicates collapse: with chosen {a,b}, ids
     * [b,a,b] gives {a,b}, so the call returns unless needsReload() is true.
     */
    fun updateFilters(openFilterPath: String?, ids: List<String>?){
        launchLoading()

        val idsNotNull = ids?.toSet() ?: emptySet()
        if (idsNotNull == chosenFilters && !needsReload()){
            return
        }

        chosenFilters = idsNotNull
        openPath = openFilterPath
        onFiltersUpdated()
    }

    fun applyFilterTotal(total: FiltersPharmacyPickupTotal) {
        // Only available toggles count here. Unavailable ones still get rows below, but their ids
        // are pruned from the chosen set.
        val filterIds = total.toggles.asSequence().filter { it.isAvailable }.map { it.id }.toSet()
        val oldFiltersSelected = chosenFilters.toMutableSet()
        // Chosen filters that are no longer offered are dropped and the data is reloaded
        if (oldFiltersSelected.retainAll(filterIds)) {
            // retainAll returns true only when something was removed. For example, chosen {a,b}
            // with available {a} becomes {a}, which is emitted and passed to onFiltersUpdated, and
            // the rows are not rebuilt during this call.
            chosenFilters = oldFiltersSelected
            launch {
                chosenFilterFlow.emit(oldFiltersSelected.toList())
            }

            onFiltersUpdated()
            return
        }

        filterItems.update {
            ArrayList<BaseAdapterData>().apply {
                // The button is marked selected when any chosen id survived the pruning.
                add(OpenFilterButton(isFilterSelect = oldFiltersSelected.isNotEmpty()) {
                    launch {
                        (router as PickupViewModelRouterBase).navigationFlow.emit(OpenPathToNavAction(openPath))
                    }
                })
                // Each toggle's callback flips its own id in the chosen set and reports an
                // analytics event named after the id, with the new state and the screen name. It
                // then stores and emits the new set.
                addAll(total.toggles.map { filter ->
                    FilterFastData(
                        viewType = R.layout.item_layout_filter_pfarmacy_basket,
                        idFilter = filter.id,
                        name = filter.title,
                        selectFilter = { _ ->
                            val filterId = filter.id
                            val newFilter = if (chosenFilters.contains(filterId))
                                chosenFilters.minus(filterId) else chosenFilters.plus(filterId)

                            val active = newFilter.contains(filterId)
                            val event = graphEvent as PickupGraphEventBase
                            val newValue = if (active) "active" else "disabled"
                            val params = mapOf("new_value" to newValue, "screen" to event.eventName)
                            (event.appMetrica as AppMetricaHelperBase).reportEventWithParams("filter_${filterId}_click", params)
                            chosenFilters = newFilter
                            launch {
                                chosenFilterFlow.emit(newFilter.toList())
                            }
                            filterItems.update { data ->
                                data.map {
                                    // Rows are rebuilt rather than changed in place, so the
                                    // StateFlow receives a new list. Each filter row's isSelect
                                    // and the button's selected flag are recomputed from the new
                                    // set, and any other row is kept as is.
                                    when (it) {
                                        is FilterFastData -> FilterFastData(
                                            viewType = it.viewType,
                                            idFilter = it.idFilter,
                                            name = it.name,
                                            selectFilter = it.selectFilter,
                                            isSelect = newFilter.contains(it.idFilter),
                                            isAvailable = it.isAvailable
                                        )
                                        is OpenFilterButton -> OpenFilterButton(newFilter.isNotEmpty(),
                                            it.openFilter)
                                        else -> it
                                    }
                                }
                            }
                            onFiltersUpdated()
                        },
                        isSelect = oldFiltersSelected.contains(filter.id),
                        isAvailable = filter.isAvailable
                    )
                })
            }
        }
    }
}
