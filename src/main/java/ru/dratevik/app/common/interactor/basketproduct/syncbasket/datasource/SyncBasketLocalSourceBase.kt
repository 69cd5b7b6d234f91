/*
 * Keeps a local shopping basket in a Room DAO, where each row is identified by a price type id and
 * an xml id. Every DAO call runs on the IO dispatcher through withContext. Each write first looks
 * up the row and then inserts, updates or deletes it, returning RH.Success. mergeBasket matches
 * stored rows against an incoming list and reuses updateBasketItem and deleteBasketItem, so it
 * follows their rules for zero counts.
 */
package ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource

import kotlinx.coroutines.withContext
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.storage.room.dao.LocalBasketDao
import ru.dratevik.app.common.storage.room.entitiies.LocalBasketRoomEntity

internal class SyncBasketLocalSourceBase constructor(
    val localBasketDao: LocalBasketDao,
    private val dispatcherProvider: DispatcherProvider,
) : SyncBasketLocalSource {

    override suspend fun getBasketList(): List<LocalBasketRoomEntity> {
        return withContext(dispatcherProvider.ioDispatcher) { localBasketDao.getAll() }
    }

    private suspend fun getBasketListSize(): Int {
        return withContext(dispatcherProvider.ioDispatcher) { localBasketDao.getBasketSize() }
    }

    override suspend fun getCount(priceTypeId: Int, xmlId: String): Int {
        return withContext(dispatcherProvider.ioDispatcher) {
            val product = localBasketDao.getByXMLIdAndId(priceTypeId, xmlId)
            // A missing row yields -1, which no stored count can equal, so absence stays distinct
            // from a stored count of 0.
            product?.count ?: -1
        }
    }

    override suspend fun addItem(
        priceTypeId: Int, xmlId: String,
    ) = withContext(dispatcherProvider.ioDispatcher) {

        val product = localBasketDao.getByXMLIdAndId(priceTypeId, xmlId)
        // A new row starts at count 1 and checked. An existing row is only re-checked and keeps
        // its count, so a row with count 3 stays at 3.
        when (product) {
            null -> {
                localBasketDao.insert(
                    LocalBasketRoomEntity(
                        priceTypeId = priceTypeId,
                        count = 1,
                        xmlId = xmlId,
                        isChecked = true,
                    )
                )
            }
            else -> {
                product.isChecked = true
                localBasketDao.update(product)
            }
        }
        return@withContext RH.Success(Unit)
    }

    override suspend fun updateBasketItem(
        xmlId: String,
        priceTypeId: Int,
        isChecked: Boolean,
        count: Int,
    ): RH<Unit> {
        return withContext(dispatcherProvider.ioDispatcher) {
            val product = localBasketDao.getByXMLIdAndId(priceTypeId, xmlId)
            // With an existing row, a count of 0 or below deletes it and a positive count replaces
            // the stored count. Without a row, a positive count inserts one. A missing row with
            // count 0 changes nothing but still returns Success.
            when {
                count <= 0 && product != null -> {
                    localBasketDao.deleteByXMLIdAndId(
                        configId = priceTypeId,
                        xmlId = xmlId,
                    )
                }
                // Only the count changes here, and the stored isChecked value is kept.
                product != null -> {
                    product.count = count
                    localBasketDao.update(product)
                }
                count > 0 -> {
                    localBasketDao.insert(
                        LocalBasketRoomEntity(
                            priceTypeId = priceTypeId,
                            count = count,
                            xmlId = xmlId,
                            isChecked = isChecked,
                        )
                    )
                }
            }
            RH.Success(Unit)
        }
    }

    override suspend fun deleteBasketItem(
        priceTypeId: Int, xmlId: String,
    ): RH<Unit> {
        return withContext(dispatcherProvider.ioDispatcher) {
            localBasketDao.deleteByXMLIdAndId(
                configId = priceTypeId,
                xmlId = xmlId,
            )
            RH.Success(Unit)
        }
    }

    override suspend fun mergeBasket(
        basketList: ArrayList<LocalBasketRoomEntity>,
    ) {
        return withContext(dispatcherProvider.ioDispatcher) {
            // This snapshot is read before any change, so every membership test below compares
            // against the basket as it was before the merge.
            val oldBasketList = localBasketDao.getAll()
            basketList.forEach { item ->
                if (oldBasketList.hasSameItems(item)) {
                    // A matched row takes the incoming count, so an incoming count of 0 removes
                    // it. For example, stored 2 and incoming 0 leaves no row.
                    updateBasketItem(
                        item.xmlId,
                        item.priceTypeId,
                        item.isChecked,
                        item.count
                    )
                }
            }

            // Through updateBasketItem, an unmatched item is inserted only when its count is
            // positive.
            basketList.forEach { item ->
                if (!oldBasketList.hasSameItems(item)) {
                    // New rows keep the incoming count and check state.
                    updateBasketItem(
                        item.xmlId,
                        item.priceTypeId,
                        item.isChecked,
                        item.count
                    )
                }
            }

            // Stored rows whose key is absent from the incoming list are deleted, so afterwards
            // only incoming keys remain.
            oldBasketList.forEach { item ->
                if (!basketList.hasSameItems(item)) {
                    deleteBasketItem(item.priceTypeId, item.xmlId)
                }
            }
        }
    }

    override suspend fun deleteAllItems() {
        return withContext(dispatcherProvider.ioDispatcher) {
            localBasketDao.deleteAll()
        }
    }

    /**
     * Unlike addItem, this applies the given isChecked value. A missing row is still inserted with
     * count 1, even when isChecked is false.
     */
    override suspend fun checkItem(xmlId: String, priceTypeId: Int, isChecked: Boolean) {
        withContext(dispatcherProvider.ioDispatcher) {
            val product = localBasketDao.getByXMLIdAndId(
                configId = priceTypeId,
                productId = xmlId,
            )
            when (product) {
                null -> {
                    localBasketDao.insert(
                        product = LocalBasketRoomEntity(
                            priceTypeId = priceTypeId,
                            count = 1,
                            xmlId = xmlId,
                            isChecked = isChecked,
                        )
                    )
                }
                else -> {
                    product.isChecked = isChecked
                    localBasketDao.update(product)
                }
            }
        }
    }

    /**
     * Matches on xmlId and priceTypeId only, ignoring count and isChecked. It scans linearly, so
     * each merge pass costs the product of both list sizes.
     */
    private fun List<LocalBasketRoomEntity>.hasSameItems(value: LocalBasketRoomEntity): Boolean {
        return this.any { item ->
            item.xmlId == value.xmlId && item.priceTypeId == value.priceTypeId
        }
    }
}
