/*
 * Logs the user out by sending the remote logout request and then clearing the locally stored
 * session.
 */
package ru.dratevik.app.other.profile.newProfile.interactor.graph

import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.other.profile.newProfile.interactor.graph.datasource.LogoutGraphRemoteSource
import ru.dratevik.app.other.profile.newProfile.interactor.userinfo.ClearUserSession
import ru.dratevik.app.other.profile.newProfile.interactor.userinfo.UserLogOutInteractor

class UserLogOutGraphInteractorBase(
  private val logoutGraphRemoteSource: LogoutGraphRemoteSource,
  private val clearUserSession: ClearUserSession
) : UserLogOutInteractor {

  /**
   * The session is cleared once execute() returns, whatever its result holds; if execute() throws,
   * clearSession() is not reached.
   */
  override suspend fun logOut(): RH<Boolean> = logoutGraphRemoteSource.execute()
    .also { clearUserSession.clearSession() }
}
