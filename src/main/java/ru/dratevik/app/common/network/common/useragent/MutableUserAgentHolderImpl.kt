package ru.dratevik.app.common.network.common.useragent

import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacade

class MutableUserAgentHolderImpl(
    private val sharedPreferences: SharedPreferencesFacade
) : MutableUserAgentHolder
