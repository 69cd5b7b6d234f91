/*
 * Parcelable toolbar settings: title, search visibility and an optional hint, with Gson serialized
 * names equal to the property names.
 */
package ru.dratevik.app.filters.screen.second

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ToolBarSecondScreen(
    @SerializedName("search") val search: Boolean,
    @SerializedName("titleFilter") val titleFilter: String,
    @SerializedName("hintSearch") val hintSearch: String?,
) : Parcelable
