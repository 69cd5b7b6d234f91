package ru.dratevik.app.common.storage.usersettings

/**
 * Declares no members. OnAppUpdatedTask casts it to UserSettingsHelper to reach sharedPref.
 */
interface IUserSettingsHelper
