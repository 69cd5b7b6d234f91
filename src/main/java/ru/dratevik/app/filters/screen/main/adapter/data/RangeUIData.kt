/*
 * Adapter item for a numeric range row. It holds fixed bounds and a mutable selection, and
 * setSelectedRange both stores a new selection and reports it through the callback.
 */
package ru.dratevik.app.filters.screen.main.adapter.data

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

data class RangeUIData(
        override val id: String,
        val min: Double,
        val max: Double,
        var selectMin: Double,
        var selectMax: Double,
        val updateMinMaxSelect: (minNew: Double, maxNew: Double) -> Unit
) : BaseAdapterData {
    override val type: Int
        get() = R.layout.item_layout_filters_range

    override val key: String
        get() = id

    /**
     * Fields are written before the callback runs, so the callback and the item hold the same
     * values.
     */
    fun setSelectedRange(selectMinNew: Double, selectMaxNew: Double) {
        selectMin = selectMinNew
        selectMax = selectMaxNew
        updateMinMaxSelect.invoke(selectMin, selectMax)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as RangeUIData
        // The id and the callback are ignored, so two range items with different ids but equal
        // numbers compare equal.
        return min == other.min && max == other.max && selectMin == other.selectMin && selectMax == other.selectMax
    }

    /**
     * A sum of the four hashes, which stays consistent with equals. It changes after
     * setSelectedRange because selectMin and selectMax are var.
     */
    override fun hashCode(): Int =
            min.hashCode() + max.hashCode() + selectMax.hashCode() + selectMin.hashCode()
}
