package ru.dratevik.app.developer.ui.screen.crash

/**
 * The sample non-fatal exception that the crash screen sends to Crashlytics.
 */
class DebugCrashlyticsException(message: String) : Exception(message)
