/*
 * Wraps one product shown in the featuring row, together with its event and advertiser data and
 * the click and metric callbacks the nested list uses. Product state changes go through withGood,
 * which keeps every callback and swaps only the product. isAdvertisingTextEmpty reports whether
 * the product carries a usable advertiser name.
 */
package ru.dratevik.app.productsearch.productlist.adapter.featuring

import ru.dratevik.app.common.android.framework.navigation.common.AdvertiserInfoForDialog
import ru.dratevik.app.common.android.framework.viewmodel.product.event.ShortProductInfoForEvent
import ru.dratevik.app.common.interactor.product.common.module.Badge
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch

data class FeaturingItem(
    val shortProductInfoForEvent: ShortProductInfoForEvent,
    val advertiserInfoForDialog: AdvertiserInfoForDialog?,
    val item: GoodInSearch,
    val clickAdvertising: (urlPage: String, AdvName: String) -> Unit,
    val onAddBasketClick: (GoodInSearch) -> Unit,
    val onOpenItemClick: (GoodInSearch) -> Unit,
    val onFavoriteItemClick: (GoodInSearch, Boolean) -> Unit,
    val onDeleteOrUpdateProduct: (GoodInSearch, Int, Int) -> Unit,
    val featuringEvent: (GoodInSearch) -> Unit,
) {
    /**
     * Has the same effect as copy(item = good); the block's apply methods use it to change
     * favorites, notifications and quantities.
     */
    fun withGood(good: GoodInSearch) =
        FeaturingItem(
            shortProductInfoForEvent = this.shortProductInfoForEvent,
            advertiserInfoForDialog = this.advertiserInfoForDialog,
            item = good,
            clickAdvertising = this.clickAdvertising,
            onAddBasketClick = this.onAddBasketClick,
            onOpenItemClick = this.onOpenItemClick,
            onFavoriteItemClick = this.onFavoriteItemClick,
            onDeleteOrUpdateProduct = this.onDeleteOrUpdateProduct,
            featuringEvent = this.featuringEvent
        )

    /**
     * True when the product has no AdvBadge, or when the first AdvBadge has a null or empty name;
     * any later AdvBadges are not checked.
     */
    fun isAdvertisingTextEmpty(): Boolean {
        val advertisingText = this.item.badges
            .filterIsInstance<Badge.AdvBadge>()
            .firstOrNull()?.advInfo?.name

        return advertisingText.isNullOrEmpty()
    }
}
