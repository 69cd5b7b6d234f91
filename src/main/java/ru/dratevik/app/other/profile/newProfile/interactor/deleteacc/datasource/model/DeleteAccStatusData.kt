package ru.dratevik.app.other.profile.newProfile.interactor.deleteacc.datasource.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Data of the deleteAgent reply: whether the server deleted the account.
 */
data class DeleteAccStatusData(
    @SerializedName("isSuccess") val isSuccess: Boolean?,
) : Serializable
