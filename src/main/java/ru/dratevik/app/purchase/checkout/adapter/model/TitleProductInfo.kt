/*
 * Heading row above the products that holds a count, a visibility flag that can be changed in
 * place and a callback that receives that flag.
 */
package ru.dratevik.app.purchase.checkout.adapter.model

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

data class TitleProductInfo(
    val size: Int,
    var isVisible: Boolean,
    val onClickVisible: (Boolean) -> Unit
) : BaseAdapterData {
    private val typeName = TitleProductInfo::class.simpleName.toString()

    override val id: String get() = typeName

    override val key: String get() = id

    override val type: Int = R.layout.item_layout_order_title_product_info

    // Reports the current visibility state to the callback
    val onClick: () -> Unit = { onClickVisible(isVisible) }
}
