package ru.dratevik.app.other.profile.newProfile.interactor.deleteacc.datasource.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Удаление аккаунта
 */
class DeleteAccRequestEntity (
        @SerializedName("token")
        private val token: String?
) : Serializable
