package ru.dratevik.app.common.android.ui.livedata

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */
class Event<out T>(val content: T) {

    /**
     * Starts false and nothing here sets it, so consumers mark it themselves.
     */
    var handled = false

    /**
     * The content the first time it is asked for (marking it handled), null after that.
     */
    fun getContentIfNotHandled(): T? {
        if (handled) return null
        handled = true
        return content
    }
}
