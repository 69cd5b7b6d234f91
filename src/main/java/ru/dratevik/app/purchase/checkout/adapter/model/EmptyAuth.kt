package ru.dratevik.app.purchase.checkout.adapter.model

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

/**
 * This has the same id and key as AuthCheckoutData, with an empty layout in that slot.
 */
data object EmptyAuth : BaseAdapterData {
    override fun getType(): Int =
        R.layout.item_layout_empty

    override fun getId(): String =
        "FIRST_ITEM_CHECKOUT"

    override fun getKey(): String =
        "FIRST_ITEM_CHECKOUT"

    override fun toString(): String {
        return "EmptyAuth"
    }


}
