/*
 * Toolbar setup for the notification settings screen: a titled toolbar with a back button, and the
 * bottom bar reported as hidden.
 */
package ru.dratevik.app.other.notification.settings.newsettings

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

data object NewNotificationSettingsUiBar : UiBar() {

    fun isBottomBarVisible() = false

    override val typeVisible get() = TypeToolBarVisible.ToolBar(R.string.title_notification_settings, visibleBack = true)
}
