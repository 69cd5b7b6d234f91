/*
 * Single flag telling whether the checked phone is already registered.
 */
package ru.dratevik.app.other.auth.smscode.graph.auth

data class AuthorizationResult(
    val phoneExist: Boolean
)
