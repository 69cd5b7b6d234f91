/*
 * Exception whose message names a stories feed that failed to load.
 */
package ru.dratevik.app.common.android.lib.inappstory

class LoadStoriesError(message: String) : Exception(message)
