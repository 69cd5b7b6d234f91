/*
 * Hands out one Preferences DataStore backed by the calvizo_chat file. It is kept in a companion
 * field shared by all instances of the module.
 */
package com.calvizo.chat.di.modules.init

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile

class SharedPreferencesModule {
    /** One store per process: a second store on the same file would fail. */
    fun provideSharedPreferences(context: Context): DataStore<Preferences> = store ?: synchronized(this) {
        // The field is checked again under the lock, so two threads racing past the first check
        // still create only one store.
        store ?: PreferenceDataStoreFactory.create {
            context.applicationContext.preferencesDataStoreFile("calvizo_chat")
        }.also { store = it }
    }

    private companion object {
        @Volatile
        var store: DataStore<Preferences>? = null
    }
}
