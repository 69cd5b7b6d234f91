/*
 * A single placeholder item for the select-all checkbox row. Its id is the simple name of
 * BasketReceiveTypeFirstStep, and its type is the skeleton checkbox layout.
 */
package ru.dratevik.app.purchase.firststep.old.adapter.holder

import ru.dratevik.app.R
import ru.dratevik.app.purchase.firststep.old.adapter.model.BasketReceiveTypeFirstStep

internal data object SkeletonBasketAllCheckBoxData : BasketAllCheckBoxItem() {
    private val typeId = BasketReceiveTypeFirstStep::class.simpleName.toString()
    override val id: String
        get() = typeId
    override val type: Int
        get() = R.layout.item_layout_basket_all_checkbox_skeleton
}
