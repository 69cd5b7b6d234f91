package ru.dratevik.app.other.profile.newProfile.addaddress.interactor

/**
 * Has no members; PutAddressBase casts it to AddAddressRemoteSourceBase before use.
 */
interface AddAddressRemoteSource
