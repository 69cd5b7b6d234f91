/*
 * Holds a router implementation whose shared navigation flow carries navigation actions as plain
 * objects.
 */
package ru.dratevik.app.purchase.basket.interactor.lastaddress.router

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.dratevik.app.purchase.basket.interactor.lastaddress.LastAddressListInteractorRouter

class LastAddressListInteractorRouterImpl(val navigationFlow: MutableSharedFlow<Any>) : LastAddressListInteractorRouter
