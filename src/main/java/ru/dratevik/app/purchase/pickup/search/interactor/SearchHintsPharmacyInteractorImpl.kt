/*
 * Loads hints for the given service ids through the cache, then narrows them by each word of the
 * user's input. Filters run one after another, so a hint has to match every word. Null or empty
 * input returns all cached items.
 */
package ru.dratevik.app.purchase.pickup.search.interactor

class SearchHintsPharmacyInteractorImpl(
    private val dataResult: PharmacyMapFromHintsCache,
    private val filter: FilterFromQuery
) : SearchHintsPharmacyInteractor {
    override suspend fun searchHints(
        userInput: String?,
        serviceIds: List<String>
    ): PharmacySearchHintData {

        val data = (dataResult as PharmacyMapFromHintsCacheBase).getHintData(serviceIds)

        filter as FilterFromQueryBase
        val items = userInput?.takeIf { it.isNotEmpty() }?.let {
            var hintFilter = data.items
            // Commas and dots become spaces, so "Lenina,12" gives "Lenina" and "12". Repeated
            // separators give empty words, which skip both filters.
            for (userInputPart in it.replace(",", " ").replace(".", " ").split(" ")) {
                var numberStr = ""
                var textStr = ""
                val numberStrNew = userInputPart.filter { it.isDigit() }
                // The digit run is removed only when the digits are contiguous. For "a1b2" the
                // string "12" is not found, and the text part becomes "ab".
                val textStrNew = userInputPart.replace(numberStrNew, "").filter {
                    it.isLetter()
                }
                // A word mixing digits and letters is searched by both parts separately
                if (numberStrNew.isNotEmpty() && textStrNew.isNotEmpty()) {
                    numberStr = numberStrNew
                    textStr = textStrNew
                } else {
                    // Otherwise the whole word, including any punctuation, is matched as it is.
                    numberStr = userInputPart
                }

                // For "12a" a hint must contain both "12" and "a", but they need not be adjacent.
                if (numberStr.isNotEmpty()) {
                    hintFilter =
                        hintFilter.filter { hint -> hint.matches(numberStr.toString()) }
                }

                if (textStr.isNotEmpty()) {
                    hintFilter =
                        hintFilter.filter { hint -> hint.matches(textStr.toString()) }
                }
            }
            hintFilter
        } ?: data.items

        return PharmacySearchHintData(items)
    }

}
