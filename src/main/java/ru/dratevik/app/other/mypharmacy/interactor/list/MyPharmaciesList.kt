/*
 * Holds one page of pharmacies together with the total count of matches across all pages.
 */
package ru.dratevik.app.other.mypharmacy.interactor.list

data class MyPharmaciesList(
    val totalCount: Int,
    val items: List<Item>
) {
    data class Item(
        val id: String,
        val name: String,
        val isFavorite: Boolean,
        val address: String,
        val distance: Float?,
        val workTime: String,
        val lat: Double,
        val long: Double
    )

    companion object {
        /**
         * Shared empty result with a zero total and no items.
         */
        val EMPTY = MyPharmaciesList(0, emptyList())
    }
}
