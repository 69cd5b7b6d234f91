package ru.dratevik.app.start.splash.formatter

import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper

class GreetingsFormatter(
    private val strings: StringProvider,
    private val mUserSettingsHelper: IUserSettingsHelper
) : IGreetingsFormatter
