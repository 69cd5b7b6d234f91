/*
 * Narrows cached pharmacy hints to those matching every word of a query. The params, turned to
 * strings, select the cached items; each word then filters that list again, so a hint survives
 * only by matching all words.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmaciessearch

class SearchHintsPharmacyInteractorImpl(
    private val dataResult: PharmacyMapFromHintsCache,
    private val filter: FilterFromQuery
) : SearchHintsPharmacyInteractor {

    override suspend fun searchHints(
        query: String?,
        params: ArrayList<Any>
    ): PharmacySearchHintData {
        var hits: List<PharmacySearchHintData.PharmacyHintItem> =
            (dataResult as PharmacyMapFromHintsCacheBase)(params.map { it.toString() }).items
        // A null or empty query returns the cached items unchanged.
        if (!query.isNullOrEmpty()) {
            val queryList = query.replace(",", " ").replace(".", " ").split(" ")
            for (word in queryList) {
                // A word mixing digits and letters is matched by its digits and by its letters separately
                val digits = word.filter { it.isDigit() }
                val letters = word.replace(digits, "").filter { it.isLetter() }
                var first = word
                var second = ""
                // "a12" filters by "12" then by "a"; "abc" or "12" filters once by the whole word,
                // and an empty word from doubled separators filters nothing.
                if (digits.isNotEmpty() && letters.isNotEmpty()) {
                    first = digits
                    second = letters
                }
                if (first.isNotEmpty()) {
                    hits = hits.filter { it.matches(first) }
                }
                if (second.isNotEmpty()) {
                    hits = hits.filter { it.matches(second) }
                }
            }
        }
        return PharmacySearchHintData(hits)
    }
}
