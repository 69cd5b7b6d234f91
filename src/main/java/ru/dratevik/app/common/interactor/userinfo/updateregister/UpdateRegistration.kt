/*
 * Declares the contract for saving a user's registration name, e-mail and subscription choices.
 */
package ru.dratevik.app.common.interactor.userinfo.updateregister

interface UpdateRegistration {
    suspend fun updateRegistration(
        name: String,
        email: String,
        emailSubscription: Boolean,
        smsSubscription: Boolean,
        pushSubscription: Boolean,
    )
}
