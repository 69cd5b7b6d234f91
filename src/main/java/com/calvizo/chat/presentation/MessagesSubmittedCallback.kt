/*
 * Pushes each new paged message list into the chat adapter. Once the diff is applied, it positions
 * the list and refreshes the unread count. The first delivery scrolls to the view model's initial
 * load key. Later deliveries pass the top item's timestamp only when the user is at the top and
 * the size changed. isFirstUploadMessages is cleared after each completed submission.
 */
package com.calvizo.chat.presentation

import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager

import com.calvizo.chat.presentation.helper.extensions.delayOnLifecycle
import com.calvizo.chat.presentation.model.MessageModel

internal class MessagesSubmittedCallback(private val chatView: ChatView): (PagedList<MessageModel>?) -> Unit {
    override fun invoke(list: PagedList<MessageModel>?) {
        list ?: return
        // Lists are dropped while a search text and a search scroll target are both set.
        if (
            chatView.viewModel.searchText != null &&
            chatView.viewModel.searchScrollToPosition.value != null
        ) return

        // This is the adapter size before the new list is applied, and it is compared with
        // list.size below to detect a size change.
        val countItems = chatView.adapterListMessages.itemCount
        chatView.adapterListMessages.submitList(list) {
            if (chatView.isFirstUploadMessages) {
                // initialLoadKey is converted to an Int and used directly as the scroll position.
                with(chatView.viewModel.initialLoadKey.toInt()){
                    chatView.binding.chatPlace.listWithMessage.scrollToPosition(this)
                }
                chatView.viewModel.updateCountUnreadMessages()
            } else {
                val listWithMessageLayoutManager = chatView.binding.chatPlace.listWithMessage.layoutManager
                val firstVisibleItemPosition = (listWithMessageLayoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                // The first item's timestamp is passed on only when row 0 is in view and the count
                // differs from list.size.
                if (
                    firstVisibleItemPosition != null && firstVisibleItemPosition != -1 && firstVisibleItemPosition < 1 &&
                    countItems != list.size
                ) {
                    chatView.viewModel.updateCountUnreadMessages(list.getOrNull(0)?.timestamp) { position ->
                        chatView.delayOnLifecycle(300) {
                            if (chatView.viewModel.searchText == null)
                                chatView.scroll(position)
                        }
                    }
                } else {
                    chatView.viewModel.updateCountUnreadMessages()
                }
            }
            chatView.isFirstUploadMessages = false
        }
    }
}
