/*
 * Contract for logging in with a nullable phone and code, returning auth data.
 */
package ru.dratevik.app.other.auth.smscode.graph.login

import ru.dratevik.app.common.network.graph.request.auth.module.AuthData

interface LoginInteractor {
    suspend fun login(phone: String?, code: String?): AuthData
}
