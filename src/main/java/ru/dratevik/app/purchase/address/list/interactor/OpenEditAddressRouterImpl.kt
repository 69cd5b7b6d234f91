/*
 * Holds a shared navigation flow behind the edit-address router interface, adding no methods.
 */
package ru.dratevik.app.purchase.address.list.interactor

import kotlinx.coroutines.flow.MutableSharedFlow

class OpenEditAddressRouterImpl(val navigationFlow: MutableSharedFlow<Any>) :
    OpenEditAddressRouter
