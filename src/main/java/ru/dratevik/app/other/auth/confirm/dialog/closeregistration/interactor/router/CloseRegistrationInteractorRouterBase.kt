/*
 * Holds the MutableSharedFlow that the interactor emits navigation actions into; its element type
 * is Any, so any action object is accepted.
 */
package ru.dratevik.app.other.auth.confirm.dialog.closeregistration.interactor.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.other.auth.confirm.dialog.closeregistration.interactor.CloseRegistrationInteractorRouter

class CloseRegistrationInteractorRouterBase(
    val navigationFlow: MutableSharedFlow<Any>
) : CloseRegistrationInteractorRouter
