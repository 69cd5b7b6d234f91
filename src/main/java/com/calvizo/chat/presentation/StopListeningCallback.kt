/*
 * Stops the chat view's speech recognizer when one exists, and otherwise does nothing.
 */
package com.calvizo.chat.presentation

private class StopListeningCallback(private val chatView: ChatView): () -> Unit {
    override fun invoke() {
        chatView.speechRecognizer?.stopListening()
    }
}
