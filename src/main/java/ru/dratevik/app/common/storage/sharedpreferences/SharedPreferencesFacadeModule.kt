/*
 * Declares an empty class with no members or behavior.
 */
package ru.dratevik.app.common.storage.sharedpreferences

class SharedPreferencesFacadeModule
