package ru.dratevik.app.common.storage.session

private class DataItem<T : Any>(
    private val savedTime: Long,
    val value: T,
)

/**
 * Shared by the whole process and keyed by name. Entries last until the process ends, and HashMap
 * is not synchronized.
 */
private val items = HashMap<String, Any>()

internal fun SessionData.getSessionValue(): Any? {
    return (items[name] as? DataItem<*>)?.let {
        val currentTime = System.currentTimeMillis()
        it.value
    }
}

internal fun SessionData.putSessionValue(
    value: Any?,
) {
    // A null value is ignored rather than stored, so it never clears an earlier entry.
    if (value != null) {
        items[name] = DataItem(System.currentTimeMillis(), value)
    }
}
