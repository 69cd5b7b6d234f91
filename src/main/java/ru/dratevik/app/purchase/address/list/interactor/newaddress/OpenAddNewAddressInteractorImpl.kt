/*
 * Holds analytics and router dependencies under the add-new-address interactor type and has no
 * methods.
 */
package ru.dratevik.app.purchase.address.list.interactor.newaddress

class OpenAddNewAddressInteractorImpl(
    val analytics: OpenAddNewAddressAnalytics,
    val router: OpenAddNewAddressRouter,
) : OpenAddNewAddressInteractor
