/*
 * Checks that the DataStore facade, built through its module's generated provider, carries over
 * the region name already in the start_pref shared preferences but not the other keys there.
 * Integer counters are also written, read back and removed.
 */
package ru.dratevik.app.common.storage.datastore

import android.content.Context
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataStoreFacadeTest {

    @Test
    fun keepsTheMigratedRegionAndReadsBackCounters() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        // Written synchronously with commit before the facade exists, so any carry-over from these
        // preferences sees both keys.
        context.getSharedPreferences("start_pref", Context.MODE_PRIVATE).edit()
            .putString("region_name", "Москва").putString("user_name", "Ivan").commit()

        val facade = DataStoreFacadeModule_ProvideDataStoreFacadeFactory
            .provideDataStoreFacade(DataStoreFacadeModule(), context)

        assertEquals("Москва", facade.getString("region_name", ""))
        // user_name sat in the same preferences but reads as the given default, so it was not
        // carried over.
        assertEquals("none", facade.getString("user_name", "none"))

        facade.putInt(2, "ORDER_COUNT")
        assertEquals(2, facade.getInt("ORDER_COUNT"))

        facade.remove("ORDER_COUNT")
        // A removed counter reads as 0.
        assertEquals(0, facade.getInt("ORDER_COUNT"))
    }
}
