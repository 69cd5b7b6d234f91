package ru.dratevik.app.home.interactor.enablenotification

import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper

/**
 * Holds both dependencies; the view model reads them to open the dialog.
 */
class CheckAndOpenEnableNotificationDialogBase(
    val userSettings: IUserSettingsHelper,
    val router: CheckAndOpenEnableNotificationDialogRouter
) : CheckAndOpenEnableNotificationDialog {
}
