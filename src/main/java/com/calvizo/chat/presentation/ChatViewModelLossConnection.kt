/*
 * Forwards a lost connection to the optional connection listener and does nothing when it is null.
 */
package com.calvizo.chat.presentation

internal class ChatViewModelLossConnection(private val model: ChatViewModel) {
	suspend operator fun invoke() {
		model.clientInternetConnectionListener?.lossConnection()
	}
}
