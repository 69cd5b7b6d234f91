package ru.dratevik.app.common.work.sync

import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.other.logIn
import ru.dratevik.app.other.storedFavourites

/** The sync work enqueued after a login merges the account's favourites into the local store. */
class SyncJobsTest : AppTest() {

    @Test
    fun syncAfterLoginBringsServerFavouritesIntoRoom() {
        check(storedFavourites().isEmpty())

        logIn("9990000001")

        assertTrue("server favourite p5 not synced", awaitUntil(10000) { "p5" in storedFavourites() })
    }
}
