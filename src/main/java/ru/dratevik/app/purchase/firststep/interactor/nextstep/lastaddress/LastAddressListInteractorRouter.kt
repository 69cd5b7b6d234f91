/*
 * Routing contract with one suspend call that opens address entry.
 */
package ru.dratevik.app.purchase.firststep.interactor.nextstep.lastaddress

interface LastAddressListInteractorRouter {
    suspend fun navigateToAddress()
}
