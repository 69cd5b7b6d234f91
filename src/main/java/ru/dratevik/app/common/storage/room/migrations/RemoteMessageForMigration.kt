/*
 * Holds the title, description and link decoded from an old notification payload so that
 * MIGRATION_9_10 can flatten it. parse copies every top-level JSON value into a string map and
 * then reads keys b, c and e; the SerializedName annotations name the same keys for Gson. Equality
 * and hashing cover all three fields.
 */
package ru.dratevik.app.common.storage.room.migrations

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

class RemoteMessageForMigration(
    @SerializedName(value = "b") private val title: String,
    @SerializedName(value = "c") private val description: String,
    @SerializedName(value = "e") private val pushLink: String?,
) {
    companion object {
        /**
         * Returns null only for null input; malformed JSON makes the JSONObject constructor throw,
         * so callers must catch. Example: {"b":"Hi","e":"x"} gives title Hi, an empty description
         * and link x.
         */
        fun parse(string: String?): RemoteMessageForMigration? {
            return string?.let {
                val json = JSONObject(string)
                val keys = json.keys()
                val map = HashMap<String, String?>()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val value = json.getString(key)
                    map[key] = value
                }
                // Absent title or description keys default to empty strings, while an absent link
                // stays null.
                RemoteMessageForMigration(map["b"] ?: "", map["c"] ?: "", map["e"])
            }
        }
    }

    fun getDescription(): String = description
    fun getPushLink(): String? = pushLink
    fun getTitle(): String = title

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteMessageForMigration) return false

        if (title != other.title) return false
        if (description != other.description) return false
        if (pushLink != other.pushLink) return false

        return true
    }

    /**
     * Combines the fields with multiplier 31; a null pushLink contributes 0.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (pushLink?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RemoteMessageForMigration(title=$title, description=$description, pushLink=$pushLink)"
    }
}
