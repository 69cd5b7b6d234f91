/*
 * Serializable set of feature flags for one pharmacy, four of which
 * FilterPharmacyData.toSelectedTypes turns into filter types.
 */
package ru.dratevik.app.pharmacyfilter

import java.io.Serializable

data class FilterPharmacyItemData(
    val isDratevik: Boolean,
    val isNonCash: Boolean,
    val isAllDay: Boolean,
    val isOptical: Boolean,
    val isFavorite: Boolean = false,
    val isOnlinePay:Boolean = false
) : Serializable
