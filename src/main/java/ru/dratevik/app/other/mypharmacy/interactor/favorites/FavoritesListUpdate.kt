/*
 * Unary operator whose behaviour is chosen by an integer mode. Mode 0 appends the id to a list of
 * strings, mode 1 removes it, and any other mode marks a delivery option checked.
 */
package ru.dratevik.app.other.mypharmacy.interactor.favorites

import java.io.Serializable
import java.util.function.UnaryOperator
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacyopen.PickupStore

class FavoritesListUpdate(transMode: Int, arg: Serializable) : UnaryOperator<Any> {

    private val arg = arg
    private val mode = transMode

    override fun apply(t: Any): Any {
        return when (mode) {
            0 -> {
                val pharmacyId = arg as String
                val oldFavorites = t as List<String>
                // There is no presence check, so appending "b" to ["a","b"] gives ["a","b","b"].
                oldFavorites + pharmacyId
            }
            1 -> {
                val pharmacyId = arg as String
                val oldFavorites = t as List<String>
                oldFavorites.filter { it != pharmacyId }
            }
            else -> {
                // first() throws on an empty list. The delivery is checked only when its receive
                // type equals that of the list's first element.
                val results = arg as ArrayList<PickupStore.Delivery>
                val result = t as PickupStore.Delivery
                if (result.orderReceiveType == results.first().orderReceiveType) {
                    result.copy(isChecked = true)
                } else {
                    result
                }
            }
        }
    }
}
