package com.calvizo.chat.presentation.helper.mappers

import com.calvizo.chat.domain.interactors.SearchItem
import com.calvizo.chat.presentation.model.MessageModel

/**
 * Marks a message that the search found, and the hit being shown.
 */
fun MessageModel.messageSearchMapper(
    searchText: String,
    currentMessageTimestampPosition: SearchItem?,
    searchedItemList: List<SearchItem>
): MessageModel {
    highlighted = searchText.isNotEmpty() && searchedItemList.any { it.timestamp == timestamp }
    currentSearchHit = highlighted && currentMessageTimestampPosition?.timestamp == timestamp
    return this
}
