/*
 * Serializable holder of a nullable pharmacy id whose equality and hash depend on that id alone,
 * so two instances with the same id, both null included, are equal.
 */
package ru.dratevik.app.purchase.checkout.interactor.verification

import java.io.Serializable

class SelectPharmacyOrderData(
    val pharmacyId: String?
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectPharmacyOrderData) return false
        return pharmacyId == other.pharmacyId
    }

    /**
     * A null id hashes to 0; otherwise the id's hash is multiplied by 31.
     */
    override fun hashCode(): Int = (pharmacyId?.hashCode() ?: 0) * 31

    override fun toString(): String =
        "SelectPharmacyOrderData(pharmacyId=$pharmacyId, allBasketInfoPharmacy=null)"
}
