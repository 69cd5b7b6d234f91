/*
 * Pairs a region id and query text with a bounding box given as minimum and maximum longitude and
 * latitude.
 */
package ru.dratevik.app.type

data class AddressSuggestionSearchV2(
  val regionID: String,
  val query: String,
  val longMin: Double,
  val latMin: Double,
  val longMax: Double,
  val latMax: Double,
)
