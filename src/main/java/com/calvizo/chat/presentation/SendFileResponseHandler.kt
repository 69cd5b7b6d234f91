/*
 * Passes an upload response code and message to the view model's upload handler. If no upload
 * listener is registered, the response is dropped.
 */
package com.calvizo.chat.presentation

private class SendFileResponseHandler(
    private val viewModel: ChatViewModel
) : (Int, String) -> Unit {

    override fun invoke(code: Int, responseMessage: String) {
        viewModel.uploadFileListener?.let {
            viewModel.handleUploadFile(
                listener = it,
                responseStatusCode = code,
                displayDescriptionMessage = responseMessage,
            )
        }
    }
}
