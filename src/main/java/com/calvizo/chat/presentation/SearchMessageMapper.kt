/*
 * Turns each message model into its search form for the current query and the current search item.
 */
package com.calvizo.chat.presentation

import com.calvizo.chat.domain.interactors.SearchItem
import com.calvizo.chat.presentation.helper.mappers.messageSearchMapper
import com.calvizo.chat.presentation.model.MessageModel

private class SearchMessageMapper(
    private val searchText: String,
    private val currentSearchItem: SearchItem?,
    private val viewModel: ChatViewModel
) : (MessageModel) -> MessageModel {
    /**
     * The search text is trimmed on every call, so " hi " reaches the mapper as "hi". The
     * searched-item list is read from the interactor when the mapper is called, not when it is
     * built.
     */
    override fun invoke(message: MessageModel): MessageModel =
        message.messageSearchMapper(
            searchText = searchText.trim(),
            currentMessageTimestampPosition = currentSearchItem,
            searchedItemList = viewModel.searchInteractor.allSearchedItems
        )
}
