/*
 * Sets out two ways to load favorites, both returning FavoritesResult: a paged server fetch driven
 * by PagerIndexed, and a fetch built from locally stored favorites.
 */
package ru.dratevik.app.favorit.interactor.getfavorite

import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper

/**
 * Loads the favorite products; FavoriteProductInteractorBase implements it.
 */
interface FavoriteProductInteractor {
    val userSettingsHelper: IUserSettingsHelper

    suspend fun getDataFromServer(request: PagerIndexed): FavoritesResult

    suspend fun loadProductsFromServerUnauthorizedNew(): FavoritesResult
}
