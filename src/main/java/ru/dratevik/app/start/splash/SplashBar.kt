/*
 * Bar settings for the splash screen: no toolbar shown, a blue background, and isLightStatusBar
 * set to false.
 */
package ru.dratevik.app.start.splash

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

data object SplashBar : UiBar() {
  override val typeVisible = TypeToolBarVisible.None
  override val backgroundColor: Int = R.color.blue
  val isLightStatusBar: Boolean = false
}
