/*
 * Adapter item for the promo-code list header, with a fixed layout, id and key, so every instance
 * stands for the same row.
 */
package ru.dratevik.app.other.personalpromos.adapter.viewholder

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

class DiscountHeaderData: BaseAdapterData {
    override val layoutRes = R.layout.discount_header_view_holder

    override val id = "DiscountHeaderData"

    override val key = "DiscountHeaderData"

    /**
     * Any two instances are equal, which matches the constant hashCode below, so a rebuilt header
     * compares equal to the old one.
     */
    override fun equals(other: Any?): Boolean {
        return other is DiscountHeaderData
    }

    /**
     * An Int's hashCode is its own value, so this returns the promocodes string resource id.
     */
    override fun hashCode(): Int {
        return R.string.promocodes.hashCode()
    }

    override fun toString(): String {
        return "DiscountHeaderData(header=2132018333)"
    }

}
