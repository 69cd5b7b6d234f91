/*
 * Models one personal promo code as a list item, with equality and hashing over all six fields, so
 * instances with the same contents compare and hash alike; copy may change only the expiry text
 * and the expires-soon flag.
 */
package ru.dratevik.app.other.personalpromos.adapter.viewholder

class PromoCodeData(
    val promoCodeId: String,
    val description: String,
    val expiredTime: String?,
    val expiresAt: Long,
    val expiresSoon: Boolean,
    val promoCode: String
) : PromoCodeItem() {

    /**
     * Returns true only for another PromoCodeData whose six fields all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PromoCodeData

        if (expiresAt != other.expiresAt) return false
        if (expiresSoon != other.expiresSoon) return false
        if (promoCodeId != other.promoCodeId) return false
        if (description != other.description) return false
        if (expiredTime != other.expiredTime) return false
        if (promoCode != other.promoCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = expiresAt.hashCode()
        result = 31 * result + expiresSoon.hashCode()
        result = 31 * result + promoCodeId.hashCode()
        result = 31 * result + description.hashCode()
        // A null expiredTime hashes to 0 through Kotlin's nullable hashCode.
        result = 31 * result + expiredTime.hashCode()
        result = 31 * result + promoCode.hashCode()
        return result
    }

    override fun toString(): String {
        return "PromoCodeData(promoCodeId=$promoCodeId, description=$description, expiredTime=$expiredTime, " +
            "expiresAt=$expiresAt, expiresSoon=$expiresSoon, promoCode=$promoCode)"
    }

    /**
     * promoCodeId, description, expiresAt and promoCode always carry over unchanged.
     */
    fun copy(expiredTime: String? = this.expiredTime, expiresSoon: Boolean = this.expiresSoon) =
        PromoCodeData(promoCodeId, description, expiredTime, expiresAt, expiresSoon, promoCode)
}
