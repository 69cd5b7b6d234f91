/*
 * Models the trade-forms block of the product-details list as loaded data, a loading skeleton or a
 * hidden state, and each state reports its layout resource as its type.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData
import ru.dratevik.uikit.model.BaseSkeleton

sealed class TradeFormsProduct : BaseAdapterData {

    /**
     * this::class is the runtime subtype, so all instances of one subtype share one id and key,
     * whatever their items.
     */
    private val typeId = this::class.qualifiedName.toString()

    override val id: String get() = typeId

    override val key: String get() = id

    data class Data(val items: ArrayList<TradeFormsItem>) : TradeFormsProduct() {
        private val layoutRes = R.layout.item_products_details_trade_forms

        override val type: Int get() = layoutRes
    }

    data object Skeleton : TradeFormsProduct(), BaseSkeleton {
        private val layoutRes = R.layout.item_product_trade_forms_skeleton

        override val type: Int get() = layoutRes
    }
    data object Hide: TradeFormsProduct() {
        private val layoutRes = R.layout.item_layout_empty

        override val type: Int get() = layoutRes
    }
}
