package ru.dratevik.app.purchase.address.edit.interactor.nextstep

/**
 * Declares no members; the confirm step is EditAddressToNextStepInteractorImpl.invoke.
 */
interface EditAddressToNextStepInteractor
