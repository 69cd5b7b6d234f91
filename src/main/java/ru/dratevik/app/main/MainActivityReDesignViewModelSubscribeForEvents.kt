/*
 * Subscribes the view model to the event bus and turns the login event into a login navigation
 * action on the router's navigation flow.
 */
package ru.dratevik.app.main

import ru.dratevik.app.common.android.framework.navigation.common.LoginNavAction
import ru.dratevik.app.common.eventbus.EventType
import ru.dratevik.app.common.eventbus.FlowEventBus
import ru.dratevik.app.main.router.MainActivityRouterBase

internal fun MainActivityReDesignViewModel.subscribeForEvents() {
	launch {
		(eventBus as FlowEventBus).subscribe { event ->
			when (event.type) {
				// the fourth event type sends the user to the login screen
				EventType.values()[3] -> navigateToLogin()
				else -> Unit
			}
		}
	}
}

/**
 * The router behind the Lazy is created on the first login event.
 */
private fun MainActivityReDesignViewModel.navigateToLogin() {
	launch {
		(router.get() as MainActivityRouterBase).navigationFlow.emit(LoginNavAction())
	}
}
