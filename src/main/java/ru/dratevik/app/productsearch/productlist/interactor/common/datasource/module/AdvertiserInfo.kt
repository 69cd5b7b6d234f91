/*
 * Advertiser name and erid parsed by Gson. JvmName renames the generated getters so they don't
 * clash on the JVM with the explicit getName and getErid.
 */
package ru.dratevik.app.productsearch.productlist.interactor.common.datasource.module

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AdvertiserInfo(
    @SerializedName("name") @get:JvmName("nameValue") val name: String?,
    @SerializedName("erid") @get:JvmName("eridValue") val erid: String?
) : Serializable {

    fun getErid(): String? {
        return erid
    }

    fun getName(): String? {
        return name
    }
}
