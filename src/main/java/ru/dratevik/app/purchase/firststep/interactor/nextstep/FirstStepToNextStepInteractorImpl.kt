/*
 * Implements the transition interactor with no behaviour of its own. It only holds the analytics
 * and, behind dagger Lazy, the last-address and last-order pharmacy interactors, which are created
 * on their first get().
 */
package ru.dratevik.app.purchase.firststep.interactor.nextstep

import dagger.Lazy
import javax.inject.Inject
import ru.dratevik.app.purchase.firststep.interactor.nextstep.lastaddress.LastAddressListInteractor
import ru.dratevik.app.purchase.firststep.interactor.nextstep.lastpharmacy.PharmacyFromLastOrderInteractor

class FirstStepToNextStepInteractorImpl @Inject constructor(
    val firstStepToNextStepAnalytics: FirstStepToNextStepAnalytics,
    val lastAddressListInteractor: Lazy<LastAddressListInteractor>,
    val pharmacyFromLastOrder: Lazy<PharmacyFromLastOrderInteractor>,
) : FirstStepToNextStepInteractor
