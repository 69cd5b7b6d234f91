/*
 * Pairs a list of widget items with a single region ID.
 */
package ru.dratevik.app.type

data class WidgetInput(
  val items: List<WidgetItemInput>,
  val regionID: String,
)
