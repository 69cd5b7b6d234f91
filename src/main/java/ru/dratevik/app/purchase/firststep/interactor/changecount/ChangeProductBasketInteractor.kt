package ru.dratevik.app.purchase.firststep.interactor.changecount

/**
 * Has no members yet, so implementing it requires nothing.
 */
interface ChangeProductBasketInteractor {


}
