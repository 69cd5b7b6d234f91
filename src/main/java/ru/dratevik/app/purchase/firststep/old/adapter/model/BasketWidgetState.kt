/*
 * Holds the product cards of a basket widget, together with a related-products flag, as one
 * adapter item. The apply methods map over the items and hand each ProductCardSimple the basket
 * counts, favorites or notifications to update itself. Other items pass through unchanged, and
 * each method returns a new state that keeps the flag. EMPTY and SKELETON are ready-made starting
 * states.
 */
package ru.dratevik.app.purchase.firststep.old.adapter.model

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.BasketCount
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.NotifyProduct
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseProductData
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductCardSimple
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.SkeletonProductCardSimple
import ru.dratevik.uikit.model.BaseAdapterData

data class BasketWidgetState(
    val items: ImmutableList<BaseAdapterData>,
    val isRelatedProducts: Boolean
) : BaseProductData {
    val hasItems = items.isNotEmpty()
    /**
     * The all check is true on an empty list, so EMPTY counts as a skeleton while its hasItems is
     * false.
     */
    val isSkeleton = items.all { it is SkeletonProductCardSimple }
    override val type: Int = R.layout.item_layout_basket_widget
    override val key: String get() = id

    override val id: String
        get() = BasketWidgetState::class.simpleName.orEmpty()

    override fun hasXmlId(xmlId: String): Boolean {
        // Returns true only when some ProductCardSimple matches the id; other item types, such as
        // skeleton cards, are never checked.
        val product = items.firstOrNull { data ->
            data is ProductCardSimple && data.hasXmlId(xmlId) == true
        }
        return product != null
    }

    /**
     * Copies the state with new items while keeping isRelatedProducts; every apply method goes
     * through it.
     */
    private fun withItems(items: ImmutableList<BaseAdapterData>): BasketWidgetState = BasketWidgetState(
        items = items,
        isRelatedProducts = isRelatedProducts
    )

    override fun applyBasketCounts(basketCountItems: List<BasketCount>): BasketWidgetState = withItems(items.map {
        when (it) {
            is ProductCardSimple -> it.applyBasketCounts(basketCountItems)
            else -> it
        }
    }.toPersistentList())

    override fun applyFavorites(productsFavorite: List<String>): BasketWidgetState = withItems(items.map {
        when (it) {
            is ProductCardSimple -> it.applyFavorites(productsFavorite)
            else -> it
        }
    }.toPersistentList())

    override fun applyNotifications(notifyItems: List<NotifyProduct>): BasketWidgetState = withItems(
        items.map {
            when (it) {
                is ProductCardSimple -> it.applyNotifications(notifyItems)
                else -> it
            }
        }.toPersistentList()
    )

    /**
     * Mixes both properties, matching the generated equals, so equal states hash alike.
     */
    override fun hashCode(): Int = isRelatedProducts.hashCode() * 31 + items.hashCode()

    override fun toString(): String = "BasketWidgetState(isRelatedProducts=$isRelatedProducts, items=$items)"

    companion object {
        val EMPTY = BasketWidgetState(
            items = persistentListOf(),
            isRelatedProducts = false
        )

        val SKELETON = BasketWidgetState(
            items = List(4) { SkeletonProductCardSimple(key = "$it") }.toPersistentList(),
            isRelatedProducts = false
        )
    }
}
