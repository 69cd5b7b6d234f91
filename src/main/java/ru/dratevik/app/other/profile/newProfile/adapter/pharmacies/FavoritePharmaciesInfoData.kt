/*
 * Row data for the favorite pharmacies section: its items, the total count text, and callbacks for
 * paging and for adding a pharmacy.
 */
package ru.dratevik.app.other.profile.newProfile.adapter.pharmacies

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

class FavoritePharmaciesInfoData(
    val list: List<BaseAdapterData>,
    val totalCount: String,
    val paginationCallback: (Int, Int, Int, Int) -> Unit,
    val onAddPharmacy: () -> Unit,
): FavoritePharmaciesData() {

    val empty: Boolean = list.isEmpty()

    override val id: String
        get() = ID
    override val type: Int
        get() = R.layout.favorite_pharmacies_items_view_holder

    /**
     * Equality and hashCode use only the list, so new totalCount text or fresh callback lambdas
     * alone don't make two instances differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return this::class.java == other?.javaClass && list == (other as FavoritePharmaciesInfoData).list
    }

    override fun hashCode(): Int {
        return list.hashCode()
    }

    override fun toString(): String {
        return "FavoritePharmaciesInfoData(list=$list, totalCount=$totalCount, " +
            "paginationCallback=$paginationCallback, onAddPharmacy=$onAddPharmacy)"
    }

    companion object {
        /**
         * Also used as the id of the empty and shimmer states, so all three share one key.
         */
        const val ID = "FAVORITE_PHARMACIES_DATA"
    }
}
