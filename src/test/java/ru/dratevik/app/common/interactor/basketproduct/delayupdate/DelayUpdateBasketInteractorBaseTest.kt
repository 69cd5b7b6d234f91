/*
 * Drives DelayUpdateBasketInteractorBase with recording fakes for its remote source, local source
 * and user settings, under runTest's virtual clock. Each fake appends what it receives to one of
 * the lists below, and the tests assert on those lists after moving the scheduler. The remote fake
 * returns the items it was sent plus the card id "card-1", or an error while failure is set. JUnit
 * builds a fresh instance for each test, so the lists and the interactor start empty every time.
 */
package ru.dratevik.app.common.interactor.basketproduct.delayupdate

import java.lang.reflect.Proxy
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.dratevik.app.common.exception.DratevikException
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.interactor.basketproduct.basketinterator.BasketUpdateResult
import ru.dratevik.app.common.interactor.basketproduct.basketinterator.UpdateCartMiniDataSource
import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSource
import ru.dratevik.app.common.storage.room.entitiies.LocalBasketRoomEntity
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper

@OptIn(ExperimentalCoroutinesApi::class)
class DelayUpdateBasketInteractorBaseTest {

    /**
     * Each entry is one execute call: the (xmlId, count) pairs of the basket items set just before
     * it. The entry is recorded even when the call then fails.
     */
    private val sent = mutableListOf<List<Pair<String, Int>>>()
    private val localCounts = mutableListOf<Int>()
    private val merged = mutableListOf<List<String>>()
    private val cardIds = mutableListOf<String>()
    /**
     * While this is null every remote call succeeds; setting it makes every later call return this
     * error.
     */
    private var failure: DratevikException? = null

    private val remote = object : UpdateCartMiniDataSource {
        override var basketItems: List<LocalBasketRoomEntity> = emptyList()

        override suspend fun execute(): RH<BasketUpdateResult> {
            sent += basketItems.map { it.xmlId to it.count }
            failure?.let { return RH.Error(it) }
            return RH.Success(BasketUpdateResult(ArrayList(basketItems), "card-1"))
        }
    }

    private val local = object : SyncBasketLocalSource {
        override suspend fun checkItem(xmlId: String, priceTypeId: Int, isChecked: Boolean) = Unit
        override suspend fun deleteAllItems() = Unit
        override suspend fun deleteBasketItem(priceTypeId: Int, xmlId: String): RH<Unit> = RH.Success(Unit)
        override suspend fun getBasketList(): List<LocalBasketRoomEntity> = emptyList()
        override suspend fun getCount(priceTypeId: Int, xmlId: String): Int = 0
        override suspend fun mergeBasket(basketList: ArrayList<LocalBasketRoomEntity>) {
            merged += basketList.map { it.xmlId }
        }
        override suspend fun updateBasketItem(xmlId: String, priceTypeId: Int, isChecked: Boolean, count: Int): RH<Unit> {
            localCounts += count
            return RH.Success(Unit)
        }
        override suspend fun addItem(priceTypeId: Int, xmlId: String): RH<Unit> = RH.Success(Unit)
    }

    /**
     * Answers every interface call with null and records only the argument of setCardId. cardIds
     * therefore shows whether the interactor stored the card id returned by a successful update.
     */
    private val settings = Proxy.newProxyInstance(
        IUserSettingsHelper::class.java.classLoader,
        arrayOf(IUserSettingsHelper::class.java),
    ) { _, method, args ->
        if (method.name == "setCardId") cardIds += args[0] as String
        null
    } as IUserSettingsHelper

    private val interactor = DelayUpdateBasketInteractorBase(remote, local, settings)

    @Test
    fun quickChangesOfOneProductSendOnlyTheLastQuantityOneSecondLater() = runTest {
        launch { interactor.delayUpdate("A", 1, 1) }
        // The second change comes at 500 ms, before the first change's one-second wait would end
        // at 1000 ms.
        advanceTimeBy(500)
        launch { interactor.delayUpdate("A", 1, 2) }
        runCurrent()

        // Both quantities are shown locally at once, nothing has gone to the server yet.
        assertEquals(listOf(1, 2), localCounts)
        // The clock is now at 500 + 999 = 1499 ms. That is past the first change's 1000 ms and one
        // tick short of the second's 1500 ms, so an empty sent list shows the first change was
        // dropped and the second is still waiting.
        advanceTimeBy(999)
        runCurrent()
        assertEquals(emptyList<Any>(), sent)

        // Running out the delay sends one request holding only the last quantity. The card id and
        // the merged item list then come from its success.
        advanceUntilIdle()
        assertEquals(listOf(listOf("A" to 2)), sent)
        assertEquals(listOf("card-1"), cardIds)
        assertEquals(listOf(listOf("A")), merged)
    }

    @Test
    fun anUndelayedUpdateIsSentAtOnce() = runTest {
        interactor.delayUpdate("A", 1, 0, delayed = false)

        // A time still at 0 shows the undelayed path waited on no delay, and the request was
        // already sent when the call returned.
        assertEquals(0L, testScheduler.currentTime)
        assertEquals(listOf(listOf("A" to 0)), sent)
    }

    @Test
    fun aRefusedUpdateKeepsTheLocalQuantityAndTheCard() = runTest {
        failure = DratevikException("E_1", "refused")

        interactor.delayUpdate("A", 1, 3, delayed = false)

        // The local count is written before the request. An error result leaves that count in
        // place and skips both the card id step and the merge step.
        assertEquals(listOf(3), localCounts)
        assertEquals(emptyList<String>(), cardIds)
        assertEquals(emptyList<Any>(), merged)
    }
}
