package ru.dratevik.app.other.notification.settings.newsettings

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

/**
 * This screen hides the bottom bar and shows a toolbar with a back button.
 */
data object NewNotificationSettingsUiBar : UiBar() {

    override fun isBottomBarVisible() = false

    override fun getTypeVisible() = TypeToolBarVisible.ToolBar(R.string.title_notification_settings, visibleBack = true)
}
