/*
 * Row model for one product in the order list, holding display-ready strings plus a favorite click
 * callback that sits outside the constructor.
 */
package ru.dratevik.app.purchase.summary.dialog.productsinorder.holder

import ru.dratevik.app.R
import ru.dratevik.app.common.interactor.product.common.module.Badge
import ru.dratevik.uikit.model.BaseAdapterData

data class ProductData(
    val productId: String,
    val imageUrl: String,
    val badges: List<Badge>,
    val name: String,
    val favorite: Boolean,
    val oldPrice: String,
    val showOldPrice: Boolean,
    val price: String,
    val count: String
) : BaseAdapterData {

    /**
     * This is the class name, so every instance shares the same id and key, and the layout id
     * selects the view type.
     */
    override val id = ProductData::class.simpleName.toString()
    override val type = R.layout.purchase_summary_product_in_order_item_product
    override val key get() = id
    /**
     * As a body property it is left out of copy(), equals and the generated hashCode, and by
     * default it does nothing.
     */
    var onFavoriteClick: (productId: String) -> Unit = {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductData) return false

        if (productId != other.productId) return false
        if (imageUrl != other.imageUrl) return false
        if (badges != other.badges) return false
        if (name != other.name) return false
        if (favorite != other.favorite) return false
        if (oldPrice != other.oldPrice) return false
        if (showOldPrice != other.showOldPrice) return false
        if (price != other.price) return false
        if (count != other.count) return false

        return true
    }
}
