/*
 * Validates an address by passing its text to the coordinates remote source and returning the
 * mapped result. The constructor takes the interface, but validate works only with the concrete
 * base class.
 */
package ru.dratevik.app.purchase.address.edit.interactor.validation

import ru.dratevik.app.purchase.address.edit.interactor.validation.datasource.AddressCoordinatesGraphRemoteSourceBase

class ValidationAddressGraphInteractorBase(
    private val addressCoordinatesGraphRemoteSource: AddressCoordinatesGraphRemoteSource
) : ValidationAddressInteractor{

    override suspend fun validate(address: String): CoordinationAddressData {
        // The smart cast throws ClassCastException for any other implementation, and setAddress
        // must run before execute because getOperation reads the stored text.
        addressCoordinatesGraphRemoteSource as AddressCoordinatesGraphRemoteSourceBase
        addressCoordinatesGraphRemoteSource.setAddress(address)
        // getOrThrow rethrows a failed request to the caller instead of returning a result.
        return addressCoordinatesGraphRemoteSource.execute().getOrThrow()
    }

}
