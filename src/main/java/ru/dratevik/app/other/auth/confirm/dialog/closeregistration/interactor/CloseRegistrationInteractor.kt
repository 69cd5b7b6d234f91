/*
 * A suspending close-registration step that is invoked like a function.
 */
package ru.dratevik.app.other.auth.confirm.dialog.closeregistration.interactor

interface CloseRegistrationInteractor {
    suspend operator fun invoke()
}
