/*
 * Turns a HintsBarSettings value into a search-bar toolbar configuration.
 */
package ru.dratevik.app.productsearch.separatesearch

import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

data class HintsUIBar(
    val settings: HintsBarSettings
) : UiBar() {
    /**
     * Built anew on each read from settings: the back button is always shown, and the other four
     * options pass through unchanged.
     */
    override val typeVisible: TypeToolBarVisible get() {
        return TypeToolBarVisible.SearchBar(
            visibleBack = true,
            customSearchButton = settings.customSearchButton,
            showProgressBar = settings.showProgressBar,
            searchText = settings.searchText,
            elevationToolBar = settings.elevationToolBar
        )
    }
}
