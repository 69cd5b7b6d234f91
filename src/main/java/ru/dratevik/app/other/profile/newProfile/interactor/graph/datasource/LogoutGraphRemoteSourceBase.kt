/*
 * Sends the logout GraphQL mutation through the Apollo client by extending the generic graph
 * remote source. The base class is given the operation to run, a hook for request errors and a
 * mapper that turns the response data into a Boolean.
 */
package ru.dratevik.app.other.profile.newProfile.interactor.graph.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation

import ru.dratevik.app.LogoutMutation
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource

import timber.log.Timber

class LogoutGraphRemoteSourceBase(
  client: ApolloClient,
  facade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<LogoutMutation.Data, Boolean>(client, facade), LogoutGraphRemoteSource {

  override fun getOperation(): Operation<LogoutMutation.Data> = LogoutMutation()

  /**
   * Logs at info level a new Exception carrying only the error's message.
   */
  override fun onRequestError(error: Exception) {
    Timber.i(Exception(error.message), "LogoutGraphRemoteSourceBase")
  }

  /**
   * The mutation's logout field becomes the Boolean result.
   */
  override fun mapData(data: LogoutMutation.Data): Boolean = data.logout
}
