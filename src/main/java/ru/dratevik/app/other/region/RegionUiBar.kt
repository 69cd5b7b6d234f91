/*
 * Fixes how the region screen's bar looks: no toolbar variant, no main banner, and a blue
 * background colour resource ID.
 */
package ru.dratevik.app.other.region

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

data object RegionUiBar : UiBar() {
    override val typeVisible: TypeToolBarVisible = TypeToolBarVisible.None
    override val isMainBannerVisible: Boolean = false
    override val backgroundColor: Int = R.color.blue
}
