/*
 * Holds what the empty-search-result row shows: a header text, a flag for the edit-filters hint
 * and the catalog-link callback. It also fixes the row's id, type and key, and defines equality by
 * hand.
 */
package ru.dratevik.app.main.fragment.main.adapter.emptylistadapter.holder

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

class EmptySearchResultData(
    var headerText: String,
    val openCatalogClick: () -> Unit
) : BaseAdapterData {
    /**
     * The id and key are the class's simple name, so every instance of this class shares one id.
     */
    override val id: String = EmptySearchResultData::class.simpleName.toString()
    override val type: Int = R.layout.no_search_result_layout_v3
    override val key: String = id

    /**
     * This is not a constructor parameter, so it starts false and is set after construction, yet
     * it still counts in equals and hashCode.
     */
    var emptyWordEditFiltersVisible: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmptySearchResultData) return false
        if (headerText != other.headerText) return false
        if (emptyWordEditFiltersVisible != other.emptyWordEditFiltersVisible) return false
        // Lambdas compare by identity, so passing a newly created callback makes otherwise equal
        // data unequal.
        if (openCatalogClick != other.openCatalogClick) return false
        return true
    }

    override fun hashCode(): Int {
        var result = headerText.hashCode()
        result = 31 * result + emptyWordEditFiltersVisible.hashCode()
        result = 31 * result + openCatalogClick.hashCode()
        return result
    }

    override fun toString(): String =
        "EmptySearchResultData(headerText=$headerText, emptyWordEditFiltersVisible=$emptyWordEditFiltersVisible, openCatalogClick=$openCatalogClick)"
}
