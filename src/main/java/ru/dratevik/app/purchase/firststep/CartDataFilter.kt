/*
 * Predicate object that accepts a value only when it is CartProductState.Data.
 */
package ru.dratevik.app.purchase.firststep

import ru.dratevik.uikit.card.CartProductState

object CartDataFilter : Function1<Any?, Boolean> {
    override fun invoke(value: Any?): Boolean {
        return value is CartProductState.Data
    }

}
