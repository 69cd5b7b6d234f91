/*
 * Submits a search page to the adapter. Once the page is applied, it scrolls to a search item that
 * differs from the last one, records that item as the last one and refreshes the unread count.
 */
package com.calvizo.chat.presentation

import androidx.paging.PagedList

import com.calvizo.chat.domain.interactors.SearchItem
import com.calvizo.chat.presentation.helper.extensions.delayOnLifecycle
import com.calvizo.chat.presentation.model.MessageModel

private class SearchScrollCallback(private val chatView: ChatView, private val searchItem: SearchItem?): (PagedList<MessageModel>?) -> Unit {
    override fun invoke(list: PagedList<MessageModel>?) {
        with(chatView) {
            adapterListMessages.submitList(list!!) {
                searchItem?.let {
                    if (it != searchItemLast) {
                        // A null position ends the completion early, so searchItemLast and the
                        // unread count stay unchanged.
                        val scrollPosition = it.scrollPosition ?: return@submitList
                        delayOnLifecycle(300) { this.scroll((scrollPosition + 1), true) }
                    }
                }
                searchItemLast = searchItem
                viewModel.updateCountUnreadMessages()
            }
        }
    }
}
