/*
 * A suspending wrapper that passes message entities to updateMessagePosition and returns its
 * result.
 */
package com.calvizo.chat.presentation

import com.calvizo.chat.data.local.db.entity.MessageEntity
import com.calvizo.chat.domain.interactors.SearchInteractor

internal class ChatViewModelSearchUpdater(private val interactor: SearchInteractor)  {
	
	suspend operator fun invoke(list : List<MessageEntity>) = interactor.updateMessagePosition(list)
}
