/*
 * Declares how callers get a FavoriteIdsFlow, which emits the current list of favorite product
 * ids.
 */
package ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.favorite

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.favorite.datasource.FavoriteIdsFlow

interface FavoriteProductListInteractor {
    fun observeFavoriteProductIds(): FavoriteIdsFlow
}
