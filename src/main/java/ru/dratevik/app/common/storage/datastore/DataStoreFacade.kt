package ru.dratevik.app.common.storage.datastore

import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

interface DataStoreFacade {

    /**
     * Works only when the implementation is DataStoreFacadeBase; otherwise the cast throws. Emits
     * null while the key is absent.
     */
    fun watchForInt(key: String): Flow<Int?> {
        return (this as DataStoreFacadeBase).dataStore.data.map { preferences ->
            preferences[intPreferencesKey(key)]
        }
    }

}
