/*
 * Reports a failed document open by setting openDocument to a null file paired with false.
 */
package com.calvizo.chat.presentation

internal class ChatViewModelDocumentFailed(private val model: ChatViewModel) {
	operator fun invoke() {
		model.openDocument.value = null to false
	}
}
