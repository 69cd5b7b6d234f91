package com.calvizo.chat.data.api.socket

import android.content.Context
import com.calvizo.chat.data.local.db.dao.MessagesDao
import com.calvizo.chat.data.local.db.entity.MessageEntity
import com.calvizo.chat.domain.entity.auth.Visitor
import com.calvizo.chat.domain.entity.message.NetworkMessage
import com.calvizo.chat.presentation.ChatEventListener
import com.google.gson.Gson
import io.socket.client.IO
import io.socket.client.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import com.calvizo.chat.utils.ChatParams
import org.json.JSONObject

/**
 * The chat's Socket.IO connection. Events of the server:
 * "register" (visitor) → "registered"; "history" → "history" (the visitor's messages);
 * "message" in both directions (the server stores a sent message and echoes it to the chat);
 * "operator_typing", "operator_stop_typing", "dialog_finished" (dialog id), "chat_closed" (text);
 * "feedback" (dialog id and score).
 */
class SocketApi(
    private val okHttpClient: OkHttpClient,
    private val messagesDao: MessagesDao,
    val gson: Gson,
    private val context: Context
) {
    /** Socket work runs here, off the main thread; it lives as long as the api. */
    val viewModelScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    lateinit var visitor: Visitor

    var socket: Socket? = null

    var chatEventListener: ChatEventListener? = null

    /** Connected (true) or lost / failed (false). */
    var connectionListener: ((Boolean) -> Unit)? = null

    /** Hears each time stored messages change. */
    var messagesChangedListener: (() -> Unit)? = null

    /** Each history answer lands here as a list. */
    val historyChannel: Channel<List<NetworkMessage>> = Channel(Channel.UNLIMITED)

    fun insertMessage(message: MessageEntity) = messagesDao.insertMessage(message)

    /**
     * Opens the socket at [url] (scheme, host and namespace) with the socket.io [path], and
     * registers [visitor] once connected.
     */
    fun connect(url: String, path: String, visitor: Visitor) {
        this.visitor = visitor
        socket?.disconnect()
        val options = IO.Options().apply {
            this.path = path
            callFactory = okHttpClient
            webSocketFactory = okHttpClient
            forceNew = true
        }
        val socket = IO.socket(url, options)
        this.socket = socket
        socket.on(Socket.EVENT_CONNECT, SocketEventListener(this, 0))
        socket.on(Socket.EVENT_DISCONNECT, SocketEventListener(this, 1))
        socket.on(Socket.EVENT_CONNECT_ERROR, SocketEventListener(this, 2))
        socket.on(EVENT_MESSAGE, SocketEventListener(this, 3))
        socket.on(EVENT_OPERATOR_TYPING, SocketEventListener(this, 4))
        socket.on(EVENT_OPERATOR_STOP_TYPING, SocketEventListener(this, 5))
        socket.on(EVENT_DIALOG_FINISHED, SocketEventListener(this, 6))
        socket.on(Socket.EVENT_CONNECT, SocketBoundListener(socket, this, 0))
        socket.on(EVENT_REGISTERED, SocketBoundListener(socket, this, 1))
        socket.on(EVENT_HISTORY, SocketBoundListener(this, uncheckedChannel(historyChannel)))
        socket.on(EVENT_CHAT_CLOSED) { args ->
            viewModelScope.launch(Dispatchers.Main) { chatEventListener?.setChatStateClosed(true, args.firstOrNull()?.toString() ?: "") }
        }
        socket.connect()
    }

    /** Sends the visitor's text; it reaches the list when the server echoes it. */
    fun sendMessage(id: String, text: String, repliedMessageId: String? = null) {
        socket?.emit(
            EVENT_MESSAGE,
            JSONObject().put("id", id).put("uuid", visitor.uuid).put("text", text)
                .put("replied_message_id", repliedMessageId)
        )
    }

    /** The visitor's score of a finished dialog. */
    fun sendScore(dialogId: String, score: Int) {
        socket?.emit(EVENT_FEEDBACK, JSONObject().put("dialog_id", dialogId).put("score", score))
    }

    /**
     * Asks the chat server for an authorisation token of the client [id] under the host app's
     * [key]; null when the server refuses.
     */
    fun requestToken(key: String, id: String): String? {
        val request = Request.Builder()
            .url(ChatParams.baseUrl() + "auth/token")
            .post(JSONObject().put("key", key).put("id", id).toString().toRequestBody("application/json".toMediaType()))
            .build()
        return okHttpClient.newCall(request).execute().use { response ->
            if (response.isSuccessful) JSONObject(response.body.string()).optString("token").ifEmpty { null } else null
        }
    }

    fun requestHistory() {
        socket?.emit(EVENT_HISTORY, JSONObject().put("uuid", visitor.uuid))
    }

    fun disconnect() {
        socket?.disconnect()
        socket = null
    }

    /** Stores messages from the socket as rows of the current visitor. */
    internal fun storeMessages(messages: List<NetworkMessage>) {
        val now = System.currentTimeMillis()
        messages.forEach { insertMessage(MessageEntity.map(visitor.uuid, it, now, null)) }
        messagesChangedListener?.invoke()
    }

    companion object {
        const val EVENT_REGISTER = "register"
        const val EVENT_REGISTERED = "registered"
        const val EVENT_HISTORY = "history"
        const val EVENT_MESSAGE = "message"
        const val EVENT_OPERATOR_TYPING = "operator_typing"
        const val EVENT_OPERATOR_STOP_TYPING = "operator_stop_typing"
        const val EVENT_DIALOG_FINISHED = "dialog_finished"
        const val EVENT_CHAT_CLOSED = "chat_closed"
        const val EVENT_FEEDBACK = "feedback"

        @Suppress("UNCHECKED_CAST")
        private fun <T> uncheckedChannel(channel: Any): T = channel as T

        @JvmStatic
        fun onFirstSocketEvent(api: SocketApi, args: Array<Any?>) {
            api.connectionListener?.invoke(true)
        }

        @JvmStatic
        fun onSecondSocketEvent(api: SocketApi, args: Array<Any?>) {
            api.connectionListener?.invoke(false)
        }

        @JvmStatic
        fun onThirdSocketEvent(api: SocketApi, args: Array<Any?>) {
            api.connectionListener?.invoke(false)
        }

        /** A message from the chat: one object or an array of them. */
        @JvmStatic
        fun onFourthSocketEvent(api: SocketApi, args: Array<Any?>) {
            val json = args.firstOrNull()?.toString() ?: return
            val messages = if (json.trimStart().startsWith("[")) {
                api.gson.fromJson(json, Array<NetworkMessage>::class.java).toList()
            } else {
                listOf(api.gson.fromJson(json, NetworkMessage::class.java))
            }
            api.viewModelScope.launch { api.storeMessages(messages) }
        }

        @JvmStatic
        fun onFifthSocketEvent(api: SocketApi, args: Array<Any?>) {
            api.viewModelScope.launch(Dispatchers.Main) { api.chatEventListener?.operatorStartWriteMessage() }
        }

        @JvmStatic
        fun onSixthSocketEvent(api: SocketApi, args: Array<Any?>) {
            api.viewModelScope.launch(Dispatchers.Main) { api.chatEventListener?.operatorStopWriteMessage() }
        }

        @JvmStatic
        fun onSeventhSocketEvent(api: SocketApi, args: Array<Any?>) {
            api.viewModelScope.launch(Dispatchers.Main) { api.chatEventListener?.finishDialog(args.firstOrNull()?.toString() ?: "") }
        }

        /** Connected: register the visitor. */
        @JvmStatic
        fun onFirstSocketBoundEvent(socket: Socket, api: SocketApi, args: Array<Any?>) {
            socket.emit(EVENT_REGISTER, JSONObject(api.gson.toJson(api.visitor)))
        }

        /** Registered: ask for the visitor's history. */
        @JvmStatic
        fun onSecondSocketBoundEvent(socket: Socket, api: SocketApi, args: Array<Any?>) {
            socket.emit(EVENT_HISTORY, JSONObject().put("uuid", api.visitor.uuid))
        }

        /** The history answer: parsed and handed to the channel, then stored. */
        @JvmStatic
        fun onChannelBoundEvent(api: SocketApi, channel: Channel<List<NetworkMessage>>, args: Array<Any>) {
            api.viewModelScope.launch {
                UploadMessagesSend(api, args, channel)()
                api.storeMessages(UploadMessagesReceive(channel)())
                api.chatEventListener?.synchronized()
            }
        }
    }
}
