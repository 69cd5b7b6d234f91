package ru.dratevik.app.other.profile.newProfile.addaddress.interactor

/**
 * Saves an address: a new one (no id) is added, an existing one updated.
 */
interface PutAddress {
    suspend operator fun invoke(address: SimpleAddress)
}
