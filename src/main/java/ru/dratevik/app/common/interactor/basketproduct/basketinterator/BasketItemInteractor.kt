package ru.dratevik.app.common.interactor.basketproduct.basketinterator

/**
 * Declares no members, so basket operations are reachable only through BasketItemInteractorImpl.
 */
interface BasketItemInteractor {

}
