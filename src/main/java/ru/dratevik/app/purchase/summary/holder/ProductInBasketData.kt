/*
 * Wraps the product tiles and the order action that appear together as one basket row of the
 * summary list.
 */
package ru.dratevik.app.purchase.summary.holder

import java.util.Objects
import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

class ProductInBasketData(
    val products: ArrayList<ProductData>,
    val makeOrder: () -> Unit
): BaseAdapterData {

    override val id: String = ProductInBasketData::class.simpleName.orEmpty()

    override val type: Int = R.layout.purchase_summary_item_product_in_basket

    override val key: String
        get() = id

    // Equality and hash depend on the products only.
    override fun equals(other: Any?): Boolean =
        this === other || other is ProductInBasketData && other.products == products

    /**
     * Because makeOrder is left out, two instances with equal products but different callbacks are
     * equal and hash alike.
     */
    override fun hashCode(): Int = Objects.hash(products)

    override fun toString(): String = "ProductInBasketData(products=$products, makeOrder=$makeOrder)"

}
