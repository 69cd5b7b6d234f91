/*
 * Each invocation returns a new upload listener that shows a warning snackbar on failure and
 * ignores success.
 */
package com.calvizo.chat.presentation

import com.calvizo.chat.presentation.custom_views.custom_snackbar.WarningSnackbar
import com.calvizo.chat.utils.TypeFailUpload

private class DefaultUploadFileListenerFactory(private val chatView: ChatView): () -> UploadFileListener {
    override fun invoke(): UploadFileListener = object : UploadFileListener {
        override fun failUpload(message: String, type: TypeFailUpload) {
            // The snackbar is built from the failure type alone, and a null result from make is
            // not shown.
            WarningSnackbar.make(chatView.binding.chatPlace.root, typeFailUpload = type)?.show()
        }

        override fun successUpload() {}
    }
}
