/*
 * Checks what the search-hints cache keeps of a search result, and that storing null empties it.
 * SearchHintsCacheBase is called without an instance, so whatever it stores is shared by every
 * caller in the process.
 */
package ru.dratevik.app.common.storage.cache.searchHints

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.dratevik.app.productsearch.separatesearch.interactor.SearchHintsResult

class SearchHintsCacheBaseTest {

    /**
     * A hint item with only its name set. The remaining positional fields are nulls, a zero, an
     * empty list and false, and none of the checks below read them.
     */
    private fun hint(name: String) = SearchHintsResult.HintItem(
        name, null, null, null, null, null, null, null, null, null, null, 0, null, null, null,
        emptyList(), false
    )

    /**
     * Uses the name for both of the first two fields and an empty string for the last. Only the
     * name and parent name are checked.
     */
    private fun category(name: String, parentName: String) =
        SearchHintsResult.HintCategoriesItem(name, name, parentName, "")

    @Test
    fun storedHintsAreTrimmedForTheSearchScreenAndNullClearsThem() {
        val fresh = SearchHintsResult(
            hints = (1..5).map { hint("h$it") },
            analogs = listOf(hint("analog")),
            tabs = emptyList(),
            categories = listOf(
                category("root", ""), null, category("c2", "Meds"), category("c3", "Care"),
                category("c4", "Kids")
            ),
            popularQueries = (1..4).map { SearchHintsResult.QueryPopularItem("q$it", it) },
            bigSales = emptyList(),
        )

        SearchHintsCacheBase.setHints(fresh)

        val stored = SearchHintsCacheBase.getHints()!!
        // Five hints go in and the first three are kept, in order.
        assertEquals(listOf("h1", "h2", "h3"), stored.hints.map { it!!.name })
        // Of the five category slots, the root with an empty parent and the null entry are
        // dropped, and c4 is cut, leaving c2 and c3.
        assertEquals(listOf("c2", "c3"), stored.categories.map { it!!.name })
        // Four popular queries go in and three come out.
        assertEquals(listOf("q1", "q2", "q3"), stored.popularQueries.map { it!!.queryText })
        // Analogs come back as given.
        assertEquals(listOf("analog"), stored.analogs.map { it!!.name })
        // The flow holds the same trimmed value that getHints returns.
        assertEquals(stored, SearchHintsCacheBase.hintsFlow.value)

        // Null clears both the stored value and the flow.
        SearchHintsCacheBase.setHints(null)

        assertNull(SearchHintsCacheBase.getHints())
        assertNull(SearchHintsCacheBase.hintsFlow.value)
    }
}
