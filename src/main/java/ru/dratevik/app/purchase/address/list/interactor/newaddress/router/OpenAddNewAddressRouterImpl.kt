/*
 * Keeps a shared flow of navigation actions behind the add-new-address router interface and adds
 * no methods.
 */
package ru.dratevik.app.purchase.address.list.interactor.newaddress.router

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.dratevik.app.purchase.address.list.interactor.newaddress.OpenAddNewAddressRouter

class OpenAddNewAddressRouterImpl(
    val navigationFlow: MutableSharedFlow<Any>
) : OpenAddNewAddressRouter
