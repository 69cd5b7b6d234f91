/*
 * Adapter items for one main-page banner collection: Data shows its banners in the banner-row
 * layout, and Hide renders the empty layout instead.
 */
package ru.dratevik.app.home.adapter.holder

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

abstract class MainPageBanners(
    collectionType: MainPageBannerType
) : BaseAdapterData {
    /**
     * Taken from the collection type's name, so Data and Hide of one collection share id and key.
     */
    final override val id: String = collectionType.name

    final override val key: String
        get() = id

    data class Data(
        val collectionType: MainPageBannerType,
        val banners: ArrayList<Any>
    ) : MainPageBanners(collectionType) {
        override val type: Int = R.layout.item_home_main_banners
    }

    data class Hide(val collectionType: MainPageBannerType) : MainPageBanners(collectionType) {
        override val type: Int
            get() = R.layout.item_layout_empty
    }
}
