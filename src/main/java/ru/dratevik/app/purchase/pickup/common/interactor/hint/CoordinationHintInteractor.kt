/*
 * Resolves a chosen search hint for a pharmacy into map coordinates.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.hint

import ru.dratevik.app.common.android.framework.location.Coordinates

interface CoordinationHintInteractor {
    suspend operator fun invoke(pharmacyId: String, query: String): Coordinates
}
