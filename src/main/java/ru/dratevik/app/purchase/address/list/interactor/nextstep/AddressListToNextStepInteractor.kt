package ru.dratevik.app.purchase.address.list.interactor.nextstep

import ru.dratevik.app.purchase.address.list.interactor.address.UserAddressResult

/**
 * Checks the delivery date and time of an address and goes on to checkout.
 */
interface AddressListToNextStepInteractor {
    suspend fun invoke(address: UserAddressResult): AddressListToNextStepResult
}
