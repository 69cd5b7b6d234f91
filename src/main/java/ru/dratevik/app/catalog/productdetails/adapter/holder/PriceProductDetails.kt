/*
 * Row data for the product price block, in two forms: filled data with a price, optional old
 * price, discounts and points, or a skeleton placeholder with its own layout.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.hidable.Hidable
import ru.dratevik.uikit.model.BaseAdapterData
import ru.dratevik.uikit.model.BaseSkeleton

sealed class PriceProductDetails : BaseAdapterData {

    override val key: String get() = id

    override val id: String get() = typeId
    /**
     * The class is fixed to the sealed parent, so Data and Skeleton both get the same id and key,
     * its simple name.
     */
    val typeId = PriceProductDetails::class.simpleName.toString()

    data class Data(
        val price: String,
        val priceOld: Hidable<String>,
        val discounts: Hidable<String>,
        val points: Hidable<String>,
        val sku: String?
    ) : PriceProductDetails() {

        override val type: Int = R.layout.item_product_details_price

    }

    data object Skeleton : PriceProductDetails(), BaseSkeleton {

        override val type: Int = R.layout.item_product_details_price_skeleton

    }

}
