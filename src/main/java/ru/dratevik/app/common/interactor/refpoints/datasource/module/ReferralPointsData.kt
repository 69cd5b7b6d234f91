/*
 * Serializable payload whose referral points count Gson reads from the JSON key "referalPoints".
 */
package ru.dratevik.app.common.interactor.refpoints.datasource.module

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReferralPointsData(
    @SerializedName("referalPoints")
    val referralPoints: Int
) : Serializable
