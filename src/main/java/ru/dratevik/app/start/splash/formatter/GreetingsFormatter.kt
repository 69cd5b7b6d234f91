package ru.dratevik.app.start.splash.formatter

import java.util.Calendar
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

class GreetingsFormatter(
    val stringProvider: StringProvider,
    val userSettingsHelper: IUserSettingsHelper
) : IGreetingsFormatter {

    /**
     * The greeting of the local hour (night from 22 to 3, morning from 4 to 11, day from 12 to 17,
     * evening from 18 to 21), followed by the user's name on a second line when one is saved.
     */
    override fun invoke(): String {
        val timeGreeting = when (Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) {
            in 4..11 -> stringProvider.getString(R.string.good_morning)
            in 12..17 -> stringProvider.getString(R.string.good_day)
            in 18..21 -> stringProvider.getString(R.string.good_evening)
            else -> stringProvider.getString(R.string.good_night)
        }
        val userName = (userSettingsHelper as UserSettingsHelper).getUserName()
        return if (userName.isEmpty()) "$timeGreeting!" else "$timeGreeting,\n$userName!"
    }
}
