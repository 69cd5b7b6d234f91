/*
 * Exception whose message describes a game that failed to open.
 */
package ru.dratevik.app.common.android.lib.inappstory

class OpenGameError(message: String) : Exception(message)
