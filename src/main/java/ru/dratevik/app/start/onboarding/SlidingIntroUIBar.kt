/*
 * Sets the UI bar for the sliding intro: no main banner, no visible toolbar, and a blue back icon.
 */
package ru.dratevik.app.start.onboarding

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

data object SlidingIntroUIBar : UiBar() {
    override val isMainBannerVisible = false
    override val typeVisible = TypeToolBarVisible.None
    override val backIconColor = R.color.blue
}
