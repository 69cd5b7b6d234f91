/*
 * List of suggested places, which defaults to an empty list when the places key is absent.
 */
package ru.dratevik.app.other.region.interactor.datasource.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RegionSuggestData (
    @SerializedName("places")
    val places: ArrayList<RegionSuggest> = arrayListOf()
): Serializable
