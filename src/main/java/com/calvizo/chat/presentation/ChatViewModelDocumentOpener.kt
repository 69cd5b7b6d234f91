/*
 * Waits the configured download delay, then publishes the file paired with true on openDocument so
 * observers can open it.
 */
package com.calvizo.chat.presentation

import com.calvizo.chat.utils.ChatAttr

import java.io.File

import kotlinx.coroutines.delay

internal class ChatViewModelDocumentOpener(private val model: ChatViewModel) {
	suspend operator fun invoke(file: File) {
		delay(ChatAttr.getInstance().delayDownloadDocument)
		model.openDocument.value = file to true
	}
}
