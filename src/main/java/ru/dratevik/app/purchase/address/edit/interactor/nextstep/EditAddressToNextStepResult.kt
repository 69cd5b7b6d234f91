/*
 * Outcome of the confirm step, telling the caller whether it failed.
 */
package ru.dratevik.app.purchase.address.edit.interactor.nextstep

/**
 * isError is true when the date and time check returned nothing.
 */
data class EditAddressToNextStepResult(
    val isError: Boolean,
)
