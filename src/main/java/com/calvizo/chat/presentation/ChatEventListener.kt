package com.calvizo.chat.presentation

/**
 * What the chat socket reports to the screen besides messages.
 */
interface ChatEventListener {
    fun finishDialog(dialogId: String)
    fun operatorStartWriteMessage()
    fun operatorStopWriteMessage()
    fun setChatStateClosed(status: Boolean, string: String)
    fun setUserTyping(isUserTyping: Boolean)
    fun setUserTypingInterval(interval: Int)
    fun showUploadHistoryBtn()
    fun synchronized()
    fun updateDialogScore()
}
