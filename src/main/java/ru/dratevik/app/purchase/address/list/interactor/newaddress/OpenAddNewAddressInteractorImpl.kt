package ru.dratevik.app.purchase.address.list.interactor.newaddress

/**
 * Holds the analytics and router needed to open the add-address screen.
 */
class OpenAddNewAddressInteractorImpl(
    private val analytics: OpenAddNewAddressAnalytics,
    private val router: OpenAddNewAddressRouter,
) : OpenAddNewAddressInteractor
