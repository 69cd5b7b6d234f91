/*
 * Shared bar setup: a search bar with a back button, and with barcode, call and custom search
 * buttons hidden.
 */
package ru.dratevik.app.common.android.ui.custombar

object SimpleSearchAndBackBar : UiBar() {
    override val typeVisible: TypeToolBarVisible = TypeToolBarVisible.SearchBar(
        visibleBack = true,
        barcode = false,
        callHot = false,
        customSearchButton = false
    )
}
