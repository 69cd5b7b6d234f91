/*
 * Analytics for the close-registration flow, reported before logout.
 */
package ru.dratevik.app.other.auth.confirm.dialog.closeregistration.interactor

interface CloseRegistrationMetrics {
    fun goOutButtonClick()
}
