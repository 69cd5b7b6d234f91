package ru.dratevik.app.other.mypharmacy.interactor.list

import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed

/**
 * Loads one page of pharmacies; isAutologin forces a network update of the favorites.
 */
interface MyPharmaciesListInteractor {
    suspend operator fun invoke(
        pagerIndexed: PagerIndexed,
        isFavorite: Boolean,
        query: String,
        isAutologin: Boolean
    ): MyPharmaciesList
}
