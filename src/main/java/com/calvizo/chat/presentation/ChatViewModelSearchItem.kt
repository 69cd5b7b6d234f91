/*
 * Runs the injected searchStart callback inside model.launchUI each time it is invoked.
 */
package com.calvizo.chat.presentation

internal class ChatViewModelSearchItem(private val model: ChatViewModel,private val searchStart: () -> Unit) {
	operator fun invoke() {
		model.launchUI {
			searchStart()
		}
	}
}
