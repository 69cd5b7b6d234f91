/*
 * Each invocation calls the view model's deliverMessagesToUser once.
 */
package com.calvizo.chat.presentation

internal class ChatViewModelRegistrationDeliver(private val viewModel: ChatViewModel) {
	operator fun invoke() {
		viewModel.deliverMessagesToUser()
	}
}
