/*
 * An adapter item for the limited shelf-life notice. Data turns expirationDate into a localized "N
 * months" or "N days" text once, in its init block, using DateUtils.daysUntilExpiration and the
 * app-wide LocalizedResourcesHelper resources. Hide maps to the empty layout, so the row takes no
 * space.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import ru.dratevik.app.R
import ru.dratevik.app.common.model.formatters.DateUtils
import ru.dratevik.app.main.fragment.main.adapter.product.LocalizedResourcesHelper
import ru.dratevik.uikit.model.BaseAdapterData

/**
 * Ограниченный срок годности
 */
sealed class OkHandProductDetails : BaseAdapterData {
    /**
     * The id comes from the sealed class name, so Data and Hide share the same id and key.
     */
    override val id: String = OkHandProductDetails::class.simpleName.toString()
    override val key: String get() = id

    data class Data(
        val expirationDate: String
    ) : OkHandProductDetails() {
        override val type: Int = R.layout.item_product_details_isg_okhand
        /**
         * Because it is declared in the body, this field is left out of the data class equals and
         * hashCode. It stays empty when daysUntilExpiration returns null.
         */
        var expirationText: String = ""

        init {
            DateUtils.daysUntilExpiration(expirationDate)?.let {
                // от 30 дней срок выводится в месяцах
                expirationText = if (it >= 30) {
                    // For example, 75 days gives 75 / 30 = 2, so the plural is chosen and
                    // formatted with 2 months.
                    LocalizedResourcesHelper.lazyResources.value.getQuantityString(
                        /** id */ R.plurals.plurals_expiration_months,
                        /** quantity */ it / 30,
                        /**...formatArgs */ it / 30
                    )
                } else {
                    LocalizedResourcesHelper.lazyResources.value.getQuantityString(
                        /** id */ R.plurals.plurals_expiration_days,
                        /** quantity */ it,
                        /**...formatArgs */ it
                    )
                }
            }
        }
    }

    data object Hide : OkHandProductDetails() {
        override val type: Int = R.layout.item_layout_empty
    }
}
