/*
 * Loads a whole profile from the repository with the given paging parameters and keeps only its
 * favoritePharmacies. It never reads ProfileCache, so each call goes to the repository.
 */
package ru.dratevik.app.other.profile.newProfile.interactor.fullprofile

import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed

/**
 * Получение избранных аптек
 */
class GetFavoritePharmaciesBase(
    private val repository: ProfileRepository
): GetFavoritePharmacies {

    override suspend fun getFavoritePharmacies(
        params: PagerIndexed
    ): FavoritePharmaciesList {
        // The other profile data returned by this call is discarded.
        return repository.loadProfile(params).favoritePharmacies
    }
}
