/*
 * A mutable Serializable holder of one pharmacy's basket details; the no-argument constructor
 * leaves every field null or false.
 */
package ru.dratevik.app.purchase.checkout.interactor.verification

import java.io.Serializable

data class AllBasketInfoPharmacy(
    var price: PriceReserves? = null,
    var type: Int? = null,
    var selectIdsPickups: String? = null,
    var isOurPharmacy: Boolean = false
) : Serializable
