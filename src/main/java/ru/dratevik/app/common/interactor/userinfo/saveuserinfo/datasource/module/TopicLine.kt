/*
 * Gson model of one named entry of a Topic with an on/off flag; name is fixed after parsing, while
 * active can be changed by code.
 */
package ru.dratevik.app.common.interactor.userinfo.saveuserinfo.datasource.module

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class TopicLine : Serializable {
    @SerializedName("name")
    var name: String = ""
        private set

    /**
     * active has a public setter, unlike name, so code can flip entries before the topics are sent
     * back.
     */
    @SerializedName("active")
    var active = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopicLine) return false
        if (name != other.name) return false
        return active == other.active
    }

    override fun hashCode(): Int {
        return 31 * name.hashCode() + active.hashCode()
    }

    override fun toString(): String =
        "TopicLine(name=$name, active=$active)"

}
