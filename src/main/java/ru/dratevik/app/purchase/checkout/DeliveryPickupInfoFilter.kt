/*
 * Predicate that accepts only DeliveryPickupInfoData items; null and any other type return false.
 */
package ru.dratevik.app.purchase.checkout

import ru.dratevik.app.purchase.checkout.adapter.model.DeliveryPickupInfoData

object DeliveryPickupInfoFilter : (Any?) -> Boolean {
    override operator fun invoke(data: Any?): Boolean {
        return data is DeliveryPickupInfoData
    }
}
