package ru.dratevik.app.catalog.promolist.tab.interactor.common.datasource.promodetails.model

import com.google.gson.annotations.SerializedName

/**
 * Body of /api/promo/detail: the promo is looked up by its alias, else by its id, in the region.
 */
data class DetailsPromoRequestEntity(
    @SerializedName("promoId") val promoId: Int?,
    @SerializedName("alias") val alias: String?,
    @SerializedName("region_code") val regionCode: String?,
)
