/*
 * One suggested place, with placeName left empty when the key is absent.
 */
package ru.dratevik.app.other.region.interactor.datasource.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RegionSuggest (
    @SerializedName("placeName")
    val placeName: String = ""
): Serializable
