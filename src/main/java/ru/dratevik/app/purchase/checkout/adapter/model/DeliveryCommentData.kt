/*
 * Checkout item for the delivery comment field, with callbacks to write the comment and hide the
 * keyboard; text is mutable and, as a data-class field, part of equality.
 */
package ru.dratevik.app.purchase.checkout.adapter.model

import androidx.annotation.LayoutRes
import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

data class DeliveryCommentData(
    var text: String,
    val writeDeliveryComment: (String) -> Unit,
    val hideKeyboard: () -> Unit
) : BaseAdapterData {
    private val typeId: String = DeliveryCommentData::class.simpleName.toString()

    @get:LayoutRes
    override val type: Int get() = R.layout.item_layout_order_comment
    override val id: String get() = typeId
    override val key: String get() = id

}
