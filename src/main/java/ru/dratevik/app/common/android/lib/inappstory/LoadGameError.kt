/*
 * Exception whose message describes a game that failed to load.
 */
package ru.dratevik.app.common.android.lib.inappstory

class LoadGameError(message: String) : Exception(message)
