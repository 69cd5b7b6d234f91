/*
 * Turns chat engine events into view model state: most callbacks store fields on the model or set
 * a DisplayableUIObject through value, which for LiveData must happen on the main thread.
 * synchronized is the exception: it posts CHAT so that it can be called from another thread.
 */
package com.calvizo.chat.presentation

internal class ChatViewModelChatEventListener(private val model : ChatViewModel) : ChatEventListener {
	override fun finishDialog(dialogId: String) {
		// Keeps the finished dialog's id in dialogID1 while the feedback container is shown;
		// updateDialogScore later hides it with CLOSE_FEEDBACK_CONTAINER.
		model.feedbackContainerVisible.value = true
		model.dialogID1 = dialogId
	}
	
	override fun operatorStartWriteMessage() {
		model.displayableUIObject.value = DisplayableUIObject.OPERATOR_START_WRITE_MESSAGE
	}
	
	override fun operatorStopWriteMessage() {
		model.displayableUIObject.value = DisplayableUIObject.OPERATOR_STOP_WRITE_MESSAGE
	}
	
	override fun setChatStateClosed(status: Boolean, string: String) {
		// Both fields are set before CHATCLOSED is emitted, so observers reading them see the new
		// values.
		model.chatIsClosed = status
		model.chatClosedMessage = string
		model.displayableUIObject.value = DisplayableUIObject.CHATCLOSED
	}
	
	override fun setUserTyping(isUserTyping: Boolean) {
		model.userTyping = isUserTyping
	}
	
	override fun setUserTypingInterval(interval: Int) {
		model.userTypingInterval = interval
	}
	
	override fun showUploadHistoryBtn() {
		// Only delegates to mergeHistoryListener and leaves displayableUIObject unchanged.
		model.mergeHistoryListener.showDialog()
	}
	
	override fun synchronized() {
		// Called off the main thread (the socket's history answer): endSynchronization runs inside
		// launchUI, and CHAT is posted to the main thread.
		model.launchUI {
			model.chatStateListener?.endSynchronization()
		}
		model.displayableUIObject.postValue(DisplayableUIObject.CHAT)
	}
	
	override fun updateDialogScore() {
		model.displayableUIObject.value = DisplayableUIObject.CLOSE_FEEDBACK_CONTAINER
	}
}
