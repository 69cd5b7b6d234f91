package ru.dratevik.app.purchase.firststep.interactor.nextstep.lastaddress

/**
 * Declares no members; invoke is declared only on LastAddressListInteractorImpl.
 */
interface LastAddressListInteractor
