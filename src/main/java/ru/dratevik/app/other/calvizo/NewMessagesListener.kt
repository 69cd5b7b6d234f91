/*
 * Receives the chat's count of new messages and only logs it at info and debug levels, without
 * changing the screen.
 */
package ru.dratevik.app.other.calvizo

import com.calvizo.chat.presentation.ChatMessageListener
import timber.log.Timber

/**
 * Прослушиватель получения количества новых сообщений
 */
class NewMessagesListener : ChatMessageListener {
    override fun getNewMessages(msgCount: Int) {
        Timber.i("get new messages count - $msgCount;")
        Timber.d("TEST_GET_MSG")
    }
}
