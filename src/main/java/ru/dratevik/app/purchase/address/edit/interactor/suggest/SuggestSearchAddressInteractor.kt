package ru.dratevik.app.purchase.address.edit.interactor.suggest

/**
 * Address suggestions for a typed query.
 */
interface SuggestSearchAddressInteractor {
    suspend operator fun invoke(query: String): Result<List<String>?>
}
