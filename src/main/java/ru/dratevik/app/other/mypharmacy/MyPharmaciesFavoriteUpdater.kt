/*
 * Two mapping functions apply a favorite-toggle result to a single pharmacy, matched by the
 * action's id. One works on map points and the other on list items. A null return means the
 * element should be removed. Every element that does not match is returned unchanged.
 */
package ru.dratevik.app.other.mypharmacy

import ru.dratevik.app.other.mypharmacy.ui.MyPharmaciesAction
import ru.dratevik.app.other.mypharmacy.ui.list.ListMyPharmaciesItemState
import ru.dratevik.app.other.mypharmacy.ui.map.MyPharmacyPoint

/**
 * Обновляет признак избранного у аптеки из действия, либо убирает её,
 * если при [isFirstLoad] аптека больше не избранная
 */
class MyPharmaciesFavoriteUpdater (
    private val action: MyPharmaciesAction.UpdateFavoritePharmacyAction,
    private val isFirstLoad: Boolean,
    private val isFavorite: Boolean
) : (MyPharmacyPoint) -> MyPharmacyPoint? {

    override fun invoke(point: MyPharmacyPoint): MyPharmacyPoint? {
        return when {
            // Only PinPharmacy points are candidates, and other point kinds with the same id pass
            // through untouched.
            point is MyPharmacyPoint.PinPharmacy && point.id == action.id -> {
                // Removal needs both conditions: isFirstLoad is true and isFavorite is false. For
                // example, unfavoriting on first load yields null, while unfavoriting later keeps
                // the point with favorite set to false.
                if (isFirstLoad && isFavorite.not()) {
                    null
                } else {
                    point.copyWithFavorite(value = isFavorite)
                }
            }
            else -> point
        }
    }
}

/**
 * То же для элементов списка аптек
 */
class MyPharmaciesListFavoriteUpdater (
    private val action: MyPharmaciesAction.UpdateFavoritePharmacyAction,
    private val isFirstLoad: Boolean,
    private val isFavorite: Boolean
) : (ListMyPharmaciesItemState) -> ListMyPharmaciesItemState? {

    override fun invoke(state: ListMyPharmaciesItemState): ListMyPharmaciesItemState? {
        return when {
            // Only Data items are matched, so Empty and other states always pass through as they
            // are.
            state is ListMyPharmaciesItemState.Data && state.id == action.id -> {
                if (isFirstLoad && isFavorite.not()) {
                    null
                } else {
                    state.copy(isFavorite = isFavorite)
                }
            }
            else -> state
        }
    }
}
