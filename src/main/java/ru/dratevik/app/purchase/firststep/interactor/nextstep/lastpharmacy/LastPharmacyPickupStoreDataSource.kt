/*
 * Declares a suspending loader of a LastPharmacyPickupStore whose inputs, deliveryLimit and a
 * nullable pharmacyId, are mutable properties.
 */
package ru.dratevik.app.purchase.firststep.interactor.nextstep.lastpharmacy

import ru.dratevik.app.common.exception.RH

interface LastPharmacyPickupStoreDataSource {
    var deliveryLimit: Int

    var pharmacyId: String?

    suspend fun execute(): RH<LastPharmacyPickupStore>
}
