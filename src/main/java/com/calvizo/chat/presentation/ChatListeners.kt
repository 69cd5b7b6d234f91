package com.calvizo.chat.presentation

import com.calvizo.chat.utils.TypeFailUpload

/** The host hears when the chat starts and ends synchronising its messages. */
interface ChatStateListener {
    fun startSynchronization()
    fun endSynchronization()
}

/** The host asks the user for [permissions]; [action] runs once they are granted. */
interface ChatPermissionListener {
    fun requestedPermissions(permissions: Array<String>, messages: Array<String>, action: () -> Unit)
}

/** The host hears the count of unread operator messages. */
interface ChatMessageListener {
    fun getNewMessages(countMessages: Int)
}

interface ClientInternetConnectionListener {
    fun connect()
    fun failConnect()
    fun lossConnection()
    fun reconnect()
}

interface MergeHistoryListener {
    fun showDialog()
    fun endMerge()
}

interface SearchListener {
    fun start()
}

interface UploadFileListener {
    fun failUpload(message: String, type: TypeFailUpload)
    fun successUpload()
}
