/*
 * Checks the interactor that fills the empty search field, wired to a Room database built for the
 * test and to the shared singleton caches. Two history rows go in with timestamps 1 and 2. With no
 * cached hints, the tabs come from that history alone, newest first. With hints cached, the
 * popular queries come from the cache while the tabs still come from the history. The shared hints
 * cache is reset before and after, so other tests start without it.
 */
package ru.dratevik.app.productsearch.separatesearch.interactor.getemptysearchhints

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProviderBase
import ru.dratevik.app.common.storage.cache.bigsale.BigSaleCacheBase
import ru.dratevik.app.common.storage.cache.searchHints.SearchHintsCacheBase
import ru.dratevik.app.common.storage.room.AppDatabase
import ru.dratevik.app.productsearch.separatesearch.interactor.SearchHintsResult
import ru.dratevik.app.productsearch.separatesearch.interactor.common.SearchHistoryLocalSourceBase
import ru.dratevik.app.productsearch.separatesearch.interactor.getemptysearchhints.datasource.SearchHistoryLoaderBase

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetDefaultSearchHintsInteractorBaseTest {

    @Test
    fun emptySearchFieldShowsRecentSearchesNewestFirstBesideTheCachedHints() = runBlocking {
        val db = AppDatabase.create(ApplicationProvider.getApplicationContext())
        try {
            withContext(Dispatchers.IO) {
                db.openHelper.writableDatabase.execSQL(
                    "INSERT INTO search_history_table (searchText, timeStamp) VALUES ('aspirin', 1), ('vitamin c', 2)"
                )
            }
            val dispatchers = DispatcherProviderBase()
            val interactor = GetDefaultSearchHintsInteractorBase(
                SearchHistoryLoaderBase(SearchHistoryLocalSourceBase(db.searchHistoryDao(), dispatchers), dispatchers),
                SearchHintsCacheBase,
                BigSaleCacheBase,
            )

            // SearchHintsCacheBase is a shared object, so it is cleared before the first call
            // rather than assumed empty.
            SearchHintsCacheBase.setHints(null)
            val uncached = interactor.getDefaultSearchHints()
            // Timestamp 2 beats 1, so 'vitamin c' comes before 'aspirin', and each tab's text and
            // related search are both the history entry.
            assertEquals(listOf("vitamin c", "aspirin"), uncached.tabs.map { it!!.tapText })
            assertEquals(listOf("vitamin c", "aspirin"), uncached.tabs.map { it!!.relatedSearch })
            assertTrue(uncached.hints.isEmpty() && uncached.popularQueries.isEmpty())

            SearchHintsCacheBase.setHints(
                SearchHintsResult(
                    hints = emptyList(),
                    analogs = emptyList(),
                    tabs = listOf(SearchHintsResult.TabItem("stale", "stale")),
                    categories = emptyList(),
                    popularQueries = listOf(SearchHintsResult.QueryPopularItem("cold", 7)),
                    bigSales = emptyList(),
                )
            )
            val cached = interactor.getDefaultSearchHints()
            assertEquals(listOf("cold"), cached.popularQueries.map { it!!.queryText })
            // The cached 'stale' tab is not shown: the tabs still come from the history.
            assertEquals(listOf("vitamin c", "aspirin"), cached.tabs.map { it!!.tapText })
        } finally {
            // This runs even when an assertion fails, so the shared cache never leaks into other
            // tests.
            SearchHintsCacheBase.setHints(null)
            db.close()
        }
    }
}
