/*
 * Builds the product list query for one region. Every other criterion is an Optional that defaults
 * to Absent, so only the set ones go into the request: category, text, paging, product IDs,
 * filters, sort and advertisement key. It is a plain class with hand-written equals, hashCode and
 * toString over all eight fields, so it has no copy or component functions.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.Optional

/** Запрос для получения списка товаров */
class ProductSearch(
  /** Идентификатор региона */
  val regionID: String,
  /** GUID категории */
  val categoryID: Optional<String?> = Optional.Absent,
  /** Поисковой запрос от пользователя */
  val query: Optional<String?> = Optional.Absent,
  /** Выбор между страницами */
  val paginator: Optional<Paginator?> = Optional.Absent,
  /** Фильтрация по продуктам */
  val productIDs: Optional<List<String>?> = Optional.Absent,
  /** Фильтры товаров */
  val filters: Optional<ProductSearchFilters?> = Optional.Absent,
  /** Сортировка продуктов по типу */
  val sort: Optional<ProductsSort?> = Optional.Absent,
  /** Ключ рекламной кампании пользователя */
  val advertisementKey: Optional<AdvertisementCatalogType?> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProductSearch) return false

    // regionID is the only required field. All the others compare as Optional, so Absent and
    // Present(null) count as different.
    if (regionID != other.regionID) return false
    if (categoryID != other.categoryID) return false
    if (query != other.query) return false
    if (paginator != other.paginator) return false
    if (productIDs != other.productIDs) return false
    if (filters != other.filters) return false
    if (sort != other.sort) return false
    if (advertisementKey != other.advertisementKey) return false

    return true
  }

  /**
   * Each step multiplies by 31 and adds the next field's hash, in the same order as equals.
   */
  override fun hashCode(): Int {
    var result = regionID.hashCode()
    result = 31 * result + categoryID.hashCode()
    result = 31 * result + query.hashCode()
    result = 31 * result + paginator.hashCode()
    result = 31 * result + productIDs.hashCode()
    result = 31 * result + filters.hashCode()
    result = 31 * result + sort.hashCode()
    result = 31 * result + advertisementKey.hashCode()
    return result
  }

  override fun toString(): String =
      "ProductSearch(regionID=$regionID, categoryID=$categoryID, query=$query, paginator=$paginator, productIDs=$productIDs, filters=$filters, sort=$sort, advertisementKey=$advertisementKey)"
}
