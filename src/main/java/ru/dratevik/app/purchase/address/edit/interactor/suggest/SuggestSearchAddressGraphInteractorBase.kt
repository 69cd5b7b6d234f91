/*
 * Gets address suggestions for a query by setting it on the remote source and running the request.
 */
package ru.dratevik.app.purchase.address.edit.interactor.suggest

import ru.dratevik.app.purchase.address.edit.interactor.suggest.datasource.SuggestAddressGraphRemoteSourceBase

/**
 * Works only with SuggestAddressGraphRemoteSourceBase, because of the cast in invoke.
 */
class SuggestSearchAddressGraphInteractorBase(
    val suggestAddressGraphRemoteSource: SuggestAddressGraphRemoteSource
):
    SuggestSearchAddressInteractor {

    override suspend operator fun invoke(query: String): Result<List<String>?> {
        val remoteSource = suggestAddressGraphRemoteSource as SuggestAddressGraphRemoteSourceBase
        // The query must be set before execute, because getOperation reads it when building the
        // request.
        remoteSource.query = query
        // runCatching catches anything thrown by execute or getOrThrow and returns it as a failed
        // Result.
        return runCatching { remoteSource.execute().getOrThrow() }
    }
}
