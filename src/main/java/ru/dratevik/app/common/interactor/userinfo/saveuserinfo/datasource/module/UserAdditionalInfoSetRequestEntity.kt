/*
 * Gson request body for saving a user's profile: names, gender, birth date, subscription flag and
 * topics, plus the auth fields. Every field is nullable, and the nested BirthDayDate sends the
 * date as separate day, month and year numbers.
 */
package ru.dratevik.app.common.interactor.userinfo.saveuserinfo.datasource.module

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UserAdditionalInfoSetRequestEntity(
    @SerializedName("token") private val token: String?,
    @SerializedName("deviceToken") private val deviceToken: String?,
    @SerializedName("agent_id") private val agentId: Int?,
    @SerializedName("surname") private val surname: String?,
    @SerializedName("agentName") private val agentName: String?,
    @SerializedName("surname1") private val surname1: String?,
    @SerializedName("gender") private val gender: String?,
    @SerializedName("birth") private val birth: BirthDayDate?,
    @SerializedName("do_subscribe") private val doSubscribe: Boolean?,
    @SerializedName("topics") private val topics: List<Topic>?
) : Serializable {
    /**
     * Has no constructor arguments or setters, so only Gson fills it; a key missing from the JSON
     * leaves that part of the date at 0.
     */
    class BirthDayDate : Serializable {
        @SerializedName("day")
        private var day = 0

        @SerializedName("month")
        private var month = 0

        @SerializedName("year")
        private var year = 0
        fun getDay(): Int {
            return day
        }

        fun getMonth(): Int {
            return month
        }

        fun getYear(): Int {
            return year
        }
    }
}
