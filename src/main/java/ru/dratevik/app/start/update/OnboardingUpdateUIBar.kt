/*
 * Bar settings for the onboarding update screen: no toolbar, blue back icon, elevation on, and a
 * bottom bar flag that always reads false.
 */
package ru.dratevik.app.start.update

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

data object OnboardingUpdateUIBar : UiBar() {
  override val typeVisible: TypeToolBarVisible = TypeToolBarVisible.None
  override val backIconColor: Int = R.color.blue
  override val isElevated: Boolean = true
  val isBottomBarVisible: Boolean
    get() = false
}
