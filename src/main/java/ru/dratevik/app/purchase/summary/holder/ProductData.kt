/*
 * Holds one product tile for the purchase summary list: its image URL, its count text and whether
 * to show that count.
 */
package ru.dratevik.app.purchase.summary.holder

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

data class ProductData(
    val imageUrl: String,
    val isShowCount: Boolean,
    val count: String
): BaseAdapterData {

    override val id: String = ProductData::class.simpleName.orEmpty()

    override val type: Int = R.layout.purchase_summary_item_product

    override val key: String
        get() = id

}
