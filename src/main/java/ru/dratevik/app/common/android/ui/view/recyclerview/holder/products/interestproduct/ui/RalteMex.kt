/*
 * Holds the data of the "interested in" block: a list of WidgetProductState entries, each either a
 * loaded product (Data) or a loading Skeleton. Updates never change an instance. applyFavorites
 * and applyBasketCounts map the list, change only Data entries and pass the result to withItems,
 * which builds a new instance with the same key and xmlId. applyNotifications returns the instance
 * as it is.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.ui

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.persistentListOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.BasketCount
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.NotifyProduct
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseProductData
import ru.dratevik.uikit.card.WidgetProductState

/**
 * Данные для блока "Заинтересовало".
 */
data class RalteMex(
    override val key: String,
    val items: ImmutableList<WidgetProductState>,
    val xmlId: String,
) : BaseProductData {
    /**
     * Every instance gets the same id, the class name, so two blocks can be told apart only by
     * key.
     */
    override val id: String = RalteMex::class.qualifiedName.orEmpty()
    override val type: Int = R.layout.item_layout_interest_products

    override fun applyFavorites(productsFavorite: List<String>): BaseProductData {
        return withItems(
            items.map { product ->
                if (product is WidgetProductState.Data) {
                    // The flag is worked out again on each call: with favorites ["a"], items "a"
                    // and "b" end up true and false, whatever they held before.
                    product.copy(isFavorite = productsFavorite.contains(product.xmlId))
                } else product
            }.toImmutableList()
        )
    }

    override fun applyNotifications(notifyItems: List<NotifyProduct>): BaseProductData {
        return this
    }

    override fun applyBasketCounts(
        basketCountItems: List<BasketCount>,
    ): BaseProductData =
        withItems(
            items.map { product ->
                if (product !is WidgetProductState.Data) {
                    return@map product
                }

                val item = basketCountItems.firstOrNull { it.xmlId == product.xmlId }
                // The first matching entry wins. A product with no entry gets count 0, so a
                // product that was removed from the basket is reset.
                product.copy(count = item?.quantity ?: 0)
            }.toImmutableList()
        )

    override fun hasXmlId(xmlId: String): Boolean {
        // Skeleton entries never match, even though they have keys of their own.
        return items.any { item -> item is WidgetProductState.Data && item.xmlId == xmlId }
    }

    private fun withItems(items: ImmutableList<WidgetProductState>): RalteMex {
        return RalteMex(key, items, xmlId)
    }

    companion object {
        val EMPTY = RalteMex(Int.MIN_VALUE.toString(), persistentListOf(), "")
    }
}
