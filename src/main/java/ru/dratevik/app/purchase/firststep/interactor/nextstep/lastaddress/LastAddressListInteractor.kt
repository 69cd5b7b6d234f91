/*
 * Single suspend call that routes the user after loading previous delivery addresses.
 */
package ru.dratevik.app.purchase.firststep.interactor.nextstep.lastaddress

interface LastAddressListInteractor {
    suspend operator fun invoke()
}
