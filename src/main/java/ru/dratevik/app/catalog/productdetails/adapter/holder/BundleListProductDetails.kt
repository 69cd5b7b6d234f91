/*
 * Describes the bundle block of product details as either the list of bundle products or a hidden
 * empty row, each using its layout as the row type.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

sealed class BundleListProductDetails : BaseAdapterData {

    /**
     * Taken from the sealed class name, so Data and Hide share one id and one key.
     */
    override val id: String = BundleListProductDetails::class.simpleName.toString()

    override val key: String
        get() = id

    data class Data(
        val items: List<BundleProductData>
    ) : BundleListProductDetails() {

        private val layoutRes: Int = R.layout.item_layout_product_details_bundle_products

        override val type: Int get() = layoutRes
    }

    data object Hide : BundleListProductDetails() {
        private val layoutRes = R.layout.item_layout_empty

        override val type: Int get() = layoutRes
    }
}
