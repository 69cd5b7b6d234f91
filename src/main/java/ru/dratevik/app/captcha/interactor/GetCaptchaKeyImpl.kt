/*
 * Implements the captcha-key type by holding a string provider and user settings as public
 * properties; it defines no methods of its own.
 */
package ru.dratevik.app.captcha.interactor

import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper

class GetCaptchaKeyImpl(
    val stringProvider: StringProvider,
    val userSetting: IUserSettingsHelper,
) : GetCaptchaKey {

}
