/*
 * Implements the router by holding whatever shared flow the constructor receives.
 */
package ru.dratevik.app.home.dialog.notification.router

import kotlinx.coroutines.flow.MutableSharedFlow

class EnableNotificationOfferDialogViewModelRouterBase(
    override val navigationFlow: MutableSharedFlow<Any>,
) : EnableNotificationOfferDialogViewModelRouter
