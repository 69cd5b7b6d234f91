package ru.dratevik.app.developer.interactor.cleartdata

/**
 * Clears the user's data; ClearUserInfoInteractorBase implements it.
 */
interface ClearUserInfoInteractor {
    suspend fun clearUserData()
}
