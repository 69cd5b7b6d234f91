/*
 * Models the first basket step, where the buyer picks how an order is received. It holds the step
 * options, the current choice and a callback that the view calls with the picked type.
 */
package ru.dratevik.app.purchase.basket.adapter.model

import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.uikit.model.BaseAdapterData

data class BasketReceiveTypeFirstStep(
    val listData: ArrayList<ReceiveTypeStep>,
    val selectOrderReceiveType: OrderReceiveType,
    val onReceiveTypeSelected: (OrderReceiveType) -> Unit
) : BaseAdapterData {
    override val id: String = BasketReceiveTypeFirstStep::class.simpleName.toString()

    override val key: String = id

    /**
     * Computed once at construction, so adding items to or removing items from listData later does
     * not change it.
     */
    val hasItems = listData.isNotEmpty()

    override val layoutId: Int = ru.dratevik.app.R.layout.holder_basket_receive_type_first_step


    data class ReceiveTypeStep(
        val type: OrderReceiveType,
        var isChecked: Boolean
    ) {
        override fun toString(): String {
            return "ReceiveTypeStep(type=$type, isChecked=$isChecked)"
        }
    }

}
