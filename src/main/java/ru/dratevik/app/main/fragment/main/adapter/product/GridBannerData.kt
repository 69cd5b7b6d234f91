/*
 * An adapter item that carries one banner for the product grid and is drawn with the
 * item_productlist_banner layout.
 */
package ru.dratevik.app.main.fragment.main.adapter.product

import ru.dratevik.app.R
import ru.dratevik.app.common.interactor.banner.model.BannerData
import ru.dratevik.uikit.model.BaseAdapterData

class GridBannerData(
    val bannerData: BannerData,
) : BaseAdapterData {

    /**
     * Every instance gets the same id, the class's simple name, and key returns that id too. So
     * all banners share one key, while equality still compares bannerData.
     */
    override val id: String = GridBannerData::class.simpleName.orEmpty()

    override val type = R.layout.item_productlist_banner

    override val key: String
        get() = id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GridBannerData) return false

        if (bannerData != other.bannerData) return false

        return true
    }

    override fun hashCode(): Int {
        return bannerData.hashCode()
    }

    override fun toString(): String {
        return "GridBannerData(bannerData=$bannerData)"
    }

}
