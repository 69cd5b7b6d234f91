/*
 * Models the pharmacy list response that Gson parses from the server's JSON string.
 * PharmacyListData is the payload: it holds a total count plus a regular list and a favorite list
 * of PharmacyForDelivery entries. Each entry lists its opening hours as TimeWorkPharmacy rows.
 * Fields are private vars set by Gson reflection and read through getters or the extension
 * properties at the end. PharmacyForDelivery and TimeWorkPharmacy define value equality, hashing
 * and readable toString output.
 */
package ru.dratevik.app.other.pharmacies.common.interactor.datasource.module

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.dratevik.app.common.network.okhttp.datasource.module.BaseResponseEntity

/**
 * PharmacyListData is passed, nullable, as the type argument of BaseResponseEntity.
 */
class PharmacyListResponseEntity :
    BaseResponseEntity<PharmacyListResponseEntity.PharmacyListData?>() {

    /**
     * Has no equals or hashCode overrides, so two instances compare by identity.
     */
    class PharmacyListData : Serializable {
        /**
         * Stays 0 when the key is missing from the JSON, because Gson only overwrites fields whose
         * keys it finds.
         */
        @SerializedName("total_pharm")
        private var totalPharmacies: Int = 0

        /**
         * Both lists start empty, so an absent key gives an empty list. An explicit JSON null
         * still sets null, which is why the types stay nullable.
         */
        @SerializedName("pharms")
        private var pharmacies: List<PharmacyForDelivery>? = ArrayList()

        @SerializedName("favorite_pharms")
        private var favoritePharmacies: List<PharmacyForDelivery>? = ArrayList()
        fun getTotalPharmacies(): Int {
            return totalPharmacies
        }

        /**
         * Getters return the stored list itself rather than a copy, so a caller sees exactly what
         * Gson set.
         */
        fun getPharmacies(): List<PharmacyForDelivery>? {
            return pharmacies
        }

        fun getFavoritePharmacies(): List<PharmacyForDelivery>? {
            return favoritePharmacies
        }
    }

    /**
     * One pharmacy entry, read from upper-case JSON keys. city and social are parsed and take part
     * in equals, hashCode and toString, but they have no getter.
     */
    class PharmacyForDelivery : Serializable {
        @SerializedName("ID")
        private var pharmacyId: String? = null

        @SerializedName("NAME")
        private var name: String? = null

        @SerializedName("ADDRESS")
        private var address: String? = null

        @SerializedName("IS_FAVORITE")
        private var isFavorite: Boolean? = null

        /**
         * Kept as the server's string, and nothing here converts it to a number.
         */
        @SerializedName("DISTANCE")
        private var distance: String? = null

        @SerializedName("CITY")
        private var city: String? = null

        @SerializedName("OPEN24")
        private var open24: Boolean? = null

        @SerializedName("OPTIC")
        private var optic: Boolean? = null

        @SerializedName("SOCIAL")
        private var social: Boolean? = null


        @SerializedName("NON_CASH")
        private var nonCash: Boolean? = null

        @SerializedName("DRATEVIK_PHARM")
        private var dratevikPharm: Boolean? = null

        /**
         * Defaults to an empty list when TIME_WORK is absent.
         */
        @SerializedName("TIME_WORK")
        private var timeWork: List<TimeWorkPharmacy> = ArrayList()

        /**
         * Coordinates arrive as strings, unlike the Double lat and lon sent in the request.
         */
        @SerializedName("GPS_LAT")
        private var gpsLat: String? = null

        @SerializedName("GPS_LONG")
        private var gpsLong: String? = null

        fun getAddress(): String? {
            return address
        }

        fun getDistance(): String? {
            return distance
        }

        fun getGpsLat(): String? {
            return gpsLat
        }

        fun getGpsLong(): String? {
            return gpsLong
        }

        fun getIsFavorite(): Boolean? {
            return isFavorite
        }

        fun getNonCash(): Boolean? {
            return nonCash
        }

        fun getOpen24(): Boolean? {
            return open24
        }

        fun getOptic(): Boolean? {
            return optic
        }

        fun getDratevikPharm(): Boolean? {
            return dratevikPharm
        }

        fun getTimeWork(): List<TimeWorkPharmacy> {
            return timeWork
        }

        fun getPharmacyId(): String? {
            return pharmacyId
        }

        fun getName(): String? {
            return name
        }

        /**
         * Labels differ from field names when reading logs: for example, dratevikPharm prints as
         * isBrandPharmacy and gpsLong as long.
         */
        override fun toString(): String {
            return "PharmacyForDelivery(pharmacyID=$pharmacyId, namePharmacy=$name, address=$address, " +
                "isFavorite=$isFavorite, distance=$distance, city=$city, open24=$open24, optic=$optic, " +
                "social=$social, nonCash=$nonCash, isBrandPharmacy=$dratevikPharm, " +
                "timeWorkPharmacyList=$timeWork, lat=$gpsLat, long=$gpsLong)"
        }

        /**
         * Compares all fourteen fields, including the TIME_WORK rows through
         * TimeWorkPharmacy.equals. The same pharmacy with a changed distance or changed hours is
         * therefore unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PharmacyForDelivery) return false

            if (pharmacyId != other.pharmacyId) return false
            if (name != other.name) return false
            if (address != other.address) return false
            if (isFavorite != other.isFavorite) return false
            if (distance != other.distance) return false
            if (city != other.city) return false
            if (open24 != other.open24) return false
            if (optic != other.optic) return false
            if (social != other.social) return false
            if (nonCash != other.nonCash) return false
            if (dratevikPharm != other.dratevikPharm) return false
            if (timeWork != other.timeWork) return false
            if (gpsLat != other.gpsLat) return false
            if (gpsLong != other.gpsLong) return false

            return true
        }

        /**
         * Uses the same fourteen fields in the same order as equals. timeWork needs no null check
         * because it is declared non-null.
         */
        override fun hashCode(): Int {
            var result = pharmacyId?.hashCode() ?: 0
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (address?.hashCode() ?: 0)
            result = 31 * result + (isFavorite?.hashCode() ?: 0)
            result = 31 * result + (distance?.hashCode() ?: 0)
            result = 31 * result + (city?.hashCode() ?: 0)
            result = 31 * result + (open24?.hashCode() ?: 0)
            result = 31 * result + (optic?.hashCode() ?: 0)
            result = 31 * result + (social?.hashCode() ?: 0)
            result = 31 * result + (nonCash?.hashCode() ?: 0)
            result = 31 * result + (dratevikPharm?.hashCode() ?: 0)
            result = 31 * result + timeWork.hashCode()
            result = 31 * result + (gpsLat?.hashCode() ?: 0)
            result = 31 * result + (gpsLong?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * One opening-hours row whose three fields are non-null strings, left at their initial value
     * when a key is absent.
     */
    class TimeWorkPharmacy : Serializable {
        @SerializedName("NAME")
        private var name = ""

        @SerializedName("START")
        private var start = ""

        @SerializedName("END")
        private var end = ""

        fun getName(): String {
            return name
        }

        fun getStart(): String {
            return start
        }

        fun getEnd(): String {
            return end
        }

        /**
         * Prints name, start and end under the labels nameTime, open and close.
         */
        override fun toString(): String {
            return "TimeWorkPharmacy(nameTime=$name, open=$start, close=$end)"
        }

        /**
         * Two rows are equal when name, start and end match as strings, with no time parsing.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TimeWorkPharmacy) return false

            if (name != other.name) return false
            if (start != other.start) return false
            if (end != other.end) return false

            return true
        }

        /**
         * Folds the same three fields as equals with the 31 multiplier.
         */
        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + start.hashCode()
            result = 31 * result + end.hashCode()
            return result
        }
    }
}

// Kotlin callers read the fields as properties; these go through the getters above.
val PharmacyListResponseEntity.PharmacyListData.totalPharmacies: Int get() = getTotalPharmacies()
/**
 * Each property only forwards to its getter, so it reads the live field and adds no copy or
 * default.
 */
val PharmacyListResponseEntity.PharmacyListData.pharmacies: List<PharmacyListResponseEntity.PharmacyForDelivery>?
    get() = getPharmacies()
val PharmacyListResponseEntity.PharmacyListData.favoritePharmacies: List<PharmacyListResponseEntity.PharmacyForDelivery>?
    get() = getFavoritePharmacies()
/**
 * Covers every PharmacyForDelivery getter, so city and social still have no property access.
 */
val PharmacyListResponseEntity.PharmacyForDelivery.pharmacyId: String? get() = getPharmacyId()
val PharmacyListResponseEntity.PharmacyForDelivery.name: String? get() = getName()
val PharmacyListResponseEntity.PharmacyForDelivery.address: String? get() = getAddress()
val PharmacyListResponseEntity.PharmacyForDelivery.isFavorite: Boolean? get() = getIsFavorite()
val PharmacyListResponseEntity.PharmacyForDelivery.distance: String? get() = getDistance()
val PharmacyListResponseEntity.PharmacyForDelivery.open24: Boolean? get() = getOpen24()
val PharmacyListResponseEntity.PharmacyForDelivery.optic: Boolean? get() = getOptic()
val PharmacyListResponseEntity.PharmacyForDelivery.nonCash: Boolean? get() = getNonCash()
val PharmacyListResponseEntity.PharmacyForDelivery.dratevikPharm: Boolean? get() = getDratevikPharm()
val PharmacyListResponseEntity.PharmacyForDelivery.timeWork: List<PharmacyListResponseEntity.TimeWorkPharmacy>
    get() = getTimeWork()
val PharmacyListResponseEntity.PharmacyForDelivery.gpsLat: String? get() = getGpsLat()
val PharmacyListResponseEntity.PharmacyForDelivery.gpsLong: String? get() = getGpsLong()
val PharmacyListResponseEntity.TimeWorkPharmacy.name: String get() = getName()
val PharmacyListResponseEntity.TimeWorkPharmacy.start: String get() = getStart()
val PharmacyListResponseEntity.TimeWorkPharmacy.end: String get() = getEnd()
