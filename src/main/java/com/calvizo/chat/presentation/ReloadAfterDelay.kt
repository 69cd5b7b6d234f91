/*
 * Waits for the configured delay, then logs in again without passing a visitor. A successful login
 * hands control to the view model's deliverMessagesToUser.
 */
package com.calvizo.chat.presentation

import com.calvizo.chat.utils.ChatAttr
import kotlinx.coroutines.delay

internal suspend fun reloadAfterDelay(viewModel: ChatViewModel) {
        // The same shared delay as visitor registration. It runs before logIn, so a cancelled
        // coroutine never reaches the login.
        delay(ChatAttr.getInstance().timeDelayed)
        // The visitor is left at its default value
        viewModel.authChatInteractor.logIn(
            successAuthUi = viewModel::deliverMessagesToUser,
            failAuthUi = {
                viewModel.displayableUIObject.postValue(DisplayableUIObject.WARNING)
            },
            sync = viewModel.sync,
            updateCurrentReadMessageTime = viewModel.updateCurrentReadMessageTime,
            listener = viewModel.chatEventListener
        )
}
