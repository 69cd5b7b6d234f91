/*
 * Logs the visitor in after the configured startup delay and hands the view model's callbacks,
 * sync state and event listener to the auth interactor.
 */
package com.calvizo.chat.presentation

import com.calvizo.chat.domain.entity.auth.Visitor
import com.calvizo.chat.domain.interactors.AuthInteractor
import com.calvizo.chat.utils.ChatAttr

import kotlinx.coroutines.delay

internal class ChatViewModelStartChat(
	private val model: ChatViewModel,
	private val visitor: Visitor
) {
	suspend operator fun invoke() {
		delay(ChatAttr.getInstance().timeDelayed)
		model.authChatInteractor.logIn(
			visitor,
			model::deliverMessagesToUser,
			{
				// Uses value and so needs the main thread, unlike isSynchronizedListener, which
				// posts FORM_AUTH and may run on any thread.
				model.displayableUIObject.value = DisplayableUIObject.WARNING
			},
			sync = model.sync,
			endSyncListener = model.updateCurrentReadMessageTime,
			isSynchronizedListener = {
				model.displayableUIObject.postValue(DisplayableUIObject.FORM_AUTH)
			},
			chatEventListener = model.chatEventListener
		)
	}
}
