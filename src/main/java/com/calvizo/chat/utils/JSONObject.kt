/*
 * Reads JSONObject values, returning null instead of throwing when a key is absent or reading it
 * fails.
 */
package com.calvizo.chat.utils

import org.json.JSONException
import org.json.JSONObject

internal fun JSONObject.getOrNull(key: String): Any? =
    if (has(key)) try {
        get(key)
    } catch (_: JSONException) {
        null
    } else null

internal fun JSONObject.getStringOrNull(key: String): String? =
    if (has(key)) try {
        getString(key)
    } catch (_: JSONException) {
        null
    } else null
