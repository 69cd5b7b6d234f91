/*
 * Memberless interface for the add-new-address interactor, implemented by
 * OpenAddNewAddressInteractorImpl.
 */
package ru.dratevik.app.purchase.address.list.interactor.newaddress

interface OpenAddNewAddressInteractor
