package ru.dratevik.app.other.profile.newProfile.addaddress.interactor

/**
 * Has no members of its own; PutAddressBase implements it.
 */
interface PutAddress
