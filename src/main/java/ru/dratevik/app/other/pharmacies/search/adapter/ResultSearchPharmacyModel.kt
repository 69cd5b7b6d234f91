/*
 * Carries one pharmacy search result as nullable name, address and distance text plus a required
 * search word, with equality, hashing and text form hand-written over the same four fields.
 */
package ru.dratevik.app.other.pharmacies.search.adapter

class ResultSearchPharmacyModel() {
    var name: String? = null
    var address: String? = null
    var distance: String? = null
    /**
     * Must be set before equals, hashCode, toString or a list key reads it, since each of them
     * touches it.
     */
    lateinit var word: String

    override fun toString() =
        "ResultSearchPharmacyModel(name=$name, address=$address, distance=$distance, distanceFloat=null, word=$word, coordinates=null)"

    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (other is ResultSearchPharmacyModel) name == other.name && address == other.address && distance == other.distance && word == other.word
        else false
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (distance?.hashCode() ?: 0)
        // distanceFloat is always null
        result = 31 * result
        result = 31 * result + word.hashCode()
        // coordinates are always null
        result = 31 * result
        return result
    }
}
