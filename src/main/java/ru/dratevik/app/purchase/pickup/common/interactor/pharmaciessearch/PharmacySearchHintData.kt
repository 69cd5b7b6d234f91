/*
 * Holds pharmacy hint results and tests whether a query word occurs in a pharmacy's name or
 * address.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmaciessearch

import java.util.regex.Pattern

import ru.dratevik.app.common.android.framework.location.Coordinates

data class PharmacySearchHintData(
    val items: List<PharmacyHintItem>
) {
    data class PharmacyHintItem(
        val id: String,
        val name: String,
        val address: String,
        val locationPharmacy: Coordinates?
    ) {
        /**
         * The word is quoted, so regex characters match literally, and the match is a
         * case-insensitive substring search. For example, "lenina" matches the address "Lenina 5".
         * Name and address are joined with a space, so a query can span both.
         */
        fun matches(queryWord: String) =
            "$name $address".let { source ->
                val regex = Pattern.compile(
                    Pattern.quote(queryWord), Pattern.CASE_INSENSITIVE
                )
                regex.matcher(source).find()
            }
    }
}
