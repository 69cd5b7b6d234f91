package ru.dratevik.app.fragment

import java.util.ArrayList

data class FilterConfigFragment(
  val ranges: ArrayList<Range>,
  val lists: ArrayList<List>,
) {
  data class Range(
    val id: String,
    val title: String,
    val min: Double,
    val max: Double,
  )

  /**
   * This nested List shadows kotlin.collections.List inside this class and inside its adapter
   * file.
   */
  data class List(
    val id: String,
    val title: String,
    val allowsMultipleSelection: Boolean,
    val searchPlaceholder: String,
    val isSearchEnabled: Boolean,
    val items: ArrayList<Item>,
  )

  data class Item(
    val id: String,
    val title: String,
  )
}
