/*
 * Drives the socket connection for a visitor and wipes its local data. connect stores the event
 * listener and connection callback on SocketApi before opening the socket, so events raised while
 * connecting already find them; reconnect reuses whichever listeners were set last.
 */
package com.calvizo.chat.data.repository

import android.os.Handler
import android.os.Looper
import com.calvizo.chat.data.api.socket.SocketApi
import com.calvizo.chat.data.local.db.dao.FileDao
import com.calvizo.chat.data.local.db.dao.MessagesDao
import com.calvizo.chat.domain.entity.auth.Visitor
import com.calvizo.chat.domain.repository.IAuthRepository
import com.calvizo.chat.presentation.ChatEventListener
import com.calvizo.chat.utils.ChatParams

class AuthRepository(
    private val socketApi: SocketApi,
    private val fileDao: FileDao,
    private val messageDao: MessagesDao
) : IAuthRepository {

    override fun connect(visitor: Visitor, listener: ChatEventListener?, connected: (Boolean) -> Unit) {
        socketApi.chatEventListener = listener
        // The socket calls back on its own thread; the view model's callbacks set LiveData values on the main one.
        socketApi.connectionListener = { isConnected -> Handler(Looper.getMainLooper()).post { connected(isConnected) } }
        socketApi.connect(ChatParams.socketUrl(), ChatParams.socketPath(), visitor)
    }

    override fun reconnect(visitor: Visitor) =
        socketApi.connect(ChatParams.socketUrl(), ChatParams.socketPath(), visitor)

    override fun getToken(key: String, id: String): String? = socketApi.requestToken(key, id)

    override fun disconnect() = socketApi.disconnect()

    /**
     * Messages are deleted for this uuid only, while files go by every name getFilesNames returns,
     * with no uuid filter.
     */
    override fun clear(uuid: String) {
        messageDao.deleteMessages(uuid)
        fileDao.getFilesNames().forEach { fileDao.deleteFile(it) }
    }
}
