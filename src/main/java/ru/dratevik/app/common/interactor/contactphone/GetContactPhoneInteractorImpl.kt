/*
 * Returns the call-centre phone formatted for display, reading it from shared preferences first
 * and using the network only when nothing is stored. After a network fetch the default phone is
 * written back under the same key, so later calls skip the request. Both constructor dependencies
 * are cast to concrete classes, so any other implementation fails with ClassCastException.
 */
package ru.dratevik.app.common.interactor.contactphone

import ru.dratevik.app.common.interactor.contactphone.datasource.GetContactPhoneRemoteSource
import ru.dratevik.app.common.interactor.contactphone.datasource.GetContactPhoneRemoteSourceBase
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.common.storage.sharedpreferences.getString

class GetContactPhoneInteractorImpl(
    private val remoteSource: GetContactPhoneRemoteSource,
    private val userSettingsHelper: IUserSettingsHelper
) {

    /**
     * Делает запрос на получение и возвращает данные о телефоне колл-центра
     */
    suspend fun fetch(): String? {
        val contactPhone = (userSettingsHelper as UserSettingsHelper).sharedPref.getString(PKP_KEY)
        // An empty stored string counts as nothing cached.
        if (contactPhone.isNotEmpty()) return formatPhone(contactPhone)

        // getOrThrow rethrows a failed request to the caller.
        val response = (remoteSource as GetContactPhoneRemoteSourceBase).execute().getOrThrow()
        val contactPhoneData = response.data
        ((userSettingsHelper as UserSettingsHelper).sharedPref as SharedPreferencesFacadeBase).putString2(PKP_KEY, contactPhoneData?.getDefaultPhone())

        return response.data?.getDefaultPhone()?.let { formatPhone(it) }
    }

    companion object {
        private const val PKP_KEY = "CONTACT_PHONE"

        /**
         * Adds a space before the first '(' and after the first ')', so "8(800)123" becomes "8
         * (800) 123". Input without both brackets is returned unchanged.
         */
        fun formatPhone(phone: String): String {
            if (phone.contains('(') && phone.contains(')')) {
                val phoneBuilder = StringBuilder(phone)

                phoneBuilder.insert(phoneBuilder.indexOf('(', 0), ' ')
                phoneBuilder.insert(phoneBuilder.indexOf(')', 0) + 1, ' ')

                return phoneBuilder.toString()
            } else return phone
        }
    }
}
