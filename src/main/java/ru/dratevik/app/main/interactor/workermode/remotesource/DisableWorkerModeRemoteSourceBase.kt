/*
 * Sends a profile-update GraphQL mutation that sets isEmployeeMode to false, using
 * BaseGraphRemoteSource's hooks. The result type is Unit, so nothing from the response reaches
 * callers.
 */
package ru.dratevik.app.main.interactor.workermode.remotesource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import ru.dratevik.app.DisableWorkModeMutation
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.type.UpdateProfile
import timber.log.Timber

class DisableWorkerModeRemoteSourceBase(
    client: ApolloClient, baseRemoteSourceFacade: BaseRemoteSourceFacade
) : DisableWorkerModeRemoteSource,
    BaseGraphRemoteSource<DisableWorkModeMutation.Data, Unit>(
        client, baseRemoteSourceFacade
    ) {

    /**
     * Optional.present sends isEmployeeMode explicitly as false instead of leaving it absent.
     */
    override fun getOperation(): Operation<DisableWorkModeMutation.Data> =
        DisableWorkModeMutation(update = UpdateProfile(isEmployeeMode = Optional.present(false)))

    /**
     * Logs a message-only copy of the error to Timber at info level and rethrows nothing here.
     */
    override fun onRequestError(exception: Exception) {
        exception
            .also { Exception(it.message).also { Timber.i(it, "DisableWorkerModeRemoteSourceBase") } }
    }

    /**
     * The response body is ignored: mapData only casts it and returns Unit.
     */
    override fun mapData(data: DisableWorkModeMutation.Data) {
        data as DisableWorkModeMutation.Data
    }
}
