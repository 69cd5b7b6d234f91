/*
 * Bundles receive-type options, the selected type and a selection callback into one adapter item
 * whose id and key are the class name.
 */
package ru.dratevik.app.purchase.firststep.old.adapter.model

import ru.dratevik.app.R
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.uikit.model.BaseAdapterData

data class BasketReceiveTypeFirstStep(
    val listData: ArrayList<ReceiveTypeStep>,
    val selectOrderReceiveType: OrderReceiveType,
    val onReceiveTypeSelected: (type: OrderReceiveType) -> Unit
) : BaseAdapterData {
    override val id: String = BasketReceiveTypeFirstStep::class.simpleName.orEmpty()
    override val key: String get() = id
    override val type: Int = R.layout.item_layout_basket_item_receive_type
    /**
     * Computed once at construction, so later changes to the mutable list do not update it.
     */
    val hasItems = listData.isNotEmpty()

    data class ReceiveTypeStep(
        val type: OrderReceiveType,
        var isChecked: Boolean
    )
}
