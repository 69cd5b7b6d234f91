/*
 * Wraps a UserAddressesListServiceDataSource under the interactor type and declares no methods
 * itself.
 */
package ru.dratevik.app.purchase.address.list.interactor.address

class UserAddressesListInteractorImpl(
    val dataSource: UserAddressesListServiceDataSource,
) : UserAddressesListInteractor
