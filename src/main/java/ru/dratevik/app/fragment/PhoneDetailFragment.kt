/*
 * Holds a phone number with an optional comment and gives it value equality over both fields.
 */
package ru.dratevik.app.fragment

class PhoneDetailFragment(
  val phone: String,
  val comment: String?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PhoneDetailFragment) return false
    if (phone != other.phone) return false
    if (comment != other.comment) return false
    return true
  }

  override fun hashCode(): Int {
    var __result = phone.hashCode()
    // A null comment adds 0, so phone "1" (hash 49) with no comment hashes to 31 * 49 = 1519.
    __result = 31 * __result + (comment?.hashCode() ?: 0)
    return __result
  }

  override fun toString(): String = "PhoneDetailFragment(phone=$phone, comment=$comment)"
}
