package com.calvizo.chat.domain.repository

import com.calvizo.chat.domain.entity.auth.Visitor
import com.calvizo.chat.presentation.ChatEventListener

interface IAuthRepository {
    /**
     * Connects the chat socket and registers [visitor]; [connected] hears each connection change.
     */
    fun connect(visitor: Visitor, listener: ChatEventListener?, connected: (Boolean) -> Unit)
    /** Connects [visitor] again; the listeners given to connect stay. */
    fun reconnect(visitor: Visitor)
    fun getToken(key: String, id: String): String?
    fun disconnect()
    /** Forgets the visitor's stored messages and files. */
    fun clear(uuid: String)
}
