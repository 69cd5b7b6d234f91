/*
 * Memberless interface for the next-step router, which the interactor casts to its Impl.
 */
package ru.dratevik.app.purchase.address.list.interactor.nextstep

interface AddressListToNextStepInteractorRouter
