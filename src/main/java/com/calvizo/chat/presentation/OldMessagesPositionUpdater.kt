/*
 * A suspending callback that passes a batch of message entities to the search interactor so it can
 * update their message positions.
 */
package com.calvizo.chat.presentation

import com.calvizo.chat.data.local.db.entity.MessageEntity
import com.calvizo.chat.domain.interactors.SearchInteractor

private class OldMessagesPositionUpdater(
    private val searchInteractor: SearchInteractor,
) : suspend (List<MessageEntity>) -> Unit {
    override suspend fun invoke(messages: List<MessageEntity>) {
        // The whole list goes in one call, so an empty list is forwarded as it is.
        searchInteractor.updateMessagePosition(messages)
    }
}
