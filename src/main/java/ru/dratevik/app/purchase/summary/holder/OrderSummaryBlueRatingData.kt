/*
 * Adapter item for the order-experience rating row, carrying the handler for the chosen mark. Its
 * type is the layout resource, and every instance shares one id and key, which is the class's
 * simple name.
 */
package ru.dratevik.app.purchase.summary.holder

import ru.dratevik.app.R
import ru.dratevik.app.purchase.summary.OrderSummaryActionHandler
import ru.dratevik.uikit.model.BaseAdapterData

data class OrderSummaryBlueRatingData(
    val onActionClick: OrderSummaryActionHandler,
) : BaseAdapterData {
    val layoutResId = R.layout.order_experience_rating
    val classId = OrderSummaryBlueRatingData::class.simpleName.orEmpty()
    override val type: Int get() = layoutResId
    override val id: String get() = classId
    override val key: String get() = id
}
