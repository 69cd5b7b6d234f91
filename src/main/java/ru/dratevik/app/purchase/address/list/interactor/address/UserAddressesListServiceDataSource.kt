/*
 * Memberless interface that UserAddressesListServiceRemoteSource implements to supply saved
 * addresses.
 */
package ru.dratevik.app.purchase.address.list.interactor.address

interface UserAddressesListServiceDataSource
