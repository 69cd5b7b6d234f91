/*
 * Source of the chat configuration, read in a coroutine.
 */
package com.calvizo.chat.domain.repository

import com.calvizo.chat.domain.entity.Configuration

interface IConfigurationRepository {
    suspend fun getConfiguration(): Configuration
}
