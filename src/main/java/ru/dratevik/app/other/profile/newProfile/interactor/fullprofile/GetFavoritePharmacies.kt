/*
 * Contract for fetching favorite pharmacies with PagerIndexed parameters, returned together with
 * their overall count.
 */
package ru.dratevik.app.other.profile.newProfile.interactor.fullprofile

import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed

interface GetFavoritePharmacies {
    suspend fun getFavoritePharmacies(
        params: PagerIndexed
    ): FavoritePharmaciesList
}
