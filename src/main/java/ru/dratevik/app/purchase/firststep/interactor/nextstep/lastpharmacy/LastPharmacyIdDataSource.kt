/*
 * Declares a suspending source for a pharmacy id, returned wrapped in RH.
 */
package ru.dratevik.app.purchase.firststep.interactor.nextstep.lastpharmacy

import ru.dratevik.app.common.exception.RH

interface LastPharmacyIdDataSource {
    suspend fun execute(): RH<String>
}
