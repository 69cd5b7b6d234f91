/*
 * Models the pharmacy-marks response that Gson reads into the shared base response. Data holds all
 * marks and favorite marks, and the extensions below rename each mark's coordinates and make its
 * ID non-null.
 */
package ru.dratevik.app.other.pharmacies.mapmypharmacy.interactor.datasource.module

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.dratevik.app.common.network.okhttp.datasource.module.BaseResponseEntity

class PharmacyMarksListResponseEntity: BaseResponseEntity<PharmacyMarksListResponseEntity.Data>() {
    class Data: Serializable {
        /**
         * The empty default remains when this key is absent from the JSON.
         */
        @SerializedName("pharms")
        val pharms: List<LightPharmacyForDelivery> = ArrayList()

        @SerializedName("favorite_pharms")
        val favoritePharms: List<LightPharmacyForDelivery> = ArrayList()
    }

    data class LightPharmacyForDelivery(
        @SerializedName("ID")
        val pharmacyID: String? = null,

        @SerializedName("GPS_LAT")
        val lat: String? = null,

        @SerializedName("GPS_LONG")
        val long: String? = null,

        @SerializedName("IS_FAVORITE")
        val isFavorite: Boolean? = null,
    ) : Serializable
}

// The map pins read a pharmacy mark under these names.
val PharmacyMarksListResponseEntity.LightPharmacyForDelivery.latitude: String? get() = lat

val PharmacyMarksListResponseEntity.LightPharmacyForDelivery.longitude: String? get() = long

/**
 * A null ID maps to an empty string, so callers always get a non-null key.
 */
val PharmacyMarksListResponseEntity.LightPharmacyForDelivery.id: String get() = pharmacyID.orEmpty()
