/*
 * Row model for the basket's select-all checkbox. It carries the current all-checked state and the
 * callback to call, and picks the label resource from that state. Equality and hashing cover both
 * fields, so a new callback instance makes the row differ even when the state is unchanged.
 */
package ru.dratevik.app.purchase.firststep.old.adapter.holder

import ru.dratevik.app.R

class BasketAllCheckBoxData(
    val clickAllCheck: (Boolean) -> Unit,
    val isAllChecked: Boolean,
) : BasketAllCheckBoxItem() {
    /**
     * Constant id, so every instance shares the same key.
     */
    override val id: String
        get() = "BasketAllCheckBoxData"

    val textResId: Int = if (isAllChecked) R.string.unselect_all else R.string.select_all

    override val type: Int = R.layout.item_layout_basket_all_checkbox

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BasketAllCheckBoxData) return false

        if (isAllChecked != other.isAllChecked) return false
        if (clickAllCheck != other.clickAllCheck) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isAllChecked.hashCode()
        result = 31 * result + clickAllCheck.hashCode()
        return result
    }

    override fun toString(): String {
        return "BasketAllCheckBoxData(isAllChecked=$isAllChecked, clickAllCheck=$clickAllCheck)"
    }
}
