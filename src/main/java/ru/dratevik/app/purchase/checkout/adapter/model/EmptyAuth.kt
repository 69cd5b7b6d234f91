/*
 * Placeholder for the first checkout row using the empty layout, with the same id and key as
 * AuthCheckoutData.
 */
package ru.dratevik.app.purchase.checkout.adapter.model

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

data object EmptyAuth : BaseAdapterData {
    override val type: Int get() =
        R.layout.item_layout_empty

    override val id: String get() =
        "FIRST_ITEM_CHECKOUT"

    override val key: String get() =
        "FIRST_ITEM_CHECKOUT"

    override fun toString(): String {
        return "EmptyAuth"
    }


}
