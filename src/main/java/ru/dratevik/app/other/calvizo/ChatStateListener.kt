/*
 * Shows the chat connection status on the fragment's screen: for each state it sets the status
 * text and tints the status icon with a matching color.
 */
package ru.dratevik.app.other.calvizo

import android.content.res.ColorStateList
import ru.dratevik.app.R

/**
 * Отображает статус соединения с чатом
 */
class ChatStateListener(
    private val f: CalviZoFragment
) : (ChatStateState) -> Unit {

    override fun invoke(it: ChatStateState) {
        // Needs a live view binding; the !! throws if this runs before the view exists or after it
        // is destroyed.
        val binding = f.binding!!

        when(it) {
            // Start means the chat is still connecting, shown with a yellow icon.
            ChatStateState.Start -> {
                binding.stateText.text = f.getString(R.string.chat_connect)
                binding.stateIcon.imageTintList = ColorStateList.valueOf(
                    f.requireContext().getColor(R.color.yellow)
                )
            }

            ChatStateState.Online -> {
                binding.stateText.text = f.getString(R.string.chat_online)
                binding.stateIcon.imageTintList = ColorStateList.valueOf(
                    f.requireContext().getColor(R.color.green_neon)
                )
            }
        }
    }

}
