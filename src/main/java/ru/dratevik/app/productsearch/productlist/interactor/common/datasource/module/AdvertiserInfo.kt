package ru.dratevik.app.productsearch.productlist.interactor.common.datasource.module

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * No parameter has a default, so Gson builds this without a constructor and absent keys stay null.
 */
data class AdvertiserInfo(
    @SerializedName("name") private val name: String?,
    @SerializedName("erid") private val erid: String?
) : Serializable {

    fun getErid(): String? {
        return erid
    }

    fun getName(): String? {
        return name
    }
}
