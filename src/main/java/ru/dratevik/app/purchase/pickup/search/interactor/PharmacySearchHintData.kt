/*
 * Holds the pharmacy hints returned by a search, each with a name, an address and optional
 * coordinates.
 */
package ru.dratevik.app.purchase.pickup.search.interactor

import java.util.regex.Pattern
import ru.dratevik.app.common.android.framework.location.Coordinates

data class PharmacySearchHintData(
    val items: List<PharmacyHintItem>
) {
    data class PharmacyHintItem(
        val name: String,
        val address: String,
        val locationPharmacy: Coordinates?
    ) {
        fun matches(queryWord: String): Boolean {
            // Quoting makes regex characters match literally, so a word like "a+b" is found as
            // plain text.
            val pattern =
                Pattern.compile(Pattern.quote(queryWord), Pattern.CASE_INSENSITIVE)
            // A case-insensitive substring anywhere in the name or address counts, e.g. "len"
            // matches "Lenina st.".
            return pattern.matcher("$name $address").find()
        }
    }
}
