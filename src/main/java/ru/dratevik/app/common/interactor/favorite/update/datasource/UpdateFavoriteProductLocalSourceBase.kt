package ru.dratevik.app.common.interactor.favorite.update.datasource

import kotlinx.coroutines.withContext

import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProviderBase
import ru.dratevik.app.common.interactor.favorite.update.UpdateFavoriteProductLocalSource
import ru.dratevik.app.common.storage.room.dao.FavoriteProductsDao
import ru.dratevik.app.common.storage.room.entitiies.FavoriteProductsRoomEntity

/**
 * Toggles a product in the local favorites table.
 */
class UpdateFavoriteProductLocalSourceBase(
    val dispatcherProvider: DispatcherProvider,
    val favoriteProductsDao: FavoriteProductsDao
) : UpdateFavoriteProductLocalSource {

    /**
     * Добавляет товар xmlId в каталоге в статус избранного(если не входит в него), либо удаляет из избранного(если входит в него)
     *
     * @param xmlId id товара
     * @return является ли товар в данный момент избранным
     */
    suspend fun deleteOrAdd(xmlId: String): Boolean =
        withContext((dispatcherProvider as DispatcherProviderBase).ioDispatcher) {
            // The same id toggled twice returns first true, then false, leaving the table as it
            // was.
            val isExist = favoriteProductsDao.isExist(xmlId)
            if (isExist) {
                favoriteProductsDao.deleteProduct(xmlId)
                false
            } else {
                favoriteProductsDao.insert(FavoriteProductsRoomEntity(xmlId))
                true
            }
        }
}
