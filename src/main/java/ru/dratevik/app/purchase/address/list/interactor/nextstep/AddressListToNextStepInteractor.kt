package ru.dratevik.app.purchase.address.list.interactor.nextstep

/**
 * Marker interface; the suspend invoke lives on the implementation.
 */
interface AddressListToNextStepInteractor
