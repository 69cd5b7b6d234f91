/*
 * Suggestion request body with the JSON keys keyword, region_code and count; regionCode may be
 * null and count defaults to null.
 */
package ru.dratevik.app.other.region.interactor.datasource.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RegionSuggestRequestEntity(
    @SerializedName("keyword")
    val keyword: String,
    @SerializedName("region_code")
    val regionCode: String?,
    @SerializedName("count")
    val count: Int? = null,
): Serializable {

}
