/*
 * Returns the chat configuration exactly as the configuration repository supplies it.
 */
package com.calvizo.chat.domain.interactors

import com.calvizo.chat.domain.entity.Configuration
import com.calvizo.chat.domain.repository.IConfigurationRepository

class ConfigurationInteractor(private val configurationRepository: IConfigurationRepository) {
    suspend fun getConfiguration(): Configuration = configurationRepository.getConfiguration()
}
