/*
 * Defines the adapter items for the selected-product area, one subclass per state, and each state
 * picks its layout through type. Every state inherits the same id and key, the qualified name of
 * the sealed class, so items of different states share one identity. Several states override
 * equals and hashCode so that only displayed data is compared and callbacks are left out; a new
 * set of lambdas alone therefore does not make two items unequal. The active in-stock state also
 * implements BaseProductData. It rebuilds itself with updated notification and basket data through
 * copyWithProduct.
 */
package ru.dratevik.app.common.android.ui.view.viewholder.selectedproduct

import androidx.annotation.DrawableRes
import java.util.Objects
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.BasketCount
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.NotifyProduct
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseProductData
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import ru.dratevik.uikit.model.BaseAdapterData

sealed class SelectedProductDetails : BaseAdapterData {

    override val key: String get() = id

    /**
     * qualifiedName is non-null for this named class, so the !! does not throw. Subclasses do not
     * override id, so they all get this one value.
     */
    override val id: String = SelectedProductDetails::class.qualifiedName!!

    class ActiveInStockSelectedProduct(
        val product: GoodInSearch,
        val header: CharSequence,
        val onHeaderClick: () -> Unit,
        val basketAction: (GoodInSearch) -> Unit,
        val onOpenProductDetails: (GoodInSearch) -> Unit,
    ) : SelectedProductDetails(), BaseProductData {

        /**
         * Computed once, at construction, from the product. It is true when either basket count is
         * above zero. The apply methods build new instances through copyWithProduct, so the value
         * is recalculated for each updated product.
         */
        val hasStock: Boolean = product.countBasket > 0 || product.getBasketCount() > 0

        override fun hasXmlId(xmlId: String): Boolean = product.xmlId == xmlId

        override val type: Int
            get() = R.layout.active_in_stock_selected_product_view_holder

        /**
         * Favorites do not affect this state, so the same instance is returned unchanged.
         */
        override fun applyFavorites(productsFavorite: List<String>): BaseProductData {
            return this
        }

        /**
         * When no notification matches this xmlId, notify falls back to -1.
         */
        override fun applyNotifications(notifyItems: List<NotifyProduct>): BaseProductData =
            copyWithProduct(this, product.copy(
                notify = notifyItems.find { it.xmlId ==  product.xmlId }?.notifyId ?: -1
            ))

        /**
         * The product-level count comes from the first entry matching xmlId. Each price's count
         * comes from the entry matching both xmlId and that price's priceTypeId. Either count is 0
         * when nothing matches. Example: entries (A, type 1, qty 3) and (A, type 2, qty 5) give
         * countBasket 3, with the type-1 price at 3 and the type-2 price at 5. A null prices list
         * stays null.
         */
        override fun applyBasketCounts(basketCountItems: List<BasketCount>): BaseProductData =
            copyWithProduct(this, product.copy(
                countBasket = basketCountItems.find { it.xmlId ==  product.xmlId }?.quantity ?: 0,
                prices = product.prices?.map { price ->
                    price.copy(countBasket = basketCountItems.find { it.xmlId ==  product.xmlId && price.priceTypeId == it.priceTypeId }?.quantity ?: 0)
                }
            ))

        /**
         * Only product and header are compared. The three callbacks are ignored, so a rebuilt item
         * with fresh lambdas still compares equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as ActiveInStockSelectedProduct
            if (product != other.product) return false
            if (header != other.header) return false
            return true
        }

        override fun hashCode(): Int = Objects.hash(product, header)

        override fun toString(): String =
            "ActiveInStockSelectedProduct(product=$product, header=$header, onHeaderClick=$onHeaderClick, " +
                "basketAction=$basketAction, onOpenProductDetails=$onOpenProductDetails)"

        companion object {
            /**
             * Keeps the header and all callbacks and swaps only the product. Both
             * applyNotifications and applyBasketCounts go through this method.
             */
            fun copyWithProduct(
                oldProduct: ActiveInStockSelectedProduct,
                newProduct: GoodInSearch
            ): ActiveInStockSelectedProduct =
                ActiveInStockSelectedProduct(
                    newProduct,
                    oldProduct.header,
                    oldProduct.onHeaderClick,
                    oldProduct.basketAction,
                    oldProduct.onOpenProductDetails,
                )
        }

    }

    class ExpiredInStockSelectedProduct(
        val goodInSearch: GoodInSearch,
        val name: String,
        val image: String,
        val priceProduct: String,
        val header: CharSequence,
        val buttonProgress: Boolean,
        val onHeaderClick: () -> Unit,
        val onRepeatProduct: (GoodInSearch) -> Unit,
        val onPickNewProduct: () -> Unit,
        val onOpenProductDetails: (GoodInSearch) -> Unit,
    ) : SelectedProductDetails() {

        override val type: Int
            get() = R.layout.expired_in_stock_selected_product_view_holder

        /**
         * Covers every display field, including buttonProgress, but none of the four callbacks.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as ExpiredInStockSelectedProduct
            return goodInSearch == other.goodInSearch && name == other.name && image == other.image &&
                priceProduct == other.priceProduct && header == other.header && buttonProgress == other.buttonProgress
        }

        override fun hashCode(): Int =
            Objects.hash(goodInSearch, name, image, priceProduct, header, buttonProgress)

        override fun toString(): String =
            "ExpiredInStockSelectedProduct(goodInSearch=$goodInSearch, name=$name, image=$image, " +
                "priceProduct=$priceProduct, header=$header, buttonProgress=$buttonProgress, " +
                "onHeaderClick=$onHeaderClick, onRepeatProduct=$onRepeatProduct, " +
                "onPickNewProduct=$onPickNewProduct, onOpenProductDetails=$onOpenProductDetails)"

        companion object {
            /**
             * Returns a copy that differs only in buttonProgress. Toggling progress therefore
             * makes the item unequal to the one it replaces.
             */
            fun copyWithProgress(
                oldProduct: ExpiredInStockSelectedProduct,
                newProgress: Boolean,
            ): ExpiredInStockSelectedProduct =
                ExpiredInStockSelectedProduct(
                    oldProduct.goodInSearch,
                    oldProduct.name,
                    oldProduct.image,
                    oldProduct.priceProduct,
                    oldProduct.header,
                    newProgress,
                    oldProduct.onHeaderClick,
                    oldProduct.onRepeatProduct,
                    oldProduct.onPickNewProduct,
                    oldProduct.onOpenProductDetails
                )
        }

    }

    data class ActiveInStockSelectedProductDetails(
        val header: String,
        val onInfo: () -> Unit
    ) : SelectedProductDetails() {

        override val type: Int
            get() = layoutRes

        /**
         * Declared in the body, so the data class's generated members ignore it. equals compares
         * it explicitly, though it holds the same constant for every instance.
         */
        private val layoutRes = R.layout.active_in_stock_selected_product_details_view_holder

        // The click callback is left out of equality
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as ActiveInStockSelectedProductDetails
            return header == other.header && layoutRes == other.layoutRes
        }

        /**
         * Hashes the header alone. This stays consistent with equals because layoutRes never
         * varies.
         */
        override fun hashCode(): Int = header.hashCode()

    }

    /**
     * With no overrides, the generated equality includes both callbacks. Passing new lambda
     * instances makes otherwise identical items unequal.
     */
    data class NotPickedSelectedProductDetails(
        val buttonLoading: Boolean,
        val xmlId: String,
        val alias: String,
        val onInfo: () -> Unit,
        val onPickProduct: (xmlId: String?, alias: String?) -> Unit,
    ) : SelectedProductDetails() {

        /**
         * Created per instance in the class body, so it stays outside data-class equality.
         * Invoking it forwards this item's xmlId and alias to onPickProduct.
         */
        val actionRef = { onPickProduct(xmlId, alias) }

        override val type: Int
            get() = R.layout.not_picked_selected_product_details_view_holder

    }

    /**
     * The generated equality compares only the two callbacks, since this state holds no other
     * data.
     */
    data class NotPickedSelectedProduct(
        val onSelectProduct: () -> Unit,
        val onInfo: () -> Unit
    ) : SelectedProductDetails() {

        override val type: Int
            get() = layoutRes

        private val layoutRes = R.layout.not_selected_product_home_view_holder

    }

    /**
     * Renders an empty layout. As a data object it has a single instance, so every reference is
     * equal.
     */
    data object Hide : SelectedProductDetails() {

        override val type: Int
            get() = layoutRes

        private val layoutRes = R.layout.item_layout_empty

    }

    class OutOfStockSelectedProduct(
        val xmlId: String,
        val headerText: CharSequence,
        val bodyText: CharSequence,
        @DrawableRes
        val imageRes: Int,
        val analogsAvailable: Boolean,
        val onSelectNew: () -> Unit,
        val onSelectAnalogs: (String) -> Unit
    ) : SelectedProductDetails() {

        override val type: Int
            get() = R.layout.out_of_stock_selected_product_view_holder

        /**
         * Equality covers the id, the texts, the icon and the analogs flag. The two callbacks are
         * left out.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as OutOfStockSelectedProduct
            return xmlId == other.xmlId && headerText == other.headerText && bodyText == other.bodyText &&
                imageRes == other.imageRes && analogsAvailable == other.analogsAvailable
        }

        override fun hashCode(): Int =
            Objects.hash(xmlId, headerText, bodyText, imageRes, analogsAvailable)

        override fun toString(): String =
            "OutOfStockSelectedProduct(xmlId=$xmlId, headerText=$headerText, bodyText=$bodyText, " +
                "imageRes=$imageRes, analogsAvailable=$analogsAvailable, onSelectNew=$onSelectNew, " +
                "onSelectAnalogs=$onSelectAnalogs)"

    }

}
