/*
 * Models the button that opens the filter screen as an adapter item, holding whether any filter is
 * selected and the callback that opens it.
 */
package ru.dratevik.app.purchase.pickup.common.adapter.model

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

data class OpenFilterButton(
    val isFilterSelect: Boolean,
    val openFilter: () -> Unit,
) : BaseAdapterData {

    override val type: Int
        get() = R.layout.item_layout_open_filter_button

    /**
     * The id and the key both resolve to the class simple name, so every instance shares one
     * identity.
     */
    override val id: String
        get() = this::class.java.simpleName

    override val key: String
        get() = id

    // The click callback does not take part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OpenFilterButton

        return isFilterSelect == other.isFilterSelect
    }

    /**
     * Hashes only isFilterSelect, in line with equals.
     */
    override fun hashCode(): Int = isFilterSelect.hashCode()

}
