/*
 * Holds one pharmacy's data as an immutable value with structural equality. Two instances are
 * equal when every property matches, and the hash code mixes the same properties so that equal
 * instances hash alike. The nested PhoneDetail, Metro, MapsComment and Term classes follow the
 * same pattern, so the list properties compare element by element through their own equals.
 * Work-time and phone data are embedded as WorkTimeFragment and PhoneDetailFragment values and
 * compared through those types' equals.
 */
package ru.dratevik.app.fragment

import ru.dratevik.app.type.PharmacyCategoryType
import ru.dratevik.app.type.PharmacyPaymentType

/**
 * The nullable lists and term can be absent: null is distinct from an empty list in both equals
 * and hashCode.
 */
class PharmacyFragment(
    val __typename: String,
    val id: String,
    val name: String,
    val address: String,
    val lat: Double,
    val long: Double,
    val addressComment: String,
    val phones: List<String>?,
    val phoneDetails: List<PhoneDetail>?,
    val categories: List<PharmacyCategoryType>?,
    val isFavorite: Boolean,
    val isDratevik: Boolean,
    val isFromLastOrder: Boolean,
    val isDoublePoints: Boolean,
    val metro: List<Metro>?,
    val term: Term?,
    val mapsComments: List<MapsComment>?,
    val paymentTypes: List<PharmacyPaymentType>?,
    val workTimeFragment: WorkTimeFragment,
) {
  /**
   * Checks properties in declaration order and returns false at the first mismatch, so the cheap
   * string and id checks run before the list comparisons.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is PharmacyFragment) {
      return false
    }
    if (__typename != other.__typename) {
      return false
    }
    if (id != other.id) {
      return false
    }
    if (name != other.name) {
      return false
    }
    if (address != other.address) {
      return false
    }
    // compareTo is used instead of != so doubles follow a total order: NaN equals NaN, and 0.0
    // differs from -0.0. This keeps equals consistent with Double.hashCode, which also gives 0.0
    // and -0.0 different hashes.
    if (lat.compareTo(other.lat) != 0) {
      return false
    }
    if (long.compareTo(other.long) != 0) {
      return false
    }
    if (addressComment != other.addressComment) {
      return false
    }
    if (phones != other.phones) {
      return false
    }
    // Lists compare element by element, so phoneDetails, metro and mapsComments depend on the
    // equals defined by their nested classes below.
    if (phoneDetails != other.phoneDetails) {
      return false
    }
    if (categories != other.categories) {
      return false
    }
    if (isFavorite != other.isFavorite) {
      return false
    }
    if (isDratevik != other.isDratevik) {
      return false
    }
    if (isFromLastOrder != other.isFromLastOrder) {
      return false
    }
    if (isDoublePoints != other.isDoublePoints) {
      return false
    }
    if (metro != other.metro) {
      return false
    }
    if (term != other.term) {
      return false
    }
    if (mapsComments != other.mapsComments) {
      return false
    }
    if (paymentTypes != other.paymentTypes) {
      return false
    }
    if (workTimeFragment != other.workTimeFragment) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Folds each property into the result by multiplying by 31 and adding its hash, in the same
    // order that equals checks them; reordering would change hash values but not equality.
    var __result = __typename.hashCode()
    __result = 31 * __result + id.hashCode()
    __result = 31 * __result + name.hashCode()
    __result = 31 * __result + address.hashCode()
    __result = 31 * __result + lat.hashCode()
    __result = 31 * __result + long.hashCode()
    __result = 31 * __result + addressComment.hashCode()
    // A null list contributes 0 while an empty list contributes its list hash of 1, so null and
    // empty give different results, matching equals.
    __result = 31 * __result + (phones?.hashCode() ?: 0)
    __result = 31 * __result + (phoneDetails?.hashCode() ?: 0)
    __result = 31 * __result + (categories?.hashCode() ?: 0)
    __result = 31 * __result + isFavorite.hashCode()
    __result = 31 * __result + isDratevik.hashCode()
    __result = 31 * __result + isFromLastOrder.hashCode()
    __result = 31 * __result + isDoublePoints.hashCode()
    __result = 31 * __result + (metro?.hashCode() ?: 0)
    __result = 31 * __result + (term?.hashCode() ?: 0)
    __result = 31 * __result + (mapsComments?.hashCode() ?: 0)
    __result = 31 * __result + (paymentTypes?.hashCode() ?: 0)
    __result = 31 * __result + workTimeFragment.hashCode()
    return __result
  }

  /**
   * Prints every property, with nested fragments and list elements rendered through their own
   * toString.
   */
  override fun toString(): String =
      "PharmacyFragment(__typename=$__typename, id=$id, name=$name, address=$address, lat=$lat, long=$long, addressComment=$addressComment, phones=$phones, phoneDetails=$phoneDetails, categories=$categories, isFavorite=$isFavorite, isDratevik=$isDratevik, isFromLastOrder=$isFromLastOrder, isDoublePoints=$isDoublePoints, metro=$metro, term=$term, mapsComments=$mapsComments, paymentTypes=$paymentTypes, workTimeFragment=$workTimeFragment)"

  class PhoneDetail(
    val __typename: String,
    val phoneDetailFragment: PhoneDetailFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is PhoneDetail) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      if (phoneDetailFragment != other.phoneDetailFragment) {
        return false
      }
      return true
    }

    /**
     * Hashes the same two properties that equals compares, so equal PhoneDetail values always hash
     * alike.
     */
    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + phoneDetailFragment.hashCode()
      return __result
    }

    override fun toString(): String =
        "PhoneDetail(__typename=$__typename, phoneDetailFragment=$phoneDetailFragment)"
  }

  class Metro(
    val name: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Metro) {
        return false
      }
      if (name != other.name) {
        return false
      }
      return true
    }

    /**
     * Metro equality rests on name alone, so its hash is just the name's hash.
     */
    override fun hashCode(): Int {
      return name.hashCode()
    }

    override fun toString(): String = "Metro(name=$name)"
  }

  class MapsComment(
    val name: String,
    val icon: String,
    val url: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is MapsComment) {
        return false
      }
      if (name != other.name) {
        return false
      }
      if (icon != other.icon) {
        return false
      }
      if (url != other.url) {
        return false
      }
      return true
    }

    /**
     * Same 31-based fold as the outer class, over name, icon and url in the order equals checks
     * them.
     */
    override fun hashCode(): Int {
      var __result = name.hashCode()
      __result = 31 * __result + icon.hashCode()
      __result = 31 * __result + url.hashCode()
      return __result
    }

    override fun toString(): String = "MapsComment(name=$name, icon=$icon, url=$url)"
  }

  /**
   * Holds two day counts; no range is enforced, so zero or negative values are kept as given.
   */
  class Term(
    val pickupDays: Int,
    val bookingDays: Int,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Term) {
        return false
      }
      if (pickupDays != other.pickupDays) {
        return false
      }
      if (bookingDays != other.bookingDays) {
        return false
      }
      return true
    }

    /**
     * An Int hashes to its own value, so Term(pickupDays = 2, bookingDays = 3) hashes to 31 * 2 +
     * 3 = 65.
     */
    override fun hashCode(): Int {
      var __result = pickupDays.hashCode()
      __result = 31 * __result + bookingDays.hashCode()
      return __result
    }

    override fun toString(): String = "Term(pickupDays=$pickupDays, bookingDays=$bookingDays)"
  }
}
