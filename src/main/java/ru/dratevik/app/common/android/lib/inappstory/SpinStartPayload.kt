/*
 * Gson target for a spinStart game event payload, which holds only the game instance id. A missing
 * key leaves it at 0.
 */
package ru.dratevik.app.common.android.lib.inappstory

import com.google.gson.annotations.SerializedName

class SpinStartPayload : GameEventPayload {
    @SerializedName("instanceId")
    override val instanceId: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpinStartPayload) return false
        if (instanceId != other.instanceId) return false
        return true
    }

    /**
     * The hash is simply instanceId, which matches equals comparing that field alone.
     */
    override fun hashCode(): Int {
        return instanceId
    }

    override fun toString(): String {
        return "SpinStartPayload(instanceId=$instanceId)"
    }

}
