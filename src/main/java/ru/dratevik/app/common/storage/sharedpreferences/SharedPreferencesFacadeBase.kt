/*
 * Wraps the private "start_pref" SharedPreferences, deletes the keysRemove entries at
 * construction, and offers put and remove helpers that each commit with apply.
 */
package ru.dratevik.app.common.storage.sharedpreferences

import android.content.Context

class SharedPreferencesFacadeBase(
    context: Context,
    keysRemove: List<String>,
) : SharedPreferencesFacade {
    val sharedPref = context.getSharedPreferences("start_pref", Context.MODE_PRIVATE)!!

    init {
        keysRemove.forEach {
            sharedPref.edit().remove(it).apply()
        }
    }

    /**
     * All given keys are removed in one editor and a single apply; with no keys it applies an
     * empty edit.
     */
    fun removePrefs(vararg keys: String) {
        sharedPref.edit().run {
            keys.forEach {
                remove(it)
            }
            apply()
        }
    }

    fun putInt2(
        key: String,
        value: Int,
    ) {
        sharedPref.edit().putInt(key, value).apply()
    }

    fun putString2(
        key: String,
        value: String?,
    ) {
        // A null string removes the key instead of storing it.
        if (value == null) {
            removePrefs(key)
        } else {
            sharedPref.edit().putString(key, value).apply()
        }
    }

    fun putBoolean2(
        key: String,
        value: Boolean,
    ) {
        sharedPref.edit().putBoolean(key, value).apply()
    }
}
