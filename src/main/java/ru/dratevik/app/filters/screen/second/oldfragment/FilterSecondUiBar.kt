/*
 * Picks the second filter screen's toolbar once, at construction: a search toolbar with the title
 * as subtitle, or a plain titled toolbar, with the bottom bar hidden.
 */
package ru.dratevik.app.filters.screen.second.oldfragment

import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

class FilterSecondUiBar(
    title: String,
    searchText: String?,
    showSearch: Boolean,
) : UiBar() {
    override val typeToolBarVisible: TypeToolBarVisible = if (showSearch) {
        // A null search text becomes an empty search field.
        val ttp = searchText ?: ""
        TypeToolBarVisible.ToolBarAndSearch(textSearch = ttp, subTitle = title)
    } else TypeToolBarVisible.ToolBar(null, title)
    override val isBottomBarVisible: Boolean = false
}
