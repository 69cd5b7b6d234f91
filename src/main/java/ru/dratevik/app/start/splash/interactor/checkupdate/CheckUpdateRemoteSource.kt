/*
 * Asks the GraphQL backend through Apollo whether an app version needs updating and maps the reply
 * to UpdateState. check stores the version, execute sends the query from getOperation, and mapData
 * converts the reply; request errors are only logged.
 */
package ru.dratevik.app.start.splash.interactor.checkupdate

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import ru.dratevik.app.CheckUpdateQuery
import ru.dratevik.app.common.model.enums.UpdateState
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.type.CheckForUpdateStatus
import timber.log.Timber

internal class CheckUpdateRemoteSource(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<CheckUpdateQuery.Data, UpdateState>(client, facade), CheckUpdateDataSource {

    /**
     * getOperation reads this, so it must be set before execute; check does this.
     */
    private var version = 0 // меняется перед запросом

    override fun getOperation(): Operation<CheckUpdateQuery.Data> = CheckUpdateQuery(version)

    override fun onRequestError(exception: Exception) {
        // Wraps only the message, so the original stack trace is not logged.
        Timber.i(Exception(exception.message), "CheckUpdateRemoteSource")
    }

    override fun mapData(data: CheckUpdateQuery.Data): UpdateState {
        return when (data.checkForUpdate.status) {
            CheckForUpdateStatus.WEB_ONLY -> UpdateState.WEB_ONLY
            CheckForUpdateStatus.FORCE_UPDATE -> UpdateState.UPDATE_REQUIRED
            CheckForUpdateStatus.UPDATE_RECOMMENDED -> UpdateState.UPDATE_RECOMMENDED
            CheckForUpdateStatus.ACTUAL -> UpdateState.ACTUAL
            // Statuses unknown to this client build are treated as up to date.
            CheckForUpdateStatus.UNKNOWN__ -> UpdateState.ACTUAL
        }
    }

    suspend fun check(version: Int): UpdateState {
        // меняю перед выполнением запроса
        this.version = version
        return execute().getOrThrow()
    }
}
