package ru.dratevik.app.common.storage.session

/** The screens that keep a value for the rest of the session, each under its own name. */
enum class SessionData {
    SEARCH,
    SEARCH_MY_PHARMACY,
}

private class DataItem<T : Any>(
    private val savedTime: Long,
    val value: T,
)

/**
 * Shared by the whole process and keyed by name. Entries last until the process ends, and HashMap
 * is not synchronized.
 */
private val items = HashMap<String, Any>()

@Suppress("UNCHECKED_CAST")
internal fun <T> SessionData.getSessionValue(): T? {
    return (items[name] as? DataItem<*>)?.let {
        val currentTime = System.currentTimeMillis()
        it.value
    } as T?
}

internal fun SessionData.putSessionValue(
    value: Any?,
) {
    // A null value is ignored rather than stored, so it never clears an earlier entry.
    if (value != null) {
        items[name] = DataItem(System.currentTimeMillis(), value)
    }
}

/** The same store, called with the screen's key as the first argument. */
@JvmName("putSessionValueForKey")
internal fun putSessionValue(key: SessionData, value: Any?) = key.putSessionValue(value)

@JvmName("getSessionValueForKey")
internal fun <T> getSessionValue(key: SessionData): T? = key.getSessionValue()
