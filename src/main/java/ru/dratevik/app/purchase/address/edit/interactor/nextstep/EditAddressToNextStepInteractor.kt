package ru.dratevik.app.purchase.address.edit.interactor.nextstep

import ru.dratevik.app.purchase.address.list.interactor.address.UserAddressResult

/**
 * The confirm step: checks the address's delivery date and time and goes on to checkout.
 */
interface EditAddressToNextStepInteractor {
    suspend operator fun invoke(address: UserAddressResult): EditAddressToNextStepResult
}
