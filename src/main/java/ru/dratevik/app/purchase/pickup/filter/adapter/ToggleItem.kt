/*
 * One checkbox filter row. Its type selects the checkbox holder, and its id and key are the filter
 * id. isApplied is mutable so that the holder can update it when the box is toggled.
 */
package ru.dratevik.app.purchase.pickup.filter.adapter

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

data class ToggleItem(
    val idFilter: String,
    val title: String?,
    val enable: Boolean,
    var isApplied: Boolean,
    val onFilterCheckedChangedListener: (Any) -> Unit
)  : BaseAdapterData {
    override val type: Int = R.layout.item_pharmacy_producer

    /**
     * Every instance returns its own filter id.
     */
    override val id: String
        get() = idFilter

    override val key: String
        get() = id
}
