/*
 * Gson request body for the email change; the private fields are written under the token,
 * agent_id, email and do_subscribe keys, and doSubscribe stays null unless given.
 */
package ru.dratevik.app.common.interactor.userinfo.saveuserinfo.datasource.module

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ChangeEmailRequestEntity(
    @SerializedName("token") private val token: String?,
    @SerializedName("agent_id") private val agentId: Int,
    @SerializedName("email") private val email: String?,
    @SerializedName("do_subscribe") private val doSubscribe: Boolean? = null
) : Serializable
