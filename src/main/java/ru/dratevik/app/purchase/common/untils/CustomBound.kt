/*
 * Holds two latitude/longitude pairs, labelled A and B, as plain doubles.
 */
package ru.dratevik.app.purchase.common.untils

data class CustomBound(
    val latitudeA: Double,
    val longitudeA: Double,
    val latitudeB: Double,
    val longitudeB: Double,
)
