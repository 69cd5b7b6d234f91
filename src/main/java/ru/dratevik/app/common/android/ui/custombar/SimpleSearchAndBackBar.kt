package ru.dratevik.app.common.android.ui.custombar

/**
 * A search-style bar that shows only the back button.
 */
object SimpleSearchAndBackBar : UiBar() {
    /**
     * There is no search action and the buttons are disabled, so the bar does not react to input.
     */
    override fun getToolBarVisible(): TypeToolBarVisible = TypeToolBarVisible.SearchBar(
        isShowBackButton = true,
        isShowCartButton = false,
        isShowFavoriteButton = false,
        searchButtonAction = null,
        isButtonEnabled = false
    )
}
