/*
 * Banner holds one optional, mutable order, and its companion builds quoted key-value text.
 */
package ru.dallavex.sdk.models

class Banner {
    internal companion object {
        /**
         * Yields null when value is null, so absent fields can be dropped by the caller; for
         * example key id with value 7 gives 'id': '7'.
         */
        fun formatKeyValue(key: String, value: String?): String? = value?.let { "'$key': '$it'" }
    }

    var order: Order? = null
}
