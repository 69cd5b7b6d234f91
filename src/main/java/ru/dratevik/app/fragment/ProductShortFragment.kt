/*
 * Holds the short form of a product as an immutable value, together with its nested Badge, Brand
 * and Category values. Each class compares, hashes and prints itself field by field, so two
 * instances with the same contents are equal and hash alike. A list of badges compares element by
 * element through Badge.equals. Any field added to a constructor must also be added to equals,
 * hashCode and toString of the same class, or instances that differ only in that field will still
 * compare equal.
 */
package ru.dratevik.app.fragment

import ru.dratevik.app.type.ProductBadgeType

/**
 * All nineteen constructor parameters are public read-only properties, and badges, category and
 * expirationDate are the only nullable ones.
 */
class ProductShortFragment(
  /**
   * Код товара
   */
  val id: String,
  /**
   * ЧПУ-адрес товара
   */
  val alias: String,
  /**
   * Флаг возможности заказа
   */
  val availableForOrder: Boolean,
  val availableForBooking: Boolean,
  val hasOnlyBookingPrices: Boolean,
  /**
   * Флаг возможности указать в цене приставку
   */
  val hasPricePrefix: Boolean,
  val canPayOnPickup: Boolean,
  val badges: List<Badge>?,
  val category: Category?,
  /**
   * Максимально можно добавить в корзину
   */
  val maxQuantity: Int,
  /**
   * Дата, до которой действительны условия по товару
   */
  val expirationDate: String?,
  /**
   * URL товара
   */
  val url: String,
  /**
   * Ссылка на изображение товара
   */
  val image: String,
  /**
   * Находится ли товар в избранном
   */
  val isFavorite: Boolean,
  /**
   * Тип цены на товар
   */
  val priceTypeID: String,
  /**
   * Название товара
   */
  val name: String,
  /**
   * Бренд товара
   */
  val brand: Brand,
  val bitrixID: String,
  /**
   * Признак сборного товара
   */
  val isBundle: Boolean,
) {
  /**
   * Checks identity first, then the type, then each of the nineteen fields in declaration order,
   * returning false at the first difference.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProductShortFragment) return false
    if (id != other.id) return false
    if (alias != other.alias) return false
    if (availableForOrder != other.availableForOrder) return false
    if (availableForBooking != other.availableForBooking) return false
    if (hasOnlyBookingPrices != other.hasOnlyBookingPrices) return false
    if (hasPricePrefix != other.hasPricePrefix) return false
    if (canPayOnPickup != other.canPayOnPickup) return false
    if (badges != other.badges) return false
    if (category != other.category) return false
    if (maxQuantity != other.maxQuantity) return false
    if (expirationDate != other.expirationDate) return false
    if (url != other.url) return false
    if (image != other.image) return false
    if (isFavorite != other.isFavorite) return false
    if (priceTypeID != other.priceTypeID) return false
    if (name != other.name) return false
    if (brand != other.brand) return false
    if (bitrixID != other.bitrixID) return false
    if (isBundle != other.isBundle) return false
    return true
  }

  /**
   * Folds the fields in the same order as equals with the usual 31 * result + next step, and Int
   * overflow simply wraps. For the nullable badges, category and expirationDate, Kotlin's
   * Any?.hashCode() gives 0 when null, so no null check is needed.
   */
  override fun hashCode(): Int {
    var __result = id.hashCode()
    __result = 31 * __result + alias.hashCode()
    __result = 31 * __result + availableForOrder.hashCode()
    __result = 31 * __result + availableForBooking.hashCode()
    __result = 31 * __result + hasOnlyBookingPrices.hashCode()
    __result = 31 * __result + hasPricePrefix.hashCode()
    __result = 31 * __result + canPayOnPickup.hashCode()
    __result = 31 * __result + badges.hashCode()
    __result = 31 * __result + category.hashCode()
    __result = 31 * __result + maxQuantity.hashCode()
    __result = 31 * __result + expirationDate.hashCode()
    __result = 31 * __result + url.hashCode()
    __result = 31 * __result + image.hashCode()
    __result = 31 * __result + isFavorite.hashCode()
    __result = 31 * __result + priceTypeID.hashCode()
    __result = 31 * __result + name.hashCode()
    __result = 31 * __result + brand.hashCode()
    __result = 31 * __result + bitrixID.hashCode()
    __result = 31 * __result + isBundle.hashCode()
    return __result
  }

  /**
   * Prints every field, with badges, category and brand shown through their own toString.
   */
  override fun toString(): String = """ProductShortFragment(id=$id, alias=$alias, availableForOrder=$availableForOrder, availableForBooking=$availableForBooking, hasOnlyBookingPrices=$hasOnlyBookingPrices, hasPricePrefix=$hasPricePrefix, canPayOnPickup=$canPayOnPickup, badges=$badges, category=$category, maxQuantity=$maxQuantity, expirationDate=$expirationDate, url=$url, image=$image, isFavorite=$isFavorite, priceTypeID=$priceTypeID, name=$name, brand=$brand, bitrixID=$bitrixID, isBundle=$isBundle)"""

  /**
   * Every field except type is nullable, so a badge may carry nothing but its type.
   */
  class Badge(
    /**
     * Расшифровка назначения
     */
    val description: String?,
    /**
     * Название плашки
     */
    val title: String?,
    /**
     * Дата окончания действия
     */
    val dateEnd: String?,
    /**
     * Ссылка на файл
     */
    val src: String?,
    /**
     * Цвет
     */
    val color: String?,
    /**
     * Назначение
     */
    val type: ProductBadgeType,
  ) {
    /**
     * type is compared third, out of declaration order; the order of the checks does not change
     * the result.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Badge) return false
      if (description != other.description) return false
      if (title != other.title) return false
      if (type != other.type) return false
      if (dateEnd != other.dateEnd) return false
      if (src != other.src) return false
      if (color != other.color) return false
      return true
    }

    override fun hashCode(): Int {
      // Any?.hashCode() returns 0 for null, so a badge with only type set hashes to 31^3 *
      // type.hashCode(), with Int wrapping.
      var __result = description.hashCode()
      __result = 31 * __result + title.hashCode()
      __result = 31 * __result + type.hashCode()
      __result = 31 * __result + dateEnd.hashCode()
      __result = 31 * __result + src.hashCode()
      __result = 31 * __result + color.hashCode()
      return __result
    }

    override fun toString(): String = """Badge(description=$description, title=$title, type=$type, dateEnd=$dateEnd, src=$src, color=$color)"""
  }

  class Brand(
    val alias: String,
    val name: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Brand) return false
      if (alias != other.alias) return false
      if (name != other.name) return false
      return true
    }

    /**
     * For alias "a" (hash 97) and name "b" (hash 98), the result is 31 * 97 + 98 = 3105.
     */
    override fun hashCode(): Int {
      var __result = alias.hashCode()
      __result = 31 * __result + name.hashCode()
      return __result
    }

    override fun toString(): String = "Brand(alias=$alias, name=$name)"
  }

  class Category(
    val path: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Category) return false
      if (path != other.path) return false
      return true
    }

    /**
     * With a single field the hash is just the hash of path, so Category equality and hashing
     * follow those of its path string.
     */
    override fun hashCode(): Int {
      var __result = path.hashCode()
      return __result
    }

    override fun toString(): String = "Category(path=$path)"
  }
}
