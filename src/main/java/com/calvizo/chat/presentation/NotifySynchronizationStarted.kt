/*
 * Tells the chat state listener that synchronization has started; does nothing if no listener is
 * set.
 */
package com.calvizo.chat.presentation

private suspend fun notifySynchronizationStarted(viewModel: ChatViewModel) {
    viewModel.chatStateListener?.startSynchronization()
}
