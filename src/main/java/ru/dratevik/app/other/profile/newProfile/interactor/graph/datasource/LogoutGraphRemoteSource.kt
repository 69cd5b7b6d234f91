/*
 * Contract for sending the logout request and returning an RH of Boolean.
 */
package ru.dratevik.app.other.profile.newProfile.interactor.graph.datasource

import ru.dratevik.app.common.exception.RH

interface LogoutGraphRemoteSource {
    suspend fun execute(): RH<Boolean>
}
