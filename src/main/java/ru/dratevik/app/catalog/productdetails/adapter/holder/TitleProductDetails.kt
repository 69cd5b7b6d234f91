/*
 * Models the product details title item as either loaded Data or a Skeleton placeholder, and each
 * one picks its own layout as its adapter item type. Both share one id and key, the class's simple
 * name. The adapter therefore treats them as the same item, and a skeleton is replaced in place by
 * the loaded title.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import ru.dratevik.app.R
import ru.dratevik.app.common.interactor.adversment.AdvertisingDialogOpeningProductInfo
import ru.dratevik.app.common.interactor.product.common.module.AdvInfo
import ru.dratevik.app.common.interactor.product.common.module.Badge
import ru.dratevik.uikit.model.BaseAdapterData
import ru.dratevik.uikit.model.BaseSkeleton

sealed class TitleProductDetails : BaseAdapterData {

    private val typeName = TitleProductDetails::class.simpleName.toString()

    override val key: String
        get() = id

    override val id: String
        get() = typeName

    data class Data(
        val source: String,
        val xmlId: String,
        val url: String,
        val productName: String?,
        val outerRating: String?,
        val reviewsCnt: Int?,
        val dateExpired: String?,
        val inStock: Int?,
        val badges: List<Badge>,
        val isReceipt: Boolean,
        val isBundle: Boolean
    ) : TitleProductDetails() {

        private val layoutRes: Int = R.layout.item_product_details_title
        override val type: Int
            get() = layoutRes

        /**
         * Built once, when the object is constructed, from the first advertising badge. Without
         * such a badge, name and erId become empty strings. Because it is declared in the class
         * body, it is left out of the data class's equals, hashCode and copy.
         */
        val advertisingAction = AdvertisingBadgeProductDetailsAction(
            advertisingDialogOpeningProductInfo = AdvertisingDialogOpeningProductInfo(
                source = source,
                xmlId = xmlId,
                name = getAdvInfo()?.name ?: "",
                erId = getAdvInfo()?.erId ?: "",
                url = url
            )
        )

        /**
         * Only the first AdvBadge in badges is used; any later ones are ignored.
         */
        fun getAdvInfo(): AdvInfo? = badges.filterIsInstance<Badge.AdvBadge>()
            .firstOrNull()?.advInfo
    }

    data object Skeleton : TitleProductDetails(), BaseSkeleton {

        private val layoutRes: Int = R.layout.item_product_details_title_skeleton
        override val type: Int
            get() = layoutRes
    }

}
