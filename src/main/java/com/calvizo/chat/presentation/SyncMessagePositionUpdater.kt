/*
 * A suspending callback that passes a batch of message entities to the search interactor, which
 * updates their message positions in one call.
 */
package com.calvizo.chat.presentation

import com.calvizo.chat.data.local.db.entity.MessageEntity
import com.calvizo.chat.domain.interactors.SearchInteractor

private class SyncMessagePositionUpdater(
    private val searchInteractor: SearchInteractor,
) : suspend (List<MessageEntity>) -> Unit {
    override suspend fun invoke(messages: List<MessageEntity>) {
        searchInteractor.updateMessagePosition(messages)
    }
}
