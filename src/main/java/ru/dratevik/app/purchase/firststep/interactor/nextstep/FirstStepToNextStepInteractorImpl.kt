package ru.dratevik.app.purchase.firststep.interactor.nextstep

import dagger.Lazy
import javax.inject.Inject
import ru.dratevik.app.purchase.firststep.interactor.nextstep.lastaddress.LastAddressListInteractor

/**
 * Both dependencies are dagger Lazy, so neither is created until get is called.
 */
class FirstStepToNextStepInteractorImpl @Inject constructor(
    private val firstStepToNextStepAnalytics: FirstStepToNextStepAnalytics,
    private val lastAddressListInteractor: Lazy<LastAddressListInteractor>,
    private val pharmacyFromLastOrder: Lazy<*>,
) : FirstStepToNextStepInteractor
