/*
 * Describes a related-products section on the product page, either shown (Data) or hidden (Hide).
 * Both take their id and key from the collection type's name, so a section is identified by its
 * collection type, and a Data and a Hide for the same type share that id. Each apply method of
 * Data returns a new section whose items carry updated favorite, notification or basket state.
 * Each item is rebuilt through RelatedItem.withSearch, so its callbacks stay attached, and the
 * section fields pass through unchanged.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import ru.dratevik.app.R
import ru.dratevik.app.catalog.common.event.CollectionType
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.BasketCount
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.NotifyProduct
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseProductData
import ru.dratevik.uikit.model.BaseAdapterData

sealed class RelatedProducts(
    type: CollectionType
) : BaseAdapterData {

    /**
     * Holds the enum constant name of the collection type, read once at construction.
     */
    private val typeName = type.name

    override val id: String
        get() = this.typeName
    override val key: String
        get() = this.id

    data class Data(
        val headerText: Int,
        val items: List<RelatedItem>,
        val hasBottomMargin: Boolean = true,
        val showThumb: Boolean = false,
        val collectionType: CollectionType
    ) : RelatedProducts(collectionType), BaseProductData {

        /**
         * type is the layout id, which is the same for every collection type; viewType below
         * differs per type.
         */
        override val type: Int
            get() = layoutId

        /**
         * Every item's favorite flag is reset: true if its xmlId is in the list, false otherwise.
         * An empty list therefore clears all favorites.
         */
        override fun applyFavorites(productsFavorite: List<String>): BaseProductData {
            return Data(
                headerText = this.headerText,
                items = items.map {
                    val item = it.item
                    val isFavorite = productsFavorite.contains(item.xmlId)
                    RelatedItem.withSearch(
                        it,
                        item.copy(favorite = isFavorite)
                    )
                },
                hasBottomMargin = this.hasBottomMargin,
                collectionType = this.collectionType,
                showThumb = this.showThumb
            )
        }

        override fun applyNotifications(notifyItems: List<NotifyProduct>): BaseProductData {
            return Data(
                headerText = headerText,
                items = items.map {
                    val item = it.item
                    // The first notification with a matching xmlId wins. Items with no match get
                    // notify -1.
                    val notifyProduct = notifyItems.find { notify -> notify.xmlId == item.xmlId }
                    RelatedItem.withSearch(
                        it,
                        item.copy(notify = notifyProduct?.notifyId ?: -1)
                    )
                },
                hasBottomMargin = hasBottomMargin,
                collectionType = collectionType,
                showThumb = showThumb
            )
        }

        /**
         * Example: the basket holds (xmlId "a", price type 1, 2 units) and ("a", type 2, 3 units).
         * Item "a" gets countBasket 2, from the first match by xmlId only. Its type 1 price
         * gets 2 and its type 2 price gets 3. Items and prices with no match get 0, and null
         * prices stay null.
         */
        override fun applyBasketCounts(basketCountItems: List<BasketCount>): BaseProductData {
            return Data(
                headerText = this.headerText,
                items = items.map {
                    val item = it.item
                    val xmlId = item.xmlId
                    val quantity =
                        basketCountItems
                            .find { count -> count.xmlId == xmlId }
                            ?.quantity ?: 0
                    RelatedItem.withSearch(
                        it,
                        item.copy(
                            countBasket = quantity,
                            prices = item.prices?.map { price ->
                                price.copy(
                                    countBasket = basketCountItems.find { count ->
                                        count.xmlId == xmlId &&
                                                count.priceTypeId == price.priceTypeId
                                    }?.quantity ?: 0
                                )
                            }
                        )
                    )
                },
                hasBottomMargin = this.hasBottomMargin,
                collectionType = this.collectionType,
                showThumb = this.showThumb
            )
        }

        /**
         * Returns true if at least one item has this xmlId, and false for a section with no items.
         */
        override fun hasXmlId(xmlId: String): Boolean {
            return items.find { it.item.xmlId == xmlId } != null
        }

        companion object {
            /**
             * Keeps every section field and swaps in the given items.
             */
            fun copyWithItems(data: Data, list: ArrayList<RelatedItem>): Data {
                return data.run {
                    Data(
                        headerText = headerText,
                        items = list,
                        hasBottomMargin = hasBottomMargin,
                        showThumb = showThumb,
                        collectionType = collectionType
                    )
                }
            }
        }

        /**
         * The viewType below adds the collection type's ordinal to this layout id. For example,
         * ordinal 2 gives this layout id + 2.
         */
        val layoutId: Int = R.layout.item_widget_thumb_new

        // One view type per collection type
        val viewType: Int = collectionType.ordinal + R.layout.item_widget_thumb_new
    }

    /**
     * Stands for a section that is not shown. It has no items and uses the empty layout.
     */
    data class Hide(
        val collectionType: CollectionType
    ) : RelatedProducts(collectionType){
        override val type: Int
            get() = layoutId

        val layoutId: Int = R.layout.item_layout_empty
    }
}
