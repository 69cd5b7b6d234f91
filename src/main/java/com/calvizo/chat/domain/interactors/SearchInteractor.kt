package com.calvizo.chat.domain.interactors

import com.calvizo.chat.data.local.db.entity.MessageEntity
import com.calvizo.chat.domain.repository.IMessageRepository

/**
 * One search hit: the message's time and its row in the list (newest first).
 */
data class SearchItem(
    val timestamp: Long,
    val scrollPosition: Int?
)

class SearchInteractor(
    private val visitorInteractor: VisitorInteractor,
    private val personInteractor: PersonInteractor,
    private val messageRepository: IMessageRepository
) {
    /** The hits of the last search, newest first. */
    var allSearchedItems: List<SearchItem> = emptyList()
        private set

    private var messagePositions: Map<Long, Int> = emptyMap()

    /** Remembers each message's row, so that hits know where to scroll. */
    fun updateMessagePosition(messages: List<MessageEntity>) {
        messagePositions = messages.withIndex().associate { (i, m) -> m.timestamp to i }
        allSearchedItems = allSearchedItems.map { it.copy(scrollPosition = messagePositions[it.timestamp]) }
    }

    suspend fun search(text: String): List<SearchItem> {
        val visitor = visitorInteractor.getVisitor() ?: return emptyList()
        allSearchedItems = if (text.isBlank()) emptyList() else
            messageRepository.searchMessages(visitor.uuid, text.trim()).map {
                SearchItem(it.timestamp, messagePositions[it.timestamp])
            }
        return allSearchedItems
    }
}
