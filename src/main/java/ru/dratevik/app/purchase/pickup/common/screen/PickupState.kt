/*
 * Holds one immutable snapshot of the pickup screen for the composables above, which only read it.
 * Its flags are combined into derived values in the class body: the active query and the
 * visibility of the hints, region banner and filters. Because they are computed at construction,
 * every copy() recomputes them from the new fields.
 */
package ru.dratevik.app.purchase.pickup.common.screen

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import ru.dratevik.app.purchase.pickup.common.interactor.pharmaciesmap.MapPointsData
import ru.dratevik.app.purchase.pickup.common.screen.list.ListPickupData
import ru.dratevik.app.purchase.pickup.common.screen.phamracy.PickupPharmacyInfo
import ru.dratevik.app.purchase.pickup.common.screen.search.PickupSearchHint

/**
 * moveMap and pharmacyInfo have no defaults, so every instance must be given both.
 */
@Immutable
data class PickupState constructor(
    val filters: ImmutableList<PickupFilter> = persistentListOf(),
    val isNeedVisibleSearch: Boolean = false,
    val isFocusableSearch: Boolean = false,
    val isLoadingSearch: Boolean = false,
    val queryMap: String = "",
    val queryList: String = "",
    val isLoading: Boolean = false,
    val isVisibleList: Boolean = false,
    val mapPointList: ImmutableList<MapPointsData> = persistentListOf(),
    val moveMap: MoveMap,
    val pickupItems: ImmutableList<ListPickupData> = persistentListOf(),
    val totalCountList: Int = 0,
    val searchHintList: ImmutableList<PickupSearchHint> = persistentListOf(),
    val isNewList: Boolean = false,
    val isNewDialog: Boolean = false,
    val isVisibleRegionBanner: Boolean = false,
    val isVisiblePharmacyInfo: Boolean = false,
    val pharmacyInfo: PickupPharmacyInfo,
) {
    /**
     * For example, isNewList true with the list open gives queryList; if either is false, the
     * map's query is used.
     */
    val query = if (isNewList && isVisibleList) queryList else queryMap
    /**
     * Hints show only when search asks for them and there is at least one; an empty list hides
     * them even when requested.
     */
    val isVisibleHints = isNeedVisibleSearch && searchHintList.isNotEmpty()
    val showRegionWarning = isVisibleRegionBanner && !isVisibleList && !isVisibleHints
    /**
     * Filters hide while the pharmacy card is open, when there are none, or while the search field
     * has focus.
     */
    val showFilters = !isVisiblePharmacyInfo && filters.isNotEmpty() && !isFocusableSearch
}
