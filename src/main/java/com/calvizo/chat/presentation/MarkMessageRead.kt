/*
 * Asks the view model's message interactor to mark one message read, by its id.
 */
package com.calvizo.chat.presentation

private suspend fun markMessageRead(
    viewModel: ChatViewModel,
    id: String
) {
    viewModel.messageInteractor.readMessage(id)
}
