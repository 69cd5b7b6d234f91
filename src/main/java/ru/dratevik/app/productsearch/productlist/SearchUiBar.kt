/*
 * Describes the search list toolbar state for the filter framework, mapping searchText and the
 * elevation flag onto a search bar with a back button.
 */
package ru.dratevik.app.productsearch.productlist

import ru.dratevik.app.common.android.framework.fragment.filter.FilterUiBar
import ru.dratevik.app.common.android.ui.custombar.MainBannerTripwire
import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible

data class SearchUiBar(
    val searchText: String,
    val elevation: Boolean
) : FilterUiBar() {

    override val isElevated: Boolean get() = elevation

    override val mainBannerTripwire: MainBannerTripwire = MainBannerTripwire.Visible("search", true)

    /**
     * Rebuilt on every read from the current fields.
     */
    override val typeVisible: TypeToolBarVisible
        get() = TypeToolBarVisible.SearchBar(
            visibleBack = true,
            searchText = searchText,
            elevationToolBar = elevation
        )

    /**
     * Returns a copy that keeps searchText and changes only elevation.
     */
    override fun withElevation(isElevated: Boolean): FilterUiBar = copy(elevation = isElevated)
}
