/*
 * Gson model of a topic with a name, a code and a list of TopicLine entries, used both in the
 * user-info response and in the update request. The setters are private, so only Gson's reflection
 * fills the fields. Equality is value-based over all three fields.
 */
package ru.dratevik.app.common.interactor.userinfo.saveuserinfo.datasource.module

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Topic : Serializable {
    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("code")
    var code: String? = null
        private set

    @SerializedName("types")
    var types: ArrayList<TopicLine>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Topic) return false
        if (name != other.name) return false
        if (code != other.code) return false
        // ArrayList equality compares the TopicLine elements pairwise and in order, so the same
        // lines in a different order make two topics unequal.
        if (types != other.types) return false
        return true
    }

    // All fields are expected to be filled by deserialization
    override fun hashCode(): Int {
        // Unlike equals, which tolerates nulls, these !! throw NullPointerException when any field
        // is null, for example for a Topic whose JSON lacked one of the three keys.
        var result = name!!.hashCode()
        result = 31 * result + code!!.hashCode()
        result = 31 * result + types!!.hashCode()
        return result
    }

    override fun toString(): String =
        "Topic(name=$name, code=$code, types=$types)"
}
