/*
 * Declares one mutable shared flow of untyped values for navigation.
 */
package ru.dratevik.app.home.dialog.notification.router

import kotlinx.coroutines.flow.MutableSharedFlow

interface EnableNotificationOfferDialogViewModelRouter {
    val navigationFlow: MutableSharedFlow<Any>
}
