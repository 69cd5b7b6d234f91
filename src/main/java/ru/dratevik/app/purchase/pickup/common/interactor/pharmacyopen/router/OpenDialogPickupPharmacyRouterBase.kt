/*
 * Holds a shared navigation flow and implements OpenDialogPickupPharmacyRouter without adding any
 * members or overrides.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmacyopen.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacyopen.OpenDialogPickupPharmacyRouter

class OpenDialogPickupPharmacyRouterBase(
    val navigationFlow: MutableSharedFlow<Any>,
) : OpenDialogPickupPharmacyRouter {

}
