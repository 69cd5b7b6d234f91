/*
 * Heading row for payment methods that picks a skeleton or a normal layout once, at construction,
 * from isSkeleton. Both forms report the same id and key, "TitlePaymentMethodData".
 */
package ru.dratevik.app.purchase.checkout.adapter.model

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

class TitlePaymentMethodData(isSkeleton : Boolean) : BaseAdapterData {
    private val typeName = TitlePaymentMethodData::class.simpleName.toString()

    override val id: String get() = typeName

    override val key: String get() = id

    override val type: Int = if(isSkeleton){
        R.layout.item_layout_order_title_payment_method_skeleton
    } else {
        R.layout.item_layout_order_title_payment_method
    }

}
