/*
 * Accepts only CartProductState.Data values and is used to filter cart products in clickAllCheck.
 */
package ru.dratevik.app.purchase.firststep

import ru.dratevik.uikit.card.CartProductState

internal object CartProductDataFilter : Function1<Any?, Boolean> {
    override fun invoke(value: Any?): Boolean {
        return value is CartProductState.Data
    }
}
