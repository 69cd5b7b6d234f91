/*
 * Exercises three DAOs of AppDatabase: the local basket, keyed by price type and xml id;
 * favourites, keyed by xml id; and pharmacy search history, ordered by timestamp. Each test opens
 * its own database in @Before and closes it in @After.
 */
package ru.dratevik.app.common.storage.room

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.dratevik.app.common.storage.room.entitiies.FavoriteProductsRoomEntity
import ru.dratevik.app.common.storage.room.entitiies.LocalBasketRoomEntity
import ru.dratevik.app.common.storage.room.entitiies.SearchPharmacyHistoryEntity

/** Round trips through the app's own database, on a worker thread as Room requires. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {

    private lateinit var db: AppDatabase

    @Before
    fun open() {
        db = AppDatabase.create(ApplicationProvider.getApplicationContext())
    }

    @After
    fun close() {
        db.close()
    }

    @Test
    fun basketProductReadsBackItsCountByPriceTypeAndXmlId() = runBlocking(Dispatchers.IO) {
        val dao = db.localBasketDao()
        // One basket row under price type 2 with a count of 1.
        dao.insert(LocalBasketRoomEntity(priceTypeId = 2, count = 1, xmlId = "A1", isChecked = true))

        // configId is the price type and productId the xml id. The row is read, its count is
        // changed in memory, and update writes it back.
        val row = dao.getByXMLIdAndId(configId = 2, productId = "A1")!!
        row.count = 3
        dao.update(row)

        assertEquals(3, dao.getByXMLIdAndId(2, "A1")!!.count)
        // The same xml id under price type 1 finds nothing, so the lookup matches on both keys.
        assertNull(dao.getByXMLIdAndId(1, "A1"))
        // The single row counts once toward the basket size.
        assertEquals(1, dao.getBasketSize())

        dao.deleteByXMLIdAndId(configId = 2, xmlId = "A1")
        assertNull(dao.getByXMLIdAndId(2, "A1"))
    }

    @Test
    fun favouriteIsStoredAndRemovedByXmlId() = runBlocking(Dispatchers.IO) {
        val dao = db.favoriteProductsDao()
        dao.addAll(listOf(FavoriteProductsRoomEntity("A1"), FavoriteProductsRoomEntity("B2")))

        assertTrue(dao.isExist("A1"))
        // Only ids that are present come back. C3 was never added.
        assertEquals(listOf("B2"), dao.getAllById(listOf("B2", "C3")).map { it.xmlId })

        dao.deleteProduct("A1")
        assertFalse(dao.isExist("A1"))
    }

    @Test
    fun pharmacySearchHistoryDropsTheOldestAndRemovesByText() = runBlocking(Dispatchers.IO) {
        val dao = db.searchPharmacyHistoryDao()
        // Inserted oldest first, with timestamps 1, 2 and 3.
        listOf("a" to 1L, "b" to 2L, "c" to 3L).forEach { (text, time) ->
            dao.insertAll(SearchPharmacyHistoryEntity(text).apply { timeStamp = time })
        }

        // Removes the row with the smallest timestamp, which is a. getAll then lists the remaining
        // rows newest first.
        dao.deleteOldest()
        assertEquals(listOf("c", "b"), dao.getAll().map { it.searchText })

        // A new entity carrying only the text b is enough to remove the stored row, so removal
        // matches on the text.
        dao.removeByText(SearchPharmacyHistoryEntity("b"))
        // Only c is left.
        assertEquals(1, dao.getCount())
    }
}
