/*
 * Implements the favorites size source by holding the favorites DAO; it adds no methods.
 */
package ru.dratevik.app.common.interactor.favorite.sizeFlow

import ru.dratevik.app.common.storage.room.dao.FavoriteProductsDao

class SizeFlowFavoriteLocalSourceBase(
    val favoriteProductsDao: FavoriteProductsDao,
) : SizeFlowFavoriteLocalSource {

}
