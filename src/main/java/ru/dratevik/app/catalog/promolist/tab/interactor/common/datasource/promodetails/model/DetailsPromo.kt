/*
 * Gson-mapped, Java-serializable record of one promo's details; every property is nullable, so
 * callers must null-check each field before use.
 */
package ru.dratevik.app.catalog.promolist.tab.interactor.common.datasource.promodetails.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DetailsPromo(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("alias") val alias: String?,
    @SerializedName("activeTo") val activeTo: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("discount") val discount: String?,
    @SerializedName("pictureSrc") val pictureSrc: String?,
) : Serializable
