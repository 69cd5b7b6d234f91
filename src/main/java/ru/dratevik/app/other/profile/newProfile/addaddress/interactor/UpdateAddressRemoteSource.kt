/*
 * Holds the address for an update request; this property is declared nullable.
 */
package ru.dratevik.app.other.profile.newProfile.addaddress.interactor

interface UpdateAddressRemoteSource {
    var simpleAddress: SimpleAddress?
}
