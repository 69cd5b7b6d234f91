/*
 * Gson response model whose Data payload carries region settings: pharmacy count, courier-delivery
 * flag, minimum amounts, an information banner and a store-transition flag. Every field is
 * nullable and stays null when its key is absent.
 */
package ru.dratevik.app.home.interactor.config.datasource.model.module

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import ru.dratevik.app.common.network.okhttp.datasource.module.BaseResponseEntity

class ConfigResponseEntity : BaseResponseEntity<ConfigResponseEntity.Data>() {
    class Data : Serializable {
        @SerializedName("pharmacy_list_count")
        val pharmacyListCount: Int? = null
        @SerializedName("region_has_courier_delivery")
        val regionHasCourierDelivery: Boolean? = null
        @SerializedName("minimal_pharmacy_amount")
        val minimalPharmacyAmount: Int? = null
        @SerializedName("minimal_free_courier_amount")
        val minimalFreeCourierAmount: Int? = null
        /**
         * This key is camel-case, unlike the snake-case keys above.
         */
        @SerializedName("informationBanner")
        val informationBanner: InformationBanner? = null
        @SerializedName("cesTransitionToStore")
        val cesTransitionToStore: Boolean? = null
    }

    /**
     * Declares no fields, so Gson fills nothing in. Only whether the banner is null or not carries
     * information.
     */
    class InformationBanner : Serializable {
    }
}
