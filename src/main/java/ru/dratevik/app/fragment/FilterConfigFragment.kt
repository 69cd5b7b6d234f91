/*
 * Holds the filter configuration as immutable data: numeric ranges with min and max, and
 * selectable lists of id/title items. The nested List class shadows Kotlin's List, so collections
 * are written as kotlin.collections.List.
 */
package ru.dratevik.app.fragment

import java.util.ArrayList

data class FilterConfigFragment(
  val ranges: kotlin.collections.List<Range>,
  val lists: kotlin.collections.List<List>,
) {
  data class Range(
    val id: String,
    val title: String,
    val min: Double,
    val max: Double,
  )

  data class List(
    val id: String,
    val title: String,
    val allowsMultipleSelection: Boolean,
    val searchPlaceholder: String,
    val isSearchEnabled: Boolean,
    val items: kotlin.collections.List<Item>,
  )

  data class Item(
    val id: String,
    val title: String,
  )
}
