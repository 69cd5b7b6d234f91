/*
 * Holds the parameters of a pharmacy map request, which Gson writes under the annotated keys. The
 * fields are private, so callers only build it. resultType is "light" unless a caller passes
 * another value, null included.
 */
package ru.dratevik.app.other.pharmacies.mapmypharmacy.interactor.datasource.module

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PharmaciesMapRequestEntity(
    @SerializedName("token")
    private val token: String?,
    @SerializedName("region_code")
    private val regionCode: String?,
    @SerializedName("pharmacy_type")
    private val pharmacyType: List<String>?,
    @SerializedName("isFavorite")
    private val isFavorite: Boolean?,
    @SerializedName("agent_id")
    private val agentId: Int?,
    @SerializedName("word")
    private val word: String?,
    @SerializedName("result_type")
    private val resultType: String? = "light",
) : Serializable
