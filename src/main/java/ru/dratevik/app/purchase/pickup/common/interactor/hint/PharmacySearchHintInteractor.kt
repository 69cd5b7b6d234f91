/*
 * Fetches pharmacy search hints for a query within a map bound.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.hint

import ru.dratevik.app.purchase.common.untils.CustomBound

interface PharmacySearchHintInteractor {
    suspend operator fun invoke(
        customBound: CustomBound,
        query: String
    ): List<PharmacySearchHint>
}
