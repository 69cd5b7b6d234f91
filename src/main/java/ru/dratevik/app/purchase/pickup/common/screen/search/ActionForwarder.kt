/*
 * Wraps an untyped callback so that each argument is cast to the type its kind expects before it
 * is passed on to handler. The kind is fixed at construction. Kinds 0 to 12 pass the cast value
 * through unchanged, and every other kind treats the argument as a promo-code String.
 */
package ru.dratevik.app.purchase.pickup.common.screen.search

import kotlin.ranges.ClosedFloatingPointRange
import ru.dratevik.app.other.mypharmacy.ui.MyPharmaciesAction
import ru.dratevik.app.purchase.pickup.common.PickupAction
import ru.dratevik.uikit.detail.SendPromoCodeAction
import ru.dratevik.uikit.model.ViewHolderAction

class ActionForwarder(
    private val kind: Int,
    private val handler: (Any?) -> Unit
) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        // Every cast is to a non-null type, so a null or mismatched argument throws before handler
        // runs.
        when (kind) {
            0 -> {
                val action: PickupAction = argument as PickupAction
                handler(action)
            }
            1, 2, 3, 4, 6, 12 -> {
                val action: ViewHolderAction = argument as ViewHolderAction
                handler(action)
            }
            5 -> {
                val range: ClosedFloatingPointRange<*> = argument as ClosedFloatingPointRange<*>
                handler(range)
            }
            7, 8, 9, 10 -> {
                val action: MyPharmaciesAction = argument as MyPharmaciesAction
                handler(action)
            }
            11 -> {
                val value: Int = argument as Int
                handler(value)
            }
            else -> {
                // For example, kind 13 with "AB12" forwards SendPromoCodeAction("AB12").
                val value: String = argument as String
                val action = SendPromoCodeAction(value)
                handler(action)
            }
        }
    }
}
