/*
 * Holds one immutable snapshot of everything the pharmacy screen draws: search, hints, map points,
 * the paginated list and the info sheet. Changes are made by copying the snapshot. The paging
 * check is worked out again for each new copy.
 */
package ru.dratevik.app.other.mypharmacy.ui

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import ru.dratevik.app.other.mypharmacy.ui.common.PharmacyInfoMyPharmaciesState
import ru.dratevik.app.other.mypharmacy.ui.list.ListMyPharmaciesItemState
import ru.dratevik.app.other.mypharmacy.ui.map.MyPharmacyPoint
import ru.dratevik.app.other.mypharmacy.ui.seach.SearchMyPharmaciesHintState
import ru.dratevik.app.purchase.pickup.common.screen.MoveMap

data class MyPharmaciesState(
    val isFavorite: Boolean,
    val query: String,
    val isVisibleSearch: Boolean,
    val isLoading: Boolean,
    val isVisiblePharmacyInfo: Boolean,
    val hints: ImmutableList<SearchMyPharmaciesHintState>,
    val pharmacyInfo: PharmacyInfoMyPharmaciesState,
    val mapPointItems: ImmutableList<MyPharmacyPoint>,
    val moveMap: MoveMap,
    val isVisibleList: Boolean,
    val listItems: ImmutableList<ListMyPharmaciesItemState>,
    val totalListItems: Int,
    val isVisibleLoadingNext: Boolean
) {
    /**
     * Worked out once when the object is built, and left out of equals, hashCode and toString. For
     * example, 20 items out of a total of 45, with at least one Data item and no next load
     * running, gives true. A list without any Data items gives false.
     */
    val canLoadNext: Boolean =
        listItems.count() < totalListItems && listItems.any { it is ListMyPharmaciesItemState.Data } && !isVisibleLoadingNext

    companion object {
        /**
         * A total of 0 and an empty list make canLoadNext false from the start.
         */
        internal val EMPTY = MyPharmaciesState(
            isFavorite = false,
            query = "",
            isVisibleSearch = false,
            isLoading = false,
            isVisiblePharmacyInfo = false,
            hints = persistentListOf(),
            pharmacyInfo = PharmacyInfoMyPharmaciesState.Skeleton,
            mapPointItems = persistentListOf(),
            moveMap = MoveMap.NotMove,
            isVisibleList = false,
            listItems = persistentListOf(),
            totalListItems = 0,
            isVisibleLoadingNext = false
        )
    }
}
