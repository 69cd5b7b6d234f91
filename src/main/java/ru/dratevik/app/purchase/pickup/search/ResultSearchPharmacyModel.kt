/*
 * Holds one pharmacy search result: display texts, optional distance in text and numeric form, the
 * search word and coordinates.
 */
package ru.dratevik.app.purchase.pickup.search

import ru.dratevik.app.common.android.framework.location.Coordinates

data class ResultSearchPharmacyModel(
    val name: String?,
    val address: String?,
    val distance: String? = null,
    val distanceFloat: Float? = null,
    val word: String,
    val coordinates: Coordinates? = null
)
