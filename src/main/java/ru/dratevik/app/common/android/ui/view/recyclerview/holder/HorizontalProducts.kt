/*
 * Adapter items for one horizontal product row: Hide shows an empty layout, and Data holds
 * products, titles, banner and callbacks. Both use the ListType name as id, so DiffUtil treats a
 * Hide and a Data of one list type as the same entry and replaces one with the other in place.
 * Each apply on Data runs on every product and returns a copy.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder

import androidx.annotation.StringRes
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.BasketCount
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.NotifyProduct
import ru.dratevik.app.common.interactor.banner.model.BannerData
import ru.dratevik.uikit.model.BaseAdapterData

sealed class HorizontalProducts(type: ListType) : BaseAdapterData {

    override val id: String = type.name

    override val key: String
        get() = id

    data class Hide(val listType: ListType): HorizontalProducts(listType) {
        override val type: Int = R.layout.item_layout_empty
    }

    data class Data(
        val items: List<BaseProductData>,
        @StringRes val nameId: Int,
        @StringRes val subtitleId: Int = R.string.empty,
        val isOpenAll: Boolean = false,
        val openAll: () -> Unit = {},
        val showItemCountAlways: Boolean = false,
        val bannerData: BannerData? = null,
        val listType: ListType,
        val onBannerClick: () -> Unit = {},
        val onBannerInfoClick: () -> Unit = {},
    ) : HorizontalProducts(listType), BaseProductData {
        // This view type is the ListType ordinal, not a layout id, so only a constructor with a
        // matching predicate can build its holder.
        override val type: Int = listType.ordinal
        // True only when bannerData exists and its bannerLink is neither null nor empty.
        val hasBannerText = bannerData?.bannerLink.isNullOrEmpty().not()

        override fun applyFavorites(productsFavorite: List<String>): BaseProductData =
            copy(items = items.map { data -> data.applyFavorites(productsFavorite) })

        override fun applyNotifications(notifyItems: List<NotifyProduct>): BaseProductData =
            copy(items = items.map { data -> data.applyNotifications(notifyItems) })

        override fun applyBasketCounts(basketCountItems: List<BasketCount>): BaseProductData =
            copy(items = items.map { data -> data.applyBasketCounts(basketCountItems) })

        // An empty items list gives false.
        override fun hasXmlId(xmlId: String): Boolean = items.firstOrNull { it.hasXmlId(xmlId) } != null

        // These lambdas capture this instance, so they always build copies of the Data they came
        // from.
        val favoriteCallback = { productsFavorite: List<String> -> applyFavorites(productsFavorite) }

        val basketCallback = { basketCountItems: List<BasketCount> -> applyBasketCounts(basketCountItems) }

        val showBanner = bannerData?.hasAdvName() == true

        // Only the items and the banner take part in equality
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Data

            if (items != other.items) return false
            if (bannerData != other.bannerData) return false

            return true
        }

        // BaseDiffUtilCallBack compares contents by this hash, so changing only titles, flags or
        // callbacks does not rebind the row.
        override fun hashCode(): Int = items.hashCode() + (bannerData?.hashCode() ?: 0)
    }
}
