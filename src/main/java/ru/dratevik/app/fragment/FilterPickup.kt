/*
 * Holds a filter pickup as three lists: options carrying a type and an availability flag, toggles
 * with only an id and title, and ranges with Double bounds.
 */
package ru.dratevik.app.fragment

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
data class FilterPickup(
  val options: List<Option>,
  val toggles: List<Toggle>,
  val ranges: List<Range>,
) {
  data class Option(
    val id: String,
    val title: String,
    val type: String,
    val available: Boolean,
  )

  data class Toggle(
    val id: String,
    val title: String,
  )

  data class Range(
    val id: String,
    val title: String,
    val min: Double,
    val max: Double,
  )
}
