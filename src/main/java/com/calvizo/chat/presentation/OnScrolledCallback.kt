/*
 * On each scroll, reads the first visible row to decide whether the scroll-down control is
 * visible, and marks that row's message as read.
 */
package com.calvizo.chat.presentation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvizo.chat.presentation.model.InfoMessageItem

internal class OnScrolledCallback(private val chatView: ChatView): () -> Unit {

    override fun invoke() {
        with(chatView) {
            (binding.chatPlace.listWithMessage.layoutManager as? LinearLayoutManager)?.let {
                val firstItemVisible = it.findFirstVisibleItemPosition()
                // With no visible row, the control is hidden and no message is marked read.
                if (firstItemVisible == RecyclerView.NO_POSITION) {
                    viewModel.scrollToDownVisible.value = false
                    return
                }
                // Row 2 or later shows it, and row 0 hides it. Row 1 shows it unless item 0 is an
                // InfoMessageItem.
                val isVisible = if (firstItemVisible > 1) true else {
                    firstItemVisible == 1 && adapterListMessages.currentList?.get(0) !is InfoMessageItem
                }
                viewModel.scrollToDownVisible.value = isVisible
                viewModel.readMessage(adapterListMessages.getMessageByPosition(firstItemVisible))
            }
        }
    }
}
