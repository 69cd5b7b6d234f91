/*
 * Fetches the configuration body as raw text and parses it into Configuration with a fresh Gson on
 * each call; a body that is not valid JSON makes Gson throw.
 */
package com.calvizo.chat.data.repository

import com.calvizo.chat.data.api.rest.ConfigurationApi
import com.calvizo.chat.domain.entity.Configuration
import com.calvizo.chat.domain.repository.IConfigurationRepository
import com.google.gson.Gson

class ConfigurationRepository(private val configurationApi: ConfigurationApi) : IConfigurationRepository {
    override suspend fun getConfiguration(): Configuration =
        Gson().fromJson(configurationApi.getConfiguration().string(), Configuration::class.java)
}
