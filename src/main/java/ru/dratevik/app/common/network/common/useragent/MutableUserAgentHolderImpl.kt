package ru.dratevik.app.common.network.common.useragent

import ru.dratevik.app.common.model.constants.Constants
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacade
import ru.dratevik.app.common.storage.sharedpreferences.getString

class MutableUserAgentHolderImpl(
    val sharedPreferences: SharedPreferencesFacade
) : MutableUserAgentHolder {

    /**
     * The User-Agent saved on the developer screen, else the app's own.
     */
    override val userAgent: String
        get() = sharedPreferences.getString("USER_AGENT").ifEmpty { Constants.userAgent }
}
