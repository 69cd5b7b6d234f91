/*
 * Marker interface whose extension getters cast the receiver to SharedPreferencesFacadeBase,
 * throwing ClassCastException otherwise, and return "", false or 0L for a missing key.
 */
package ru.dratevik.app.common.storage.sharedpreferences

interface SharedPreferencesFacade

fun SharedPreferencesFacade.getString(key: String): String {
    return (this as SharedPreferencesFacadeBase).sharedPref.getString(key, "").orEmpty()
}

fun SharedPreferencesFacade.getBoolean(key: String): Boolean {
    return (this as SharedPreferencesFacadeBase).sharedPref.getBoolean(key, false)
}

fun SharedPreferencesFacade.getLong(key: String): Long {
    return (this as SharedPreferencesFacadeBase).sharedPref.getLong(key, 0L)
}
