package ru.dratevik.app.purchase.summary.dialog.smilerating

import java.util.Date
import java.util.concurrent.TimeUnit

import ru.dratevik.app.common.storage.sharedpreferences.getLong
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

class CesInteractorBase(val userSettingsHelper: IUserSettingsHelper) : CesInteractor {

    /**
     * Проверяет, пора ли показывать экран CES для текущего юзера.
     * Сверяет дату последнего опроса юзера с текущей.
     * Если опрос проходил меньше 60 дней назад - возвращает false
     */
    override fun isCesDue(): Boolean {
        // The cast requires a UserSettingsHelper; any other IUserSettingsHelper throws
        // ClassCastException.
        val lastCESDate = (userSettingsHelper as UserSettingsHelper).sharedPref.getLong("LAST_CES_DATE")
        val nextCESDate = Date().time - lastCESDate

        // The window is 60 days, or 5,184,000,000 ms, so a survey sent 59 days ago still gives
        // false.
        return nextCESDate >= TimeUnit.DAYS.toMillis(60L)
    }
}
