/*
 * Groups list, range and simple product filters for a search input; each list is Optional and
 * Absent by default. toggles sits in the body with no constructor parameter, so it stays Absent.
 * Even so, equals, hashCode and toString include it.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.Optional

/** Фильтры */
class ProductSearchFilters(
  val lists: Optional<List<ProductSearchFilterList>?> = Optional.Absent,
  val ranges: Optional<List<ProductSearchFilterRange>?> = Optional.Absent,
  val simple: Optional<List<ProductSearchFilterSimple>?> = Optional.Absent,
) {
  val toggles: Optional<List<Any>?> = Optional.Absent

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProductSearchFilters) return false

    if (lists != other.lists) return false
    if (ranges != other.ranges) return false
    if (simple != other.simple) return false
    if (toggles != other.toggles) return false

    return true
  }

  /**
   * Hashes lists, ranges, simple and toggles with the factor 31, in the same order as equals.
   */
  override fun hashCode(): Int {
    var result = lists.hashCode()
    result = 31 * result + ranges.hashCode()
    result = 31 * result + simple.hashCode()
    result = 31 * result + toggles.hashCode()
    return result
  }

  override fun toString(): String =
      "ProductSearchFilters(lists=$lists, ranges=$ranges, simple=$simple, toggles=$toggles)"
}
