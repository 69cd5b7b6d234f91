/*
 * Toolbar setup for the notification settings screen: a toolbar titled
 * title_notification_settings, with the back button hidden by both properties.
 */
package ru.dratevik.app.other.notification.settings

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

data object NotificationSettingsUiBar : UiBar() {
    override val isBackVisible: Boolean
        get() = false

    override val typeVisible: TypeToolBarVisible
        get() = TypeToolBarVisible.ToolBar(
            idTitle = R.string.title_notification_settings,
            visibleBack = false
        )
}
