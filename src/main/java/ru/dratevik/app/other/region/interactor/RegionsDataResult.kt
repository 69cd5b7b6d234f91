/*
 * Holds a region as a required name plus a nullable code and coordinates kept as strings. Equality
 * covers all four fields, so a name-only search result never equals a fully filled selection with
 * the same name.
 */
package ru.dratevik.app.other.region.interactor

class RegionsDataResult (val name:String, val regionCode:String?,
                         val latitude:String?, val longitude:String?){

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegionsDataResult) return false

        if (name != other.name) return false
        if (regionCode != other.regionCode) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Each null field adds 0, and each step multiplies by 31; equal objects therefore hash
        // alike, as equals requires.
        result = 31 * result + (regionCode?.hashCode() ?: 0)
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RegionsDataResult(name=$name, regionCode=$regionCode, lat=$latitude, long=$longitude)"
    }

}
