/*
 * Carries the checked state and the click callback for the basket's select-all checkbox row, which
 * BasketAllCheckBoxViewHolder reads when it binds.
 */
package ru.dratevik.app.purchase.basket.adapter.holder

import androidx.annotation.StringRes
import ru.dratevik.app.R

data class BasketAllCheckBoxData(
    val isAllChecked: Boolean,
    val clickAllCheck: (new: Boolean) -> Unit
) : BasketAllCheckBoxItem() {
    /**
     * The id is a constant, so every instance has the same id and therefore the same key.
     */
    override val id = "BasketAllCheckBoxData"
    override val layoutRes = R.layout.item_layout_basket_all_checkbox
    // checkbox caption depends on whether everything is already checked
    @StringRes
    val textResId = if (isAllChecked) 2132018375 else 2132018260
}
