/*
 * Holds one related product together with the callbacks and event data its row needs, and works
 * out whether the product's advertising badge carries a name. withSearch swaps in a different
 * product while keeping every callback and event field. The section data uses it to refresh
 * favorites, notifications and basket counts without losing the handlers.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import android.view.View
import ru.dratevik.app.catalog.common.event.CollectionType
import ru.dratevik.app.catalog.common.event.IsgEvent
import ru.dratevik.app.common.android.framework.navigation.common.AdvertiserInfoForDialog
import ru.dratevik.app.common.android.framework.viewmodel.product.event.ShortProductInfoForEvent
import ru.dratevik.app.common.interactor.product.common.module.Badge
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch

data class RelatedItem(
    val shortProductInfoForEvent: ShortProductInfoForEvent,
    val advertiserInfoForDialog: AdvertiserInfoForDialog?,
    val item: GoodInSearch,
    val collectionType: CollectionType,
    val clickAdvertising: (String, AdvertiserInfoForDialog) -> Unit,
    val onAddBasketClick: (ShortProductInfoForEvent) -> Unit,
    val onOpenItemClick: (ShortProductInfoForEvent) -> Unit,
    val onFavoriteItemClick: (String, Boolean) -> Unit,
    val onDeleteOrUpdateProduct: (ShortProductInfoForEvent, Int, Int) -> Unit,
    val isgEvent: IsgEvent?,
    val widgetsEvent: (GoodInSearch, CollectionType) -> Unit
) {

    companion object {

        /**
         * Rebuilds the item field by field with only item replaced. The callbacks are carried over
         * by reference.
         */
        fun withSearch(from: RelatedItem, search: GoodInSearch): RelatedItem {
            return with(from) {
                RelatedItem(
                    shortProductInfoForEvent = shortProductInfoForEvent,
                    advertiserInfoForDialog = advertiserInfoForDialog,
                    item = search,
                    collectionType = collectionType,
                    clickAdvertising = clickAdvertising,
                    onAddBasketClick = onAddBasketClick,
                    onOpenItemClick = onOpenItemClick,
                    onFavoriteItemClick = onFavoriteItemClick,
                    onDeleteOrUpdateProduct = onDeleteOrUpdateProduct,
                    isgEvent = isgEvent,
                    widgetsEvent = widgetsEvent
                )
            }
        }
    }

    val isAdvertiserNameEmpty: Boolean
        get() {
            // Only the first advertising badge counts. Example: badges [text, adv with advInfo
            // null, adv named X] give a null name, so the result is true. A product with no
            // advertising badge also gives true.
            val name = item.badges.firstOrNull {
                it is Badge.AdvBadge
            }?.let {
                (it as Badge.AdvBadge).advInfo?.name
            }
            return name.isNullOrEmpty()
        }
}
