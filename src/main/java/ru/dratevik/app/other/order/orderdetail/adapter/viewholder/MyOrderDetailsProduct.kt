/*
 * Describes one product line in the order details list. It carries identifiers, display values and
 * two callbacks for the favourite toggle and the product tap. As in `MyOrderDetailsDeliveryInfo`,
 * equality and hashing cover only the data fields.
 */
package ru.dratevik.app.other.order.orderdetail.adapter.viewholder

import java.util.Objects
import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

/**
 * `price` is nullable. `onProductClick` receives the favourite flag and a second flag named
 * `isServices`.
 */
class MyOrderDetailsProduct(
    val xmlId: String,
    val newCode: String,
    val name: String,
    val quantity: Int,
    val price: Double?,
    val pictureSrc: String,
    val isFavorite: Boolean,
    val onFavoriteItemClick: (Boolean) -> Unit,
    val onProductClick: (isFavorite: Boolean, isServices: Boolean) -> Unit
) : BaseAdapterData {

    /**
     * All products share this id and the `key` derived from it, so adapter diffing cannot tell
     * products apart by id.
     */
    override val id: String = MyOrderDetailsProduct::class.simpleName.orEmpty()

    private val layoutRes: Int = R.layout.item_layout_order_details_product


    override val key: String get() = id

    override val type: Int get() {
        return layoutRes
    }

    /**
     * A null `price` equals only another null price. The callbacks are not compared, so rebuilt
     * items with identical data are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MyOrderDetailsProduct

        if (xmlId != other.xmlId) return false
        if (newCode != other.newCode) return false
        if (name != other.name) return false
        if (quantity != other.quantity) return false
        if (price != other.price) return false
        if (pictureSrc != other.pictureSrc) return false
        if (isFavorite != other.isFavorite) return false

        return true
    }

    /**
     * Hashes the same seven fields that `equals` compares.
     */
    override fun hashCode(): Int {
        return Objects.hash(xmlId, newCode, name, quantity, price, pictureSrc, isFavorite)
    }

    override fun toString(): String {
        return "MyOrderDetailsProduct(xmlId=$xmlId, newCode=$newCode, name=$name, quantity=$quantity, " +
            "price=$price, pictureSrc=$pictureSrc, isFavorite=$isFavorite, " +
            "onFavoriteItemClick=$onFavoriteItemClick, onProductClick=$onProductClick)"
    }
}
