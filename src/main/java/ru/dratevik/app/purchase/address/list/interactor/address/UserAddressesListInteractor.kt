/*
 * Memberless interface for the address-list interactor, implemented by
 * UserAddressesListInteractorImpl.
 */
package ru.dratevik.app.purchase.address.list.interactor.address

interface UserAddressesListInteractor
