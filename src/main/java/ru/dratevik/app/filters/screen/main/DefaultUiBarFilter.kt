/*
 * Filter screen bar settings: toolbar visibility is None and the main banner is hidden.
 */
package ru.dratevik.app.filters.screen.main

import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

object DefaultUiBarFilter : UiBar() {
    override val typeVisible: TypeToolBarVisible = TypeToolBarVisible.None
    override val isMainBannerVisible: Boolean = false
}
