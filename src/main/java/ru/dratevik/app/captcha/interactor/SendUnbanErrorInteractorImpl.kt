/*
 * Implements the unban-error type by holding a string provider, user settings and an OpenMail
 * helper as public properties, and declares no methods.
 */
package ru.dratevik.app.captcha.interactor

import ru.dratevik.app.common.android.framework.openmail.OpenMail
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper

class SendUnbanErrorInteractorImpl(
    val stringProvider: StringProvider,
    val userSettings: IUserSettingsHelper,
    val openMail: OpenMail,
) : SendUnbanErrorInteractor {

}
