package ru.dratevik.app.purchase.pickup.common.screen.search

import kotlin.ranges.ClosedFloatingPointRange
import ru.dratevik.app.other.mypharmacy.ui.MyPharmaciesAction
import ru.dratevik.app.purchase.pickup.common.PickupAction
import ru.dratevik.uikit.detail.SendPromoCodeAction
import ru.dratevik.uikit.model.ViewHolderAction

/**
 * Checks and forwards an untyped value based on kind. A value of the wrong type throws
 * ClassCastException before handler is called.
 */
class ActionForwarder(
    private val kind: Int,
    private val handler: (Any?) -> Unit
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val action: PickupAction = p1 as PickupAction
                handler(action)
            }
            1, 2, 3, 4, 6, 12 -> {
                val action: ViewHolderAction = p1 as ViewHolderAction
                handler(action)
            }
            5 -> {
                val range: ClosedFloatingPointRange<*> = p1 as ClosedFloatingPointRange<*>
                handler(range)
            }
            7, 8, 9, 10 -> {
                val action: MyPharmaciesAction = p1 as MyPharmaciesAction
                handler(action)
            }
            11 -> {
                val value: Int = p1 as Int
                handler(value)
            }
            else -> {
                val value: String = p1 as String
                val action = SendPromoCodeAction(value)
                handler(action)
            }
        }
    }
}
