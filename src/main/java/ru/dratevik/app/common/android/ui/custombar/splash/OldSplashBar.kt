package ru.dratevik.app.common.android.ui.custombar.splash

import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

internal class OldSplashBar : UiBar() {

    override val layoutId: Int
        get() = 2131099691

    override val typeToolBarVisible: TypeToolBarVisible
        get() = TypeToolBarVisible.None

    /**
     * Fullscreen with no visible toolbar and no shadow, so splash content fills the screen.
     */
    override val isFullscreen: Boolean
        get() = true

    override val hasToolbarShadow: Boolean
        get() = false
}
