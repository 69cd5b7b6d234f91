/*
 * Gson target for a spinEnd game event payload, holding the game instance and the sector index.
 * Equality and hashing use both fields, and a key missing from the JSON keeps the default: 0 or
 * null.
 */
package ru.dratevik.app.common.android.lib.inappstory

import com.google.gson.annotations.SerializedName

class SpinEndPayload : GameEventPayload {
    @SerializedName("instanceId")
    override val instanceId: Int = 0

    @SerializedName("sectorIndex")
    val sectorIndex: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpinEndPayload) return false
        if (instanceId != other.instanceId) return false
        if (sectorIndex != other.sectorIndex) return false
        return true
    }

    override fun hashCode(): Int {
        var result = instanceId
        // A null sectorIndex hashes as 0. Example: instanceId 5 with sectorIndex 2 gives 31*5+2 =
        // 157.
        result = 31 * result + (sectorIndex ?: 0)
        return result
    }

    override fun toString(): String {
        return "SpinEndPayload(instanceId=$instanceId, sectorIndex=$sectorIndex)"
    }

}
