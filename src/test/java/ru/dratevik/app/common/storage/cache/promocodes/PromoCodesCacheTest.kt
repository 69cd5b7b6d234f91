/*
 * Checks that the promo-code cache reports written codes as fresh for ten minutes on virtual time,
 * and that a new write restarts that window. The cache gets a dispatcher provider whose default
 * and IO dispatchers run on the test's own scheduler. Work the cache queues there runs only when
 * runCurrent or advanceTimeBy moves that scheduler.
 */
package ru.dratevik.app.common.storage.cache.promocodes

import android.app.Application
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromoCodesCacheTest {

    @Test
    fun writtenCodesStayFreshForTenMinutesAndEachWriteRestartsTheClock() = runTest {
        // Shares runTest's scheduler, so the virtual time advanced below also governs anything the
        // cache starts on this dispatcher.
        val timer = StandardTestDispatcher(testScheduler)
        val cache = PromoCodesCacheBase(object : DispatcherProvider {
            // A getter, so Dispatchers.Main is looked up only if the cache asks for it.
            override val mainDispatcher: MainCoroutineDispatcher get() = Dispatchers.Main
            override val defaultDispatcher: CoroutineDispatcher = timer
            override val ioDispatcher: CoroutineDispatcher = timer
        })

        cache.write(listOf("SALE10"))
        // Lets the write's queued work run before any time passes.
        runCurrent()
        // Nine minutes, one short of the ten in the test's name, so the codes must still count as
        // fresh.
        advanceTimeBy(9 * 60_000L)
        runCurrent()
        assertTrue(cache.cached.get())

        // Second write at minute nine. Freshness is counted from here, not from the first write.
        cache.write(listOf("SALE20"))
        runCurrent()
        advanceTimeBy(9 * 60_000L)
        runCurrent()
        // Eighteen minutes after the first write, and still fresh only because the second write
        // restarted the clock.
        assertTrue(cache.cached.get())

        // One more minute makes ten since the second write (9 + 1), so the window is over.
        advanceTimeBy(60_000L)
        runCurrent()
        assertFalse(cache.cached.get())
        // Expiry clears only the freshness flag. The last written list stays in codesFlow.
        assertEquals(listOf("SALE20"), cache.codesFlow.value)
    }
}
