/*
 * Waits for the configured delay, then logs a visitor in. The visitor is built from the given
 * arguments plus the registration fields in ChatParams.
 */
package com.calvizo.chat.presentation

import com.calvizo.chat.domain.entity.auth.Visitor
import com.calvizo.chat.utils.ChatAttr
import com.calvizo.chat.utils.ChatParams
import kotlinx.coroutines.delay

internal suspend fun registerVisitorAfterDelay(viewModel: ChatViewModel, args: Array<String?>) {
        // The delay length is read from the ChatAttr singleton on every call. The delay suspends
        // the caller, so if the coroutine is cancelled here, login never runs.
        delay(ChatAttr.getInstance().timeDelayed)
        viewModel.authChatInteractor.logIn(
            Visitor.map(args, ChatParams.addedFieldsForRegistrationVisitor),
            viewModel::registrationResultListener,
            {
                // Any login failure publishes the same WARNING object to the UI.
                viewModel.displayableUIObject.postValue(DisplayableUIObject.WARNING)
            },
            sync = viewModel.sync,
            updateCurrentReadMessageTime = viewModel.updateCurrentReadMessageTime,
            listener = viewModel.chatEventListener
        )
}
