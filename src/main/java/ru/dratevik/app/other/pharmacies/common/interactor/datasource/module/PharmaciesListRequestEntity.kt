/*
 * Carries the pharmacy list search filters as the JSON request body. Gson writes each private
 * field under its SerializedName key, and the class gives value equality over the same nine
 * fields.
 */
package ru.dratevik.app.other.pharmacies.common.interactor.datasource.module

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed

/**
 * The fields are private and have no getters, so only Gson reflection and the three overrides
 * below read them.
 */
@Suppress("LongParameterList")
class PharmaciesListRequestEntity(
    @SerializedName("token")
    private val token: String?,
    @SerializedName("region_code")
    private val regionCode: String?,
    @SerializedName("pharmacy_type")
    private val pharmacyType : List<String>?,
    @SerializedName("isFavorite")
    private val isFavorite : Boolean?,
    @SerializedName("agent_id")
    private val agentId: Int?,
    @SerializedName("word")
    private val word: String?,
    @SerializedName("pager")
    private val pager : PagerIndexed?,
    @SerializedName("lat")
    private val lat : Double?,
    @SerializedName("lon")
    private val lon : Double?,
) : Serializable {
    override fun toString(): String {
        return "PharmaciesListRequestEntity(token=$token, regionCode=$regionCode, pharmacyType=$pharmacyType, isFavorite=$isFavorite, agentId=$agentId, word=$word, pager=$pager, lat=$lat, long=$lon)"
    }

    /**
     * Compares all nine fields. pharmacyType lists compare element by element, so two requests
     * with the same filters in the same order are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PharmaciesListRequestEntity) return false

        if (token != other.token) return false
        if (regionCode != other.regionCode) return false
        if (pharmacyType != other.pharmacyType) return false
        if (isFavorite != other.isFavorite) return false
        if (agentId != other.agentId) return false
        if (word != other.word) return false
        if (pager != other.pager) return false
        if (lat != other.lat) return false
        if (lon != other.lon) return false

        return true
    }

    /**
     * Folds each field in the same order as equals using the 31 multiplier, with a null field
     * adding 0, so equal requests hash alike.
     */
    override fun hashCode(): Int {
        var result = token?.hashCode() ?: 0
        result = 31 * result + (regionCode?.hashCode() ?: 0)
        result = 31 * result + (pharmacyType?.hashCode() ?: 0)
        result = 31 * result + (isFavorite?.hashCode() ?: 0)
        result = 31 * result + (agentId?.hashCode() ?: 0)
        result = 31 * result + (word?.hashCode() ?: 0)
        result = 31 * result + (pager?.hashCode() ?: 0)
        result = 31 * result + (lat?.hashCode() ?: 0)
        result = 31 * result + (lon?.hashCode() ?: 0)
        return result
    }


}
