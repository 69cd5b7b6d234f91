/*
 * Holds the non-null address that PutAddressBase sets before an add request.
 */
package ru.dratevik.app.other.profile.newProfile.addaddress.interactor

interface AddAddressRemoteSource {
    var simpleAddress: SimpleAddress
}
