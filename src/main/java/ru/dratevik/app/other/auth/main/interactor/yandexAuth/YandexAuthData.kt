/*
 * Pairs the received auth data with the registration flag returned by login.
 */
package ru.dratevik.app.other.auth.main.interactor.yandexAuth

import ru.dratevik.app.common.network.graph.request.auth.module.AuthData

data class YandexAuthData(
    val authData: AuthData,
    val isRegistered: Boolean
)
