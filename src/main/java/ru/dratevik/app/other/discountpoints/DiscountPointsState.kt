/*
 * Two outcomes for the points list: nothing to show, or an untyped item list.
 */
package ru.dratevik.app.other.discountpoints

sealed class DiscountPointsState {

    data object Empty : DiscountPointsState()

    data class Items(val data: List<*>) : DiscountPointsState()

}
