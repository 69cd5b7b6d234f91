/*
 * Gson response model for fetching user info. BaseResponseEntity is typed with UserInfoGetData,
 * which wraps the userData object holding the profile, counters and topics. Here birth arrives as
 * one string, while the update request sends it as a BirthDayDate of three numbers.
 */
package ru.dratevik.app.common.interactor.userinfo.saveuserinfo.datasource.module

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import ru.dratevik.app.common.network.okhttp.datasource.module.BaseResponseEntity

class UserInfoGetResponseEntity : BaseResponseEntity<UserInfoGetResponseEntity.UserInfoGetData>() {
    /**
     * userData is declared non-null, but Gson sets fields by reflection and bypasses Kotlin null
     * checks, so a response lacking the userData key still leaves it null.
     */
    data class UserInfoGetData(
        @SerializedName("userData") private var userData: UserInfoGetContent
    ) : Serializable

    /**
     * Every parameter has a default, so Kotlin generates a no-arg constructor that Gson uses; keys
     * absent from the JSON keep these defaults, and doSubscribe, for example, stays false.
     */
    data class UserInfoGetContent(
        @SerializedName("agentId") private var agentId: Int? = null,
        @SerializedName("surname") private var surname: String? = null,
        @SerializedName("agentName") private var agentName: String? = null,
        @SerializedName("surname1") private var surname1: String? = null,
        @SerializedName("loginEMail") private var loginEMail: String? = null,
        @SerializedName("do_subscribe") private var doSubscribe: Boolean = false,
        @SerializedName("gender") private var gender: String? = null,
        @SerializedName("birth") private var birth: String? = null,
        @SerializedName("referalCode") private var referalCode: String? = null,
        @SerializedName("referalPoints") private var referalPoints: String? = null,
        @SerializedName("points") private var points: Int? = null,
        @SerializedName("favorPharms") private var favorPharms: Int? = null,
        @SerializedName("favorDrugs") private var favorDrugs: Int? = null,
        @SerializedName("orderInProcessCount") private var orderInProcessCount: Int? = null,
        @SerializedName("totalOrderCount") private var totalOrderCount: Int? = null,
        @SerializedName("newNotifications") private var newNotifications: Int? = null,
        @SerializedName("topics") private var topics: List<Topic>? = null,
        @SerializedName("isWorker") private var isWorker: Boolean? = null,
    ) : Serializable
}
