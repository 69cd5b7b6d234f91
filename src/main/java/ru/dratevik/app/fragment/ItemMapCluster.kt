/*
 * Holds one map cluster: its id, item count and coordinates.
 */
package ru.dratevik.app.fragment

data class ItemMapCluster(
    val id: String,
    val count: Int,
    val lat: Double,
    val long: Double,
)
