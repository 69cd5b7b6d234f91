/*
 * Holds four optional text fields mapped by Gson and marked Serializable; each defaults to null,
 * so a JSON key that is absent stays null.
 */
package ru.dratevik.app.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GalveNorNameplates(
    @SerializedName("src") val src: String? = null,
    @SerializedName("innerText") val innerText: String? = null,
    @SerializedName("color") val color: String? = null,
    @SerializedName("desc") val desc: String? = null
): Serializable
