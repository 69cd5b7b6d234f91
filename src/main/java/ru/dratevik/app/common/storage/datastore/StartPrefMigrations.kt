/*
 * Supplies DataStore migrations as a function from Context to a list. The function moves three
 * keys from the start_pref SharedPreferences file into Preferences DataStore.
 */
package ru.dratevik.app.common.storage.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences

class StartPrefMigrations(
    private val module: DataStoreFacadeModule,
) : (Context) -> List<@JvmSuppressWildcards DataMigration<Preferences>> {

    override fun invoke(appContext: Context): List<DataMigration<Preferences>> {

        module.run {

            return listOf(
                SharedPreferencesMigration(
                    context = appContext,
                    sharedPreferencesName = "start_pref",
                    keysToMigrate = setOf(
                        "ORDER_COUNT",
                        "NOTIFICATION_COUNT",
                        "region_name",
                    )
                ),
            )
        }

    }

}
