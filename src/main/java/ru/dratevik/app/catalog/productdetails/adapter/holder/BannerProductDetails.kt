/*
 * Describes the banner row of product details as either banner data with its click callbacks or a
 * hidden empty row, each using its layout as the row type.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import ru.dratevik.app.R
import ru.dratevik.app.common.interactor.banner.model.BannerData
import ru.dratevik.uikit.model.BaseAdapterData

sealed class BannerProductDetails : BaseAdapterData {

    /**
     * Uses the sealed class name, so Data and Hide share one id and one key.
     */
    override val id: String = BannerProductDetails::class.simpleName.toString()

    override val key: String
        get() = id

    data class Data(
        val bannerData: BannerData,
        val onBannerClick: () -> Unit = { bannerData.invokeBannerClick() },
        val onAdvClick: () -> Unit = { bannerData.invokeAdvClick() },
    ) : BannerProductDetails() {
        private val layoutRes: Int = R.layout.item_product_details_banner

        override val type: Int get() = layoutRes
    }

    data object Hide : BannerProductDetails() {
        private val layoutRes = R.layout.item_layout_empty

        override val type: Int get() = layoutRes
    }
}
