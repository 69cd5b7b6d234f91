/*
 * Holds the FavoriteProductsDao that FavoriteProductListInteractorBase casts to its implementation
 * to reach the Room database.
 */
package ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.favorite.datasource

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.favorite.FavoriteProductListLocalSource
import ru.dratevik.app.common.storage.room.dao.FavoriteProductsDao

class FavoriteProductListLocalSourceBase(
    val favoriteProductsDao: FavoriteProductsDao
) : FavoriteProductListLocalSource
