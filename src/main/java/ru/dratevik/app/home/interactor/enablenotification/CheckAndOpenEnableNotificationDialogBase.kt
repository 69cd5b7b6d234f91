package ru.dratevik.app.home.interactor.enablenotification

import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper

/**
 * Keeps both dependencies private and adds no members of its own.
 */
class CheckAndOpenEnableNotificationDialogBase(
    private val userSettings: IUserSettingsHelper,
    private val router: CheckAndOpenEnableNotificationDialogRouter
) : CheckAndOpenEnableNotificationDialog {
}
