package ru.dratevik.app.other.region.interactor

/**
 * Chooses the user's region by its address text.
 */
interface RegionSelectInteractor {
    suspend fun chooseRegion(address: String)
}
