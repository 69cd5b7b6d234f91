/*
 * Suspending contract that toggles a product's favorite state and returns a toast resource.
 */
package ru.dratevik.app.common.interactor.favorite.updatefavorite

import ru.dratevik.app.common.android.framework.viewmodel.Toast

interface UpdateFavoriteProductInteractor {
    suspend operator fun invoke(source: String, xmlId: String): Toast.Resource
}
