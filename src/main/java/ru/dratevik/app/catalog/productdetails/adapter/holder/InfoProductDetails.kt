/*
 * Defines the adapter items for the product info block: a skeleton placeholder and a loaded Data
 * item, each mapped to its own layout.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData
import ru.dratevik.uikit.model.BaseSkeleton

sealed class InfoProductDetails : BaseAdapterData {
    /**
     * Every subclass gets the same id and key, "InfoProductDetails", so Skeleton and Data share
     * one identity.
     */
    final override val id: String = InfoProductDetails::class.simpleName.toString()

    final override val key: String get() = id

    data object Skeleton : InfoProductDetails(), BaseSkeleton {
        override val type: Int = R.layout.item_product_details_info_product_skeleton
    }

    data class Data(
        val isBad: Boolean,
        val isHonestSign: Boolean,
        val made: String?,
        val mnn: String?,
        val nameCureform: String?,
        val madeCountry: String?,
        val xmlId: String?,
        val isBundle: Boolean,
        val openAnalogsScreen: (String?) -> Unit,
        val clickBadCertification: () -> Unit
    ) : InfoProductDetails() {

        override val type: Int = R.layout.item_product_details_info_product

        /**
         * For example, made = "X" with isBundle = false gives true. With isBundle = true it is
         * always false, and with all four fields null or empty it is false.
         */
        val hasDetails = (!made.isNullOrEmpty() || !mnn.isNullOrEmpty() || !nameCureform.isNullOrEmpty() || !madeCountry.isNullOrEmpty()) && !isBundle
        /**
         * Captures this item's xmlId so that the caller can open analogs without passing any
         * arguments.
         */
        val analogsList: () -> Unit = { openAnalogsScreen(xmlId) }
    }
}
