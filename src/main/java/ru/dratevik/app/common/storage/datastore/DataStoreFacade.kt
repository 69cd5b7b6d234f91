/*
 * Declares reading, writing, observing and removing app preferences by string key.
 */
package ru.dratevik.app.common.storage.datastore

import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

interface DataStoreFacade {

    suspend fun saveRegionName(value: String)

    suspend fun setNotificationsEnabled(value: Boolean)

    suspend fun putInt(value: Int, key: String)

    suspend fun getString(key: String, defaultValue: String?): String?

    suspend fun getInt(key: String): Int

    suspend fun getBoolean(key: String): Boolean

    fun watchingForString(defaultValue: String?): Flow<String?>

    fun watchingForInt(key: String): Flow<Int>

    suspend fun remove(vararg keys: String)

    /**
     * This works only when the implementor is DataStoreFacadeBase, because it maps that class's
     * dataStore directly. Each emission is the int stored under key, or null when the key is
     * absent.
     */
    fun watchForInt(key: String): Flow<Int?> {
        return (this as DataStoreFacadeBase).dataStore.data.map { preferences ->
            preferences[intPreferencesKey(key)]
        }
    }

}
