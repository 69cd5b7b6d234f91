/*
 * Wrapper holding the promo details read from the JSON key "promo".
 */
package ru.dratevik.app.catalog.promolist.tab.interactor.common.datasource.promodetails.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DetailsPromoData(
    @SerializedName("promo") val promo: DetailsPromo,
) : Serializable
