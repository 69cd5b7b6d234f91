/*
 * Configures the legacy update screen's bar so that no toolbar is shown and the footer flag is
 * false.
 */
package ru.dratevik.app.start.update.old

import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

data object OldOnboardingUpdateUIBar : UiBar() {
    override val typeVisible = TypeToolBarVisible.None
    val isFooterVisible = false
}
