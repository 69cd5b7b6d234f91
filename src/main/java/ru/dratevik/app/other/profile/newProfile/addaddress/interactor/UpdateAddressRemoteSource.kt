package ru.dratevik.app.other.profile.newProfile.addaddress.interactor

/**
 * Has no members; PutAddressBase casts it to UpdateAddressRemoteSourceBase before use.
 */
interface UpdateAddressRemoteSource
