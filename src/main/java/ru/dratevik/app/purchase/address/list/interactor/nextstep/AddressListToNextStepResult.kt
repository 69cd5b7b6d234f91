/*
 * Outcome of the next-step check, where isError is true when the address failed the date-time
 * check.
 */
package ru.dratevik.app.purchase.address.list.interactor.nextstep

data class AddressListToNextStepResult(
    val isError: Boolean
)
