/*
 * Models an unban check result: a stateless success, or an error that carries a nullable IP and a
 * contact e-mail.
 */
package ru.dratevik.app.captcha.interactor

sealed interface IpCheck {
    data class Error(val ipAddress: String?, val email: String) : IpCheck
    data object Success : IpCheck
}
