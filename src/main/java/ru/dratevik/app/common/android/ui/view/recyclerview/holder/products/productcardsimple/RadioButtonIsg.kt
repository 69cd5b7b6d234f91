/*
 * Holds the display state of one ISG price option plus the action sent when it is tapped. The
 * holder builds two of these through ProductCardSimple.buildRadioButtonIsg and shows their icon
 * and text. The icon depends only on isChecked, not on isEnabled. equals and hashCode cover the
 * five constructor values and the derived action, and toString prints the checked flag under the
 * label isCheck.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple

import ru.dratevik.app.R

class RadioButtonIsg(
    val isChecked: Boolean,
    val text: CharSequence,
    val priceTypeId: Int,
    val xmlId: String,
    val isEnabled: Boolean,
) {
    /**
     * Carries just xmlId and priceTypeId, which is what the holder sends through handleAction on a
     * tap.
     */
    val selectPriceTypeIdAction = IsgRadioButtonClickAction(xmlId, priceTypeId)
    val iconRes = (if (isChecked) {
        R.drawable.address_checked_new
    } else {
        R.drawable.isg_checkbox_disabled
    })

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RadioButtonIsg) return false

        if (isChecked != other.isChecked) return false
        if (text != other.text) return false
        if (priceTypeId != other.priceTypeId) return false
        if (xmlId != other.xmlId) return false
        if (isEnabled != other.isEnabled) return false
        if (selectPriceTypeIdAction != other.selectPriceTypeIdAction) return false

        return true
    }

    /**
     * Combines the same six values equals compares, so equal options give equal hash codes.
     */
    override fun hashCode(): Int {
        var result = isChecked.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + priceTypeId
        result = 31 * result + xmlId.hashCode()
        result = 31 * result + isEnabled.hashCode()
        result = 31 * result + selectPriceTypeIdAction.hashCode()
        return result
    }

    override fun toString(): String {
        return "RadioButtonIsg(isCheck=$isChecked, text=$text, priceTypeId=$priceTypeId, xmlId=$xmlId, isEnabled=$isEnabled, selectPriceTypeIdAction=$selectPriceTypeIdAction)"
    }
}
