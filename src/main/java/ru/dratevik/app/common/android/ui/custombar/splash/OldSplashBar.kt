/*
 * Describes the splash screen bar through constant properties: no toolbar shown, fullscreen, no
 * toolbar shadow, and a fixed resource id.
 */
package ru.dratevik.app.common.android.ui.custombar.splash

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

internal class OldSplashBar : UiBar() {

    val layoutId: Int
        get() = R.color.blue

    override val typeVisible: TypeToolBarVisible
        get() = TypeToolBarVisible.None

    val isFullscreen: Boolean
        get() = true

    val hasToolbarShadow: Boolean
        get() = false
}
