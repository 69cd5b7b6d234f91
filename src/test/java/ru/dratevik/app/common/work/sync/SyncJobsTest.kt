package ru.dratevik.app.common.work.sync

import dagger.hilt.EntryPoints
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.common.android.framework.application.DaggerApp_HiltComponents_SingletonC_SingletonCImpl
import ru.dratevik.app.common.android.framework.application.DratevikApplication
import ru.dratevik.app.other.logIn

/** Q4: the sync work enqueued after a login merges the account's favourites into the local store. */
class SyncJobsTest : AppTest() {

    @Test
    fun syncAfterLoginBringsServerFavouritesIntoRoom() {
        val dao = (EntryPoints.get(context.applicationContext, DratevikApplication.DratevikApplicationEntryPoint::class.java)
            as DaggerApp_HiltComponents_SingletonC_SingletonCImpl).appDatabaseProvider.get().favoriteProductsDao()
        // Room refuses the main thread.
        fun favourites() = java.util.concurrent.Executors.newSingleThreadExecutor().submit<List<String>> { dao.getAll().map { it.xmlId } }.get()
        check(favourites().isEmpty())

        logIn("9990000001")

        assertTrue("server favourite p5 not synced", awaitUntil(10000) { "p5" in favourites() })
    }
}
