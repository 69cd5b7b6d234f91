/*
 * Wraps a Preferences DataStore, kept in the file "start_datastore", behind the DataStoreFacade
 * interface. Writes go through edit, one-shot reads take the first snapshot of data, and the
 * watching methods map the data flow to one key's value. All members share the single dataStore
 * resolved at construction. Absent keys fall back to null or a given default for strings, 0 for
 * ints and false for booleans.
 */
package ru.dratevik.app.common.storage.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class DataStoreFacadeBase(
    context: Context,
    produceMigrations: (Context) -> List<DataMigration<Preferences>>
) : DataStoreFacade {

    /**
     * A corrupted file is replaced with empty preferences instead of failing reads, and the
     * migrations from produceMigrations run before the first data is served.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "start_datastore",
        corruptionHandler = ReplaceFileCorruptionHandler(
            produceNewData = { emptyPreferences() }
        ),
        produceMigrations = produceMigrations
    )
    /**
     * Resolved once here, so every read, write and watch below goes through this same instance.
     */
    val dataStore = context.dataStore

    /**
     * Uses the same "region_name" key that watchingForString observes.
     */
    override suspend fun saveRegionName(value: String) {
        dataStore.edit { preferences ->
            preferences[stringPreferencesKey("region_name")] = value
        }
    }

    /**
     * Read back with getBoolean("IS_ENABLE_ORDER_PUSH"), which returns false until this has been
     * called.
     */
    override suspend fun setNotificationsEnabled(value: Boolean) {
        dataStore.edit { preferences ->
            preferences[booleanPreferencesKey("IS_ENABLE_ORDER_PUSH")] = value
        }
    }

    override suspend fun putInt(value: Int, key: String) {
        dataStore.edit { preferences ->
            preferences[intPreferencesKey(key)] = value
        }
    }

    /**
     * first() returns the current snapshot and stops collecting, so later changes are not seen.
     */
    override suspend fun getString(key: String, defaultValue: String?): String? = dataStore.data.first()[stringPreferencesKey(key)] ?: defaultValue

    /**
     * A missing key and a stored 0 both return 0.
     */
    override suspend fun getInt(key: String): Int = dataStore.data.first()[intPreferencesKey(key)] ?: 0

    override suspend fun getBoolean(key: String): Boolean = dataStore.data.first()[booleanPreferencesKey(key)] ?: false

    /**
     * There is no key parameter: the returned flow always follows "region_name".
     */
    override fun watchingForString(defaultValue: String?): Flow<String?> = StringKeyFlow(dataStore.data, defaultValue)

    override fun watchingForInt(key: String): Flow<Int> = IntKeyFlow(dataStore.data, key)

    /**
     * Keys are matched by name only, so remove("a") drops an int "a" and a string "a" alike, and
     * unknown names are ignored. filter copies the matching keys into a list first, so the loop
     * does not walk the live key set while removing from it.
     */
    override suspend fun remove(vararg keys: String) {
        dataStore.edit { preferences ->
            preferences.asMap().keys
                .filter { preferencesKey ->
                    preferencesKey.name in keys
                }
                .forEach { key -> preferences.remove(key) }
        }
    }

    private class StringKeyFlow(
        private val upstream: Flow<Preferences>,
        private val defaultValue: String?
    ) : Flow<String?> {

        /**
         * Cold flow: each collect starts a fresh subscription to the upstream data.
         */
        override suspend fun collect(collector: FlowCollector<String?>) {
            upstream.collect(StringKeyCollector(collector, defaultValue))
        }
    }

    private class StringKeyCollector(
        private val downstream: FlowCollector<String?>,
        private val defaultValue: String?
    ) : FlowCollector<Preferences> {

        /**
         * Always reads "region_name", the key saveRegionName writes; an absent key emits defaultValue.
         */
        override suspend fun emit(value: Preferences) {
            downstream.emit(value[stringPreferencesKey("region_name")] ?: defaultValue)
        }
    }

    private class IntKeyFlow(
        private val upstream: Flow<Preferences>,
        private val key: String
    ) : Flow<Int> {

        override suspend fun collect(collector: FlowCollector<Int>) {
            upstream.collect(IntKeyCollector(collector, key))
        }
    }

    private class IntKeyCollector(
        private val downstream: FlowCollector<Int>,
        private val key: String
    ) : FlowCollector<Preferences> {

        /**
         * Emits on every preferences change, even when this key's value did not change.
         */
        override suspend fun emit(value: Preferences) {
            downstream.emit(value[intPreferencesKey(key)] ?: 0)
        }
    }
}
