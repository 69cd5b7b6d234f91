/*
 * Implements AuthViewModelRouter around a shared flow of navigation events of any type, exposed as
 * navigationFlow.
 */
package ru.dratevik.app.other.auth.main.route

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.dratevik.app.other.auth.main.AuthViewModelRouter

class AuthViewModelRouterBase(
    val navigationFlow: MutableSharedFlow<Any>
) : AuthViewModelRouter
