/*
 * Models the two kinds of map points, single pharmacy pins and cluster pins, as a sealed
 * hierarchy, so a `when` over them can be exhaustive. Both are plain classes rather than data
 * classes, so each one defines its own value equality, a matching hash and a readable toString by
 * hand.
 */
package ru.dratevik.app.other.pharmacies.mapmypharmacy.graph.datasource


sealed class MyPharmacyPoints {
    class MyMapItemPin(
        val id: String,
        val latitude: Double,
        val longitude: Double,
        val favorite: Boolean
    ) : MyPharmacyPoints() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MyMapItemPin) return false
            if (id != other.id) return false
            // Doubles are compared with compareTo rather than `==`, so NaN equals NaN and 0.0
            // differs from -0.0, which agrees with Double.hashCode.
            if (latitude.compareTo(other.latitude) != 0) return false
            if (longitude.compareTo(other.longitude) != 0) return false
            return favorite == other.favorite
        }

        override fun hashCode(): Int {
            // Folds the fields in the order equals checks them: ((id*31 + lat)*31 + long)*31 +
            // favorite. Equal pins therefore always hash equally.
            val result = id.hashCode() * 31
            val withLatitude = (result + latitude.hashCode()) * 31
            val withLongitude = (withLatitude + longitude.hashCode()) * 31
            return favorite.hashCode() + withLongitude
        }

        override fun toString(): String {
            return "MyMapItemPin(id=${id}, lat=${latitude}, long=${longitude}, isFavorite=${favorite})"
        }
    }

    class MyMapClusterPin(
        val latitude: Double,
        val longitude: Double,
        val count: Int,
        val id: String
    ) : MyPharmacyPoints() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MyMapClusterPin) return false
            if (id != other.id) return false
            if (latitude.compareTo(other.latitude) != 0) return false
            if (longitude.compareTo(other.longitude) != 0) return false
            // Two clusters at the same spot with the same id still differ when their counts
            // differ.
            return count == other.count
        }

        override fun hashCode(): Int {
            val result = id.hashCode() * 31
            val withLatitude = (result + latitude.hashCode()) * 31
            val withLongitude = (withLatitude + longitude.hashCode()) * 31
            return count.hashCode() + withLongitude
        }

        override fun toString(): String {
            return "MyMapClusterPin(id=${id}, lat=${latitude}, long=${longitude}, count=${count})"
        }
    }
}
