/*
 * Gives the cancel-registration dialog's router a shared navigation flow; this class adds no
 * navigation methods of its own.
 */
package ru.dratevik.app.other.auth.confirm.dialog.closeregistration.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.other.auth.confirm.dialog.closeregistration.CancelRegistrationDialogViewModelRouter

class CancelRegistrationDialogViewModelRouterBase(
    val navigationFlow: MutableSharedFlow<Any>,
): CancelRegistrationDialogViewModelRouter
