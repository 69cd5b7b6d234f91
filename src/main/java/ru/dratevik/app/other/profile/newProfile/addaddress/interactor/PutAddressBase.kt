/*
 * Saves an address through one of two remote sources obtained through dagger's Lazy, choosing
 * between them by whether the address already has an id. The chosen source first gets the address
 * assigned to its simpleAddress property and is then executed. A failed result is rethrown by
 * getOrThrow, so callers receive the error as an exception.
 */
package ru.dratevik.app.other.profile.newProfile.addaddress.interactor

import dagger.Lazy
import ru.dratevik.app.other.profile.newProfile.addaddress.interactor.datasource.AddAddressRemoteSourceBase
import ru.dratevik.app.other.profile.newProfile.addaddress.interactor.datasource.UpdateAddressRemoteSourceBase

class PutAddressBase(
    val addAddressRemoteSource: Lazy<AddAddressRemoteSource>,
    val updateAddressRemoteSource: Lazy<UpdateAddressRemoteSource>,
) : PutAddress {

    // A new address has no id yet, so it is added; otherwise it is updated
    override suspend operator fun invoke(address: SimpleAddress) {
        if (address.id == null) {
            // The cast to the concrete class is needed because execute() is not declared on the
            // interface. An injected source of another implementation would throw
            // ClassCastException here.
            val source = addAddressRemoteSource.get() as AddAddressRemoteSourceBase
            source.simpleAddress = address
            source.execute().getOrThrow()
        } else {
            val source = updateAddressRemoteSource.get() as UpdateAddressRemoteSourceBase
            source.simpleAddress = address
            source.execute().getOrThrow()
        }
    }
}
