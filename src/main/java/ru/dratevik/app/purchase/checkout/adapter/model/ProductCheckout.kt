/*
 * Models the product rows of the checkout list as one sealed family whose members are told apart
 * by their class name. Each case except the skeleton wraps an OrderVerificationResult product, and
 * each picks its layout through type. MultiPostProducts nests its own adapter items, one per
 * product, plus a text and a position.
 */
package ru.dratevik.app.purchase.checkout.adapter.model

import java.util.ArrayList

import ru.dratevik.app.R
import ru.dratevik.app.purchase.checkout.interactor.verification.OrderVerificationResult
import ru.dratevik.uikit.model.BaseAdapterData

sealed class ProductCheckout : BaseAdapterData {
    final override val id: String get() = typeName

    final override val key: String get() = id

    // Each subclass is identified by its own class name
    private val typeName = this::class.simpleName.toString()

    data class Product(val item: OrderVerificationResult.ProductResultInVerification) :
        ProductCheckout() {
        override val type: Int = R.layout.item_product_order
        val isAvailable = item.recipe
    }

    data class MultiPostProducts(
        val products: ArrayList<MultiPostProducts.MultiPostProductItem>,
        val dataText: String,
        val position: Int
    ) :
        ProductCheckout() {
        override val type: Int
            get() = R.layout.item_checkout_products_list_multi

        data class MultiPostProductItem(val item: OrderVerificationResult.ProductResultInVerification) :
            BaseAdapterData {
            /**
             * A null old total counts as 0.0, so null or 0.0 gives false and 150.0 gives true.
             */
            val hasPrice = (item.totalPriceOld ?: 0.0) > 0.0
            /**
             * A quantity of 1 gives false and 2 gives true.
             */
            val hasMultipleQuantity = item.quantity > 1

            override val type: Int
                get() = R.layout.item_checkout_product_multi
            override val key: String get() = id
            override val id: String get() =
                MultiPostProductItem::class.simpleName.toString()
        }
    }

    data class InVisibleProduct(val item: OrderVerificationResult.ProductResultInVerification) :
        ProductCheckout() {
        override val type: Int = R.layout.item_layout_empty
    }

    data object SkeletonProductCheckout : ProductCheckout() {
        override val type: Int = R.layout.item_layout_order_skeleton_product
    }
}
