/*
 * Holds the shared flow that navigation actions, such as the back action, are emitted into.
 */
package ru.dratevik.app.captcha.returnapp.router

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.dratevik.app.captcha.returnapp.ReturnAppRouter

internal class ReturnAppRouterImpl(
    val navigationFlow: MutableSharedFlow<Any>,
) : ReturnAppRouter
